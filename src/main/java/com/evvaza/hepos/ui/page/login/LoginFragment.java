/*
 * A login page: login checks that the account and password fields are filled, shows progress and
 * requests a form token for "index". The token observer then calls requestLogin with the current
 * field values. The login reply is stored through UserHelper.login, and member info is requested
 * next. The member reply ends the chain: merchant status "2" opens MainActivity and finishes this
 * activity, and any other status opens the merchant access web page. An error at any step hides
 * progress and shows a toast.
 */
package com.evvaza.hepos.ui.page.login;

import android.content.Intent;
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

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.LoginViewModel;
import com.evvaza.hepos.databinding.FragmentLoginBinding;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

/**
 * 登陆模块
 */
public class LoginFragment extends BaseFragment {

    private LoginViewModel mLoginViewModel;
    private FragmentLoginBinding mBinding;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are fragment scoped, so a reply that arrives while another page covers
        // this one is kept for the observers below.
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        mBinding = FragmentLoginBinding.bind(rootView);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mLoginViewModel);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers below are the page's own (this) and outlive its view: coming back from
        // another page makes the view again, and registering them twice would answer each reply twice.
        if (mLoginRequestViewModel.getErrorString().hasObservers()) {
            return;
        }
        mLoginRequestViewModel.getErrorString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        // The key and push id from the login reply are saved through UserHelper.login before
        // getMemberInfo is requested.
        mLoginRequestViewModel.getLoginLiveData().observe(this, login -> {
            UserBean userBean = new UserBean();
            userBean.setKey(login.getKey());
            userBean.setPush_id(login.getPushId());
            UserHelper.login(userBean);
            mLoginRequestViewModel.getMemberInfo();
        });

        mLoginRequestViewModel.getFormToken().observe(this, formToken -> {
            // userName and passWord are read when the token arrives, not when login was tapped.
            mLoginRequestViewModel.requestLogin(mLoginViewModel.userName.get(),mLoginViewModel.passWord.get(),formToken);
        });
        mLoginRequestViewModel.getMember().observe(this,member->{
            // Progress shown by login is hidden only here or in the error observer, so the token
            // and login steps leave the spinner running.
            hideProgress();
            // Only the exact status "2" leads into the app; every other value, including an empty
            // one, goes to the web page.
            if (member.getMerchantStatus().equals("2")){
                startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
            }else {
                WebViewActivity.startActivity(mActivity, "dist/index.html#/merchantAccess");
            }
        });
    }

    /**
     * 点击事件
     */
    public class ClickProxy {

        public void forgetPassword() {
            nav().navigate(R.id.action_loginFragment_to_forgetPasswordFragment);
        }

        public void register() {
            nav().navigate(R.id.action_loginFragment_to_registerFragment);
        }

        public void login() {
            String phoneNo = mLoginViewModel.userName.get();
            if (TextUtils.isEmpty(phoneNo)) {
                showShortToast("请输入账号");
                return;
            }

            String password = mLoginViewModel.passWord.get();
            if (TextUtils.isEmpty(password)) {
                showShortToast("请输入密码");
                return;
            }

            showProgress();
            // This call only starts the chain; the actual login request is sent by the form token
            // observer.
            mLoginRequestViewModel.get_form_token("index");

        }

        /**
         * A checked box masks the password and an unchecked one shows it. The method is set
         * straight on the EditText instead of through the view model.
         */
        public void checkBox(boolean isChecked) {
            TransformationMethod method = null;
            if (isChecked) {
                method = PasswordTransformationMethod.getInstance();
            } else {
                method = HideReturnsTransformationMethod.getInstance();
            }
            mBinding.etLoginPassword.setTransformationMethod(method);
            // The cursor is moved to the end of the text so it stays after the last character once
            // the display method changes.
            mBinding.etLoginPassword.setSelection(mBinding.etLoginPassword.getText().length());

        }


    }
}
