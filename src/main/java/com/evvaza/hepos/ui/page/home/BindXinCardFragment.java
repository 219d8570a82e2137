/*
 * Collects a cardholder's name, credit card number, expiry, security code and phone number to bind
 * a credit card. getCode validates these fields and calls credit_send. The getCredit_card response
 * stores its orderId in the view model and turns on startCode. submit then sends the same fields
 * plus that orderId and the typed captcha through creditCard. A result string ends the flow by
 * navigating up, and an error string is shown as a toast. The supported-bank list is requested
 * once the view is created and can be shown in a dialog.
 */
package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.home.BindXinCardViewModel;
import com.evvaza.hepos.databinding.FragmentBindXinCardBinding;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.RecycleViewDialog;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;

import kale.ui.view.dialog.EasyDialog;

public class BindXinCardFragment extends BaseFragment {

    private BindXinCardViewModel mViewModel;
    private FragmentBindXinCardBinding mBinding;
    private LoginRequestViewModel mRequestViewModel;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        // Both view models are scoped to this fragment, so fields typed into mViewModel outlive a
        // view rebuild but are not shared with other pages.
        mViewModel = ViewModelProviders.of ( this ).get ( BindXinCardViewModel.class );
        mRequestViewModel = ViewModelProviders.of ( this ).get ( LoginRequestViewModel.class );

    }

    @Nullable
    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater , @Nullable ViewGroup container ,
                               @Nullable Bundle savedInstanceState ) {

        View view = inflater.inflate ( R.layout.fragment_bind_xin_card , container , false );

        mBinding = FragmentBindXinCardBinding.bind ( view );

        // The layout calls these ClickProxy methods, which read their inputs from the same
        // mViewModel that is bound just below.
        mBinding.setClick ( new ClickProxy ( ) );

        mBinding.setVm ( mViewModel );

        return view;
    }

    public class ClickProxy {

        /**
         * Checks run in a fixed order and stop at the first failure, so only one toast appears per
         * tap.
         */
        public void submit() {

            String name = mViewModel.name.get();
            if (TextUtils.isEmpty(name)) {
                showShortToast("请输入姓名");
                return;
            }

            String cardNo = mViewModel.cardNumber.get();
            if (TextUtils.isEmpty(cardNo)) {
                showShortToast("请填写您本人的信用卡卡号");
                return;
            }

            String cardDate = mViewModel.cardTime.get();
            if (TextUtils.isEmpty(cardDate)) {
                showShortToast("请选择该卡有效期年月");
                return;
            }

            String cvv = mViewModel.cardSafeCode.get();
            if (TextUtils.isEmpty(cvv)) {
                showShortToast("请输入该卡安全码");
                return;
            }

            String phone = mViewModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }

            // Only the character count is checked: "1380013800" (10 characters) is rejected, and
            // any 11-character string passes.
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
            // orderId is only assigned in the getCredit_card observer, so a successful code
            // request must come before submit for it to carry that request's order.
            mRequestViewModel.creditCard(name, cardNo, cardDate, cvv, phone, mViewModel.orderId, mViewModel.captcha.get());
        }

        public void back() {
            nav().navigateUp();
        }

        // 获取验证码
        public void getCode() {
            String name = mViewModel.name.get();
            if (TextUtils.isEmpty(name)) {
                showShortToast("请输入姓名");
                return;
            }

            String cardNo = mViewModel.cardNumber.get();
            if (TextUtils.isEmpty(cardNo)) {
                showShortToast("请填写您本人的信用卡卡号");
                return;
            }

            String cardDate = mViewModel.cardTime.get();
            if (TextUtils.isEmpty(cardDate)) {
                showShortToast("请选择该卡有效期年月");
                return;
            }

            String cvv = mViewModel.cardSafeCode.get();
            if (TextUtils.isEmpty(cvv)) {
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

            // The progress shown here is hidden by the getCredit_card observer on success or by
            // the error observer on failure.
            showProgress();
            mRequestViewModel.credit_send(name, cardNo, cardDate, cvv, phone);
        }

        // 选择有效期
        public void selectTime() {
            SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mActivity);
            builder.setOnDialogClickListener((sourceView, data) -> {
                // The string picked in the dialog is stored as is; submit only checks that it is
                // not empty.
                mViewModel.cardTime.set(data);
            });
            EasyDialog dialog = builder.build();
            dialog.setCancelable(true);
            dialog.show(getChildFragmentManager());
        }

        public void showBank() {
            // banks is filled by the getBanks observer, so it stays empty, and the toast shows,
            // until the get_support response arrives.
            if (ValidateUtils.isValidate(mViewModel.banks)) {
                RecycleViewDialog.Builder builder = new RecycleViewDialog.Builder(mActivity);
                // The dialog takes the bank list as a JSON string rather than as objects.
                builder.setData(GsonUtils.serializedToJson(mViewModel.banks))
                        .setTitle("VIP收款支持银行");
                builder.build().show(getChildFragmentManager());
            } else {
                showShortToast("暂无支持银行");
            }
        }
    }

    @Override
    public void onViewCreated ( View view , @Nullable Bundle savedInstanceState ) {
        super.onViewCreated ( view , savedInstanceState );

        // Shared by getCode and submit, so either request's failure hides the spinner and shows
        // the server message.
        mRequestViewModel.getErrorString().observe(this, msg -> {
            hideProgress();
            showShortToast ( msg );
        });
        // A successful bind leaves the page without showing the returned message.
        mRequestViewModel.getResultString().observe(this, msg -> {
            hideProgress();
            nav().navigateUp();
        });

        // Each emission is appended to the existing list, not put in its place.
        mRequestViewModel.getBanks().observe(this, products -> mViewModel.banks.addAll(products));

        // Reply to credit_send: keeps the order id for submit and sets startCode so the layout can
        // react to the code having been sent.
        mRequestViewModel.getCredit_card().observe(this, response -> {
            hideProgress();
            mViewModel.orderId = response.getOrderId();
            mViewModel.startCode.set(true);
        });

        // 获取银行列表
        mRequestViewModel.get_support("2", "1");
    }

    @Override
    public void onStop ( ) {
        // startCode is kept only when the app is in the background and a load is running; in every
        // other case it is reset to false on stop.
        if ( Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue() ) {
            mViewModel.startCode.set(false);
        }
        super.onStop ( );
    }
}
