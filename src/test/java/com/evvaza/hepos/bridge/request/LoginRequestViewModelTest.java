package com.evvaza.hepos.bridge.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.proto.LoginOuterClass;
import com.evvaza.hepos.proto.MemberOuterClass;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The log-in, register and forgot-password requests as their pages chain them (form token first,
 * then the form), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestViewModelTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private final LoginRequestViewModel vm = new LoginRequestViewModel();

    private static <T> T await(MutableLiveData<T> data) {
        ServerRule.await(() -> data.getValue() != null);
        T value = data.getValue();
        data.setValue(null);
        return value;
    }

    private String formToken(String action) {
        vm.get_form_token(action);
        return await(vm.getFormToken());
    }

    private MemberOuterClass.Member logIn(String phone, String password) {
        vm.getLoginLiveData();
        vm.requestLogin(phone, password, formToken("index"));
        LoginOuterClass.Login login = await(vm.getLoginLiveData());
        UserBean user = new UserBean();
        user.setKey(login.getKey());
        user.setPush_id(login.getPushId());
        UserHelper.login(user);
        vm.getMemberInfo();
        return await(vm.getMember());
    }

    @Test
    public void logInSavesTheSessionThatFetchesTheMemberAndAWrongPasswordIsRefused() {
        MemberOuterClass.Member member = logIn("13800000001", "pass1234");
        assertEquals("2", member.getMerchantStatus());
        assertEquals("push_1001", UserHelper.getUser().getPush_id());

        vm.requestLogin("13800000001", "wrong-pass", formToken("index"));
        assertEquals("密码错误", await(vm.getErrorString()));
    }

    @Test
    public void registerWithTheSmsCodeAndASerialNumberThenLogIn() {
        vm.getCode("13900000009", "1");
        assertEquals("验证码已发送", await(vm.getCodeString()));
        String code = serverRule.server.state().smsCode("13900000009", "1");

        vm.register("13900000009", "000000", "secret9", "SN10000002", formToken("sms_register"));
        assertEquals("验证码错误", await(vm.getErrorString()));
        vm.register("13900000009", code, "secret9", "SN10000002", formToken("sms_register"));
        assertEquals("注册成功", await(vm.getResultString()));

        assertEquals("0", logIn("13900000009", "secret9").getMerchantStatus());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        vm.getCode("13800000002", "3");
        await(vm.getCodeString());
        vm.forgetPassword("13800000002", serverRule.server.state().smsCode("13800000002", "3"), "newpass1", formToken("find_password"));
        assertEquals("密码修改成功", await(vm.getResultString()));
        assertNull(vm.getErrorString().getValue());

        assertEquals("1002", logIn("13800000002", "newpass1").getMemberId());
    }
}
