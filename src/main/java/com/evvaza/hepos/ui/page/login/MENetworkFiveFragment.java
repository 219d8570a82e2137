/*
 * A credit card verification step: getCode checks the name, card number, expiry, security code and
 * an 11 digit phone, then sends credit_send. Its credit card reply stores an order id in the view
 * model and raises startCode. submit repeats the same checks, adds the SMS code, and calls
 * creditCard with that stored order id. A result reply moves to the next network page, and an
 * error hides progress and shows a toast. Back does not pop the page; it raises a shared flag
 * instead.
 */
package com.evvaza.hepos.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkFiveBinding;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;

import kale.ui.view.dialog.EasyDialog;

public class MENetworkFiveFragment extends BaseFragment {
    private MENetworkFiveViewModel mViewModel;
    private FragmentMeNetworkFiveBinding mBinding;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkFiveViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me_network_five, container, false);
        mBinding = FragmentMeNetworkFiveBinding.bind(rootView);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three observers hide the progress that submit or getCode showed, so each request
        // path ends the spinner on either outcome.
        mLoginRequestViewModel.getErrorString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                showShortToast(s);
            }
        });
        mLoginRequestViewModel.getResultString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                nav().navigate(R.id.action_MENetworkFiveFragment_to_MENetworkSixFragment);
            }
        });
        mLoginRequestViewModel.getCredit_card().observe(this, cardData -> {
            hideProgress();
            // The order id from the code reply is what submit later sends, so submit carries that
            // reply's id only after the code step has succeeded.
            mViewModel.orderId = cardData.getOrderId();
            mViewModel.startCode.set(true);
        });
    }

    @Override
    public void onStop() {
        // As on the password reset page, startCode survives only a background stop made while the
        // shared isLoading flag is true.
        if (Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue()){
            mViewModel.startCode.set(false);
        }
        super.onStop();
    }

    public class ClickProxy {
        /**
         * The checks run in field order and return on the first failure, so progress is shown only
         * when a request is actually sent.
         */
        public void submit() {
            String name = mViewModel.name.get();
            if (TextUtils.isEmpty(name)) {
                showShortToast("请输入姓名");
                return;
            }
            String cardNumber = mViewModel.cardNumber.get();
            if (TextUtils.isEmpty(cardNumber)) {
                showShortToast("请填写您本人的信用卡卡号");
                return;
            }
            String cardTime = mViewModel.cardTime.get();
            if (TextUtils.isEmpty(cardTime)) {
                showShortToast("请选择该卡有效期年月");
                return;
            }
            String cardSafeCode = mViewModel.cardSafeCode.get();
            if (TextUtils.isEmpty(cardSafeCode)) {
                showShortToast("请输入该卡安全码");
                return;
            }
            String phone = mViewModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }
            // The phone must be exactly 11 characters long, the same rule used by getCode.
            if (phone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            String captcha = mViewModel.captcha.get();
            if (TextUtils.isEmpty(captcha)) {
                showShortToast("请输入手机验证码");
                return;
            }
            showProgress();
            mLoginRequestViewModel.creditCard(name, cardNumber, cardTime, cardSafeCode, phone,
                    mViewModel.orderId, mViewModel.captcha.get());
        }

        public void back() {
            // Back only sets the shared isShowLoginOut flag to true; this page itself stays on the
            // stack.
            mSharedViewModel.isShowLoginOut.setValue(true);
        }


        /**
         * These are the same checks as submit minus the SMS code, since that code is what this
         * request asks for.
         */
        public void getCode() {
            String name = mViewModel.name.get();
            if (TextUtils.isEmpty(name)) {
                showShortToast("请输入姓名");
                return;
            }
            String cardNumber = mViewModel.cardNumber.get();
            if (TextUtils.isEmpty(cardNumber)) {
                showShortToast("请填写您本人的信用卡卡号");
                return;
            }
            String cardTime = mViewModel.cardTime.get();
            if (TextUtils.isEmpty(cardTime)) {
                showShortToast("请选择该卡有效期年月");
                return;
            }
            String cardSafeCode = mViewModel.cardSafeCode.get();
            if (TextUtils.isEmpty(cardSafeCode)) {
                showShortToast("请输入该卡安全码");
                return;
            }
            String phone = mViewModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }
            if (phone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }

            showProgress();
            // The reply arrives through getCredit_card, which fills orderId and starts the code
            // state.
            mLoginRequestViewModel.credit_send(name, cardNumber, cardTime, cardSafeCode, phone);


        }

        /**
         * The value the dialog returns is written unchanged into cardTime, and submit and getCode
         * later send it as the expiry.
         */
        public void selectTime() {
            SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mActivity);
            builder.setOnDialogClickListener((builders, type) -> {
                mViewModel.cardTime.set(type);
            });
            EasyDialog dialog = builder.build();
            dialog.setCancelable(true);
            // The child fragment manager ties the dialog to this fragment, and setCancelable lets
            // the user dismiss it without picking a month.
            dialog.show(getChildFragmentManager());
        }

    }
}
