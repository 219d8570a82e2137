/*
 * Registration form. Submit checks phone, SMS code, password and its confirmation, the SN and the
 * agreement box in that order, and stops at the first problem with a toast. After that it fetches
 * a form token for "sms_register" and passes it, with the form values, to register; success shows
 * a toast and closes the screen. The SN is copied from the shared view model's sn. The scan action
 * asks for camera and storage permissions before starting ScanActivity.
 */
package com.evvaza.hepos.ui.page.login;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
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
import com.evvaza.hepos.bridge.state.login.RegisterViewModel;
import com.evvaza.hepos.databinding.FragmentRegisterBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.ui.ScanActivity;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

public class RegisterFragment extends BaseFragment {

    private RegisterViewModel mRegisterModel;
    private FragmentRegisterBinding mBinding;
    private LoginRequestViewModel mLoginRequestViewModel;

    /**
     * 扫码权限请求码
     *
     */
    public final int DEFAULT_VIEW = 0x22;

    /**
     * The scanner activity is started with this result code.
     */
    private final int REQUEST_CODE_SCAN = 0x01;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegisterModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_register, container, false);
        mBinding = FragmentRegisterBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mRegisterModel);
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
        mLoginRequestViewModel.getCodeString().observe(this, s -> {
            showShortToast(s);
            // A code reply sets startCode in the view model, and the bound layout can react to it.
            // onStop clears it again.
            mRegisterModel.startCode.set(true);
        });

        // The SN field copies the shared sn value each time it changes, whoever sets it.
        mSharedViewModel.sn.observe(this, s -> {
            mRegisterModel.sn.set(s);
        });
    }

    @Override
    public void onStop() {
        // startCode is cleared when the app is still in the foreground or nothing is loading.
        // isLoading is unboxed, so it must hold a value by this point.
        if (Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue()) {
            mRegisterModel.startCode.set(false);
        }
        super.onStop();
    }

    // 权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // At least two results are needed, and both must be granted (0 is PERMISSION_GRANTED), in
        // the order they were requested: camera, then storage. A denial or any other request code
        // does nothing.
        if (null != permissions && null != grantResults && grantResults.length >= 2) {
            if (grantResults[0] == 0 && grantResults[1] == 0) {
                // 相机权限
                if (requestCode == DEFAULT_VIEW) {
                    startActivityForResult(new Intent(mActivity, ScanActivity.class), REQUEST_CODE_SCAN);
                }

            }
        }
    }

    /**
     * 点击打开扫描二维码
     */
    public void newViewBtnClick() {
        // Below API 23 no request is made, so the scanner is opened directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // Both permissions are requested together under one code, so the result callback
            // checks both of them at once.
            requestPermissions(permissions, DEFAULT_VIEW);
        } else {
            startActivityForResult(new Intent(mActivity, ScanActivity.class), REQUEST_CODE_SCAN);
        }
    }

    public class ClickProxy {

        public void submit() {
            String mPhone = mRegisterModel.phone.get();
            if (TextUtils.isEmpty(mPhone)) {
                showShortToast("请输入手机号码");
                return;
            }
            // Only the length is checked, exactly 11 characters; the characters themselves are not
            // checked.
            if (mPhone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            String code = mRegisterModel.code.get();
            if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码");
                return;
            }
            String pwd = mRegisterModel.password.get();
            if (TextUtils.isEmpty(pwd)) {
                showShortToast("请输入密码");
                return;
            }
            // Allowed lengths are 6 to 16: a 5-character password is rejected and a 16-character
            // one passes.
            if (pwd.length() < 6 || pwd.length() > 16) {
                showShortToast("请输入6-16位长度的密码");
                return;
            }
            // The comparison starts from pwd, which is known to be non-empty, so a null
            // confirmation just counts as a mismatch.
            if (!pwd.equals(mRegisterModel.checkPassword.get())) {
                showShortToast("两次输入密码不一致，请重新输入");
                return;
            }

            String sncode = mRegisterModel.sn.get();
            if (TextUtils.isEmpty(sncode)) {
                showShortToast("请先扫描SN号");
                return;
            }

            // Agreement is read straight from the checkbox view, not from the view model.
            if (!mBinding.cbCheck.isChecked()) {
                showShortToast("请先同意注册协议协议");
                return;
            }
            PBPublicOuterClass.get_form_token.Builder request = PBPublicOuterClass.get_form_token.newBuilder();
            request.setAction("sms_register");
            PBPublicOuterClass.get_form_token req = request.build();
            // A new form token is requested on every submit, and register is called only once the
            // token reply has been parsed.
            NetworkManager.INSTANCE.post("index.php/mobile/index/get_form_token", req.toByteArray(), new OnRequestCallBack() {
                @Override
                public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                    PBPublicOuterClass.get_form_token rsp = PBPublicOuterClass.get_form_token.parseFrom(obj);
                    // The values checked at tap time are sent, not the fields as they are when the
                    // token arrives.
                    mLoginRequestViewModel.register(
                            mPhone,
                            code,
                            pwd,
                            sncode,
                            rsp.getFormToken()
                    );
                }

                @Override
                public void onError(int code, String error) {
                    // A failure to get the token only shows a toast, and register is not called.
                    showShortToast(error);
                }
            });


        }

        public void back() {
            nav().navigateUp();
        }

        public void getCode() {
            String s = mRegisterModel.phone.get();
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
            // Validation matches submit's phone checks. The code reply comes back through
            // getCodeString, and errors come back through getErrorString.
            mLoginRequestViewModel.getCode(s, "1");
        }

        public void goToAgreement() {
            // The path is opened inside the app's WebViewActivity; the key parameter is empty.
            WebViewActivity.startActivity(mActivity, "dist/index.html#/agreement?key=");
        }

        public void scan() {
            newViewBtnClick();
        }

        public void checkBoxOne(boolean isChecked) {
            TransformationMethod transformationMethod;
            // A checked box masks the text, and an unchecked box shows it in plain form.
            if (isChecked) {
                transformationMethod = PasswordTransformationMethod.getInstance();
            } else {
                transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
            // checkBoxOne drives formatOne and checkBoxTow drives formatTwo, so each password
            // field can be toggled separately.
            mRegisterModel.formatOne.set(transformationMethod);
        }

        public void checkBoxTow(boolean isChecked) {
            TransformationMethod transformationMethod;
            if (isChecked) {
                transformationMethod = PasswordTransformationMethod.getInstance();
            } else {
                transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
            mRegisterModel.formatTwo.set(transformationMethod);
        }
    }
}
