/*
 * Password reset screen for the signed-in user. The phone field is filled from the stored user and
 * locked, and a verification code is requested through LoginRequestViewModel. Submit checks the
 * form, fetches a form token from the server, and then passes phone, code, new password and token
 * to forgetPassword. Observers turn the request model's error, result and code replies into
 * toasts; a result also leaves the screen, and a code reply sets startCode. The two checkbox
 * handlers switch each password field between masked and visible text.
 */
package com.evvaza.hepos.ui.page.mine;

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
import com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel;
import com.evvaza.hepos.databinding.FragmentChangePasswordBinding;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.ui.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

public class ChangePasswordFragment extends BaseFragment {
    private FragmentChangePasswordBinding mBinding;
    private ChangePasswordViewModel mForgetPasswordModel;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mForgetPasswordModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password, container, false);
        mBinding = FragmentChangePasswordBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mForgetPasswordModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginRequestViewModel.getErrorString().observe(this, this::showShortToast);
        mLoginRequestViewModel.getResultString().observe(this, s -> {
            showShortToast(s);
            nav().navigateUp();
        });
        // startCode is set only after the server confirms the code was sent; onStop clears it
        // again.
        mLoginRequestViewModel.getCodeString().observe(this, s -> {
            showShortToast(s);
            mForgetPasswordModel.startCode.set(true);
        });

        // The phone is filled here rather than typed, and its input is disabled, so the phone
        // checks in submit and getCode see the stored number.
        mForgetPasswordModel.phone.set(UserHelper.getUser().getMember_mobile());
        mBinding.inputPhone.et_input.setEnabled(false);
    }

    @Override
    public void onStop() {
        // startCode is cleared unless the app is in the background while the shared isLoading flag
        // is true. For example, leaving for another screen while the app stays in the foreground
        // always clears it.
        if (Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue()) {
            mForgetPasswordModel.startCode.set(false);
        }
        super.onStop();
    }

    public class ClickProxy {
        public void submit() {
            String mPhone = mForgetPasswordModel.phone.get();
            if (TextUtils.isEmpty(mPhone)) {
                showShortToast("请输入手机号码");
                return;
            }
            // Exactly 11 characters are required; a 10- or 12-character number is rejected before
            // any request is made.
            if (mPhone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }

            String code = mForgetPasswordModel.code.get();
            if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码");
                return;
            }

            String pwd = mForgetPasswordModel.password.get();
            if (TextUtils.isEmpty(pwd)) {
                showShortToast("请输入密码");
                return;
            }
            // The bounds are inclusive: 6 and 16 characters pass, while 5 or 17 are rejected.
            if (pwd.length() < 6 || pwd.length() > 16) {
                showShortToast("请输入6-16位长度的密码");
                return;
            }
            // equals is called on pwd, so a null confirmation field counts as a mismatch instead
            // of throwing.
            if (!pwd.equals(mForgetPasswordModel.checkPassword.get())) {
                showShortToast("两次输入密码不一致，请重新输入");
                return;
            }

            // Fetch a form token first, then submit the password reset with it
            PBPublicOuterClass.get_form_token.Builder builder = PBPublicOuterClass.get_form_token.newBuilder();
            builder.setAction("find_password");
            PBPublicOuterClass.get_form_token get_form_token = builder.build();
            // The second request runs only from onOk; on failure only the server message is shown
            // and forgetPassword is never called. The phone, code and password are taken from this
            // click, so edits made while the token request is pending are not sent.
            NetworkManager.INSTANCE.post("index.php/mobile/index/get_form_token", get_form_token.toByteArray(), new OnRequestCallBack() {
                @Override
                public void onOk(@NotNull byte[] body) throws InvalidProtocolBufferException {
                    // parseFrom throws InvalidProtocolBufferException on a malformed body, and
                    // onOk declares it instead of catching it, so forgetPassword is skipped in
                    // that case.
                    PBPublicOuterClass.get_form_token get_form_token = PBPublicOuterClass.get_form_token.parseFrom(body);
                    mLoginRequestViewModel.forgetPassword(mPhone, code, pwd, get_form_token.getFormToken());
                }

                @Override
                public void onError(int error, @Nullable String msg) {
                    showShortToast(msg);
                }
            });

        }

        public void back() {
            nav().navigateUp();
        }

        /**
         * Applies the same empty and 11-character checks as submit, so a code is requested only
         * for an 11-character number.
         */
        public void getCode() {
            String s = mForgetPasswordModel.phone.get();
            if (TextUtils.isEmpty(s)) {
                showShortToast("请输入手机号码");
                return;
            }
            if (s.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            if (TextUtils.isEmpty(s)) {
                showShortToast("请输入手机号码");
                return;
            }

            mLoginRequestViewModel.getCode(s, "3");
        }

        public void checkBoxOne(boolean checked) {
            // When checked, PasswordTransformationMethod masks the text; when unchecked,
            // HideReturnsTransformationMethod shows it in plain form. The result is stored in
            // formatOne for the binding.
            TransformationMethod m = checked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance();
            mForgetPasswordModel.formatOne.set(m);
        }

        public void checkBoxTow(boolean checked) {
            // Works like checkBoxOne but writes formatTwo, so the two fields toggle independently.
            TransformationMethod m = checked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance();
            mForgetPasswordModel.formatTwo.set(m);
        }
    }
}
