/*
 * A password reset page: the user enters a phone number, asks for an SMS code, then submits the
 * code and a new password typed twice. Submitting runs local checks first. It then posts for a
 * form token with the "find_password" action, and only a parsed token reply hands phone, code,
 * password and token to LoginRequestViewModel.forgetPassword. Replies come back as LiveData
 * strings observed in onViewCreated: an error is toasted, a result toasts and returns to the
 * previous page, and a code reply toasts and raises startCode. Field text and the two password
 * display transforms live in ForgetPasswordViewModel, which the layout reads through setVm.
 */
package com.evvaza.hepos.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel;
import com.evvaza.hepos.databinding.FragmentForgetPasswordBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * 忘记密码
 */
public class ForgetPasswordFragment extends BaseFragment {
    private ForgetPasswordViewModel mForgetPasswordModel;
    private FragmentForgetPasswordBinding mBinding;

    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so typed fields and pending replies
        // survive view recreation but end with the fragment.
        mForgetPasswordModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        mBinding = FragmentForgetPasswordBinding.bind(rootView);
        // The click handlers and the view model are set on the binding before the view is
        // returned, so the layout's bound fields and clicks have targets from the first frame.
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mForgetPasswordModel);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers use the fragment rather than its view as owner, so they stay registered
        // until the fragment itself is destroyed.
        mLoginRequestViewModel.getErrorString().observe(this, this::showShortToast);
        mLoginRequestViewModel.getResultString().observe(this, s->{
            showShortToast(s);
            nav().navigateUp();
        });
        mLoginRequestViewModel.getCodeString().observe(this,s->{
            showShortToast(s);
            // Only a successful code reply sets startCode to true; onStop is the place that sets
            // it back to false.
            mForgetPasswordModel.startCode.set(true);
        });

    }

    @Override
    public void onStop() {
        // The foreground check short-circuits, so isLoading is read only once the app is in the
        // background. startCode stays true only when the app is backgrounded while the shared
        // isLoading flag is true; every other stop resets it.
        if (Utils.isAppForeground()  || !mSharedViewModel.isLoading.getValue()){
            mForgetPasswordModel.startCode.set(false);
        }
        super.onStop();
    }


    public class ClickProxy {

        /**
         * Each check toasts and returns on its first failure, so no network call is made until
         * every field passes.
         */
        public void submit() {
            String phone = mForgetPasswordModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }
            // The phone must be exactly 11 characters long; a 10 or 12 character entry is
            // rejected.
            if (phone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            String code = mForgetPasswordModel.code.get();
            if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码");
                return;
            }
            String password = mForgetPasswordModel.password.get();
            if (TextUtils.isEmpty(password)) {
                showShortToast("请输入密码");
                return;
            }
            // Lengths from 6 to 16 inclusive pass: a 5 character password is rejected, and a 16
            // character one is accepted.
            if (password.length() < 6 || password.length() > 16) {
                showShortToast("请输入6-16位长度的密码");
                return;
            }
            String cpassword = mForgetPasswordModel.checkPassword.get();
            // equals is called on the already checked password, so an empty or null confirmation
            // counts as a mismatch.
            if (!password.equals(cpassword)) {
                showShortToast("两次输入密码不一致，请重新输入");
                return;
            }

            // A fresh token is requested on every submit, and the reply is parsed as the same
            // get_form_token message type.
            PBPublicOuterClass.get_form_token.Builder builder = PBPublicOuterClass.get_form_token.newBuilder();
            builder.setAction("find_password");
            PBPublicOuterClass.get_form_token request = builder.build();
            NetworkManager.INSTANCE.post("index.php/mobile/index/get_form_token",
                    request.toByteArray(), new OnRequestCallBack() {
                        @Override
                        public void onOk(@NonNull byte[] data) throws InvalidProtocolBufferException {
                            PBPublicOuterClass.get_form_token response = PBPublicOuterClass.get_form_token.parseFrom(data);
                            // phone, code and password are the values captured at tap time, so
                            // edits made while the token request is in flight are not sent.
                            mLoginRequestViewModel.forgetPassword(phone, code, password, response.getFormToken());
                        }

                        @Override
                        public void onError(int code, @NonNull String msg) {
                            showShortToast(msg);
                        }
                    });
        }

        public void back() {
            nav().navigateUp();
        }

        /**
         * getCode validates the phone the same way submit does, and its reply arrives through
         * getCodeString.
         */
        public void getCode() {
            String phone = mForgetPasswordModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }
            if (phone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }
            mLoginRequestViewModel.getCode(phone,"3");
        }

        /**
         * When the box is checked, the first password field is masked; when unchecked, it shows
         * plain text. The choice reaches the view through the bound formatOne field.
         */
        public void checkBoxOne(boolean isChecked) {
            TransformationMethod method = null;
            if (isChecked) {
                method = PasswordTransformationMethod.getInstance();
            } else {
                method = HideReturnsTransformationMethod.getInstance();
            }
            mForgetPasswordModel.formatOne.set(method);
        }

        /**
         * This does the same for the confirmation field, through formatTwo, independently of the
         * first box.
         */
        public void checkBoxTow(boolean isChecked) {
            TransformationMethod method = null;
            if (isChecked) {
                method = PasswordTransformationMethod.getInstance();
            } else {
                method = HideReturnsTransformationMethod.getInstance();
            }
            mForgetPasswordModel.formatTwo.set(method);
        }
    }
}
