package com.evvaza.hepos.bridge.request;

import static org.junit.Assert.assertArrayEquals;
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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The log-in, register, forgot-password and onboarding requests as their pages chain them (form
 * token first, then the form; uploads, then the step), against the stand-in server.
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

    private String upload(byte[] image) throws Exception {
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), image);
        vm.upLoadImage(file.getPath(), vm.getCompathone());
        return await(vm.getCompathone());
    }

    @Test
    public void anUploadIsServedBackAtTheUrlAnsweredAndAMissingPhotoIsNotSent() throws Exception {
        logIn("13800000002", "pass5678");
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0x80};
        try (InputStream in = new URL(upload(image)).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
        vm.upLoadImage(null, vm.getCompathone());
        assertEquals("请先拍摄或选择图片", await(vm.getErrorString()));
    }

    @Test
    public void theSixOnboardingStepsApproveTheMerchant() throws Exception {
        logIn("13800000002", "pass5678");
        String photo = upload(new byte[]{1, 2, 3});

        vm.intent(photo, photo, photo, "李四", "110101199003071234");
        assertEquals("身份证号码格式不正确", await(vm.getErrorString()));
        vm.intent(photo, photo, photo, "李四", "110101199003071233");
        await(vm.getResultString());
        vm.face_check(photo);
        assertEquals("人脸识别成功", await(vm.getResultString()));

        vm.getmcc("超市");
        assertEquals("5411", await(vm.getMccArray()).get(0).getMcc());
        vm.area_list("440000");
        assertEquals("广州市", await(vm.getAreas()).get(0).getAreaName());
        vm.modify_mcc("大型超市", "5411", "440000", "440100", "440106", "天河路1号");
        await(vm.getResultString());

        vm.getSendcode("13800000002", "6222020200112233");
        await(vm.getCodeString());
        vm.audit(photo, photo, photo, "李四", "6222020200112233", "13800000002", "000000");
        assertEquals("验证码错误", await(vm.getErrorString()));
        vm.audit(photo, photo, photo, "李四", "6222020200112233", "13800000002",
                serverRule.server.state().smsCode("13800000002", "card 6222020200112233"));
        await(vm.getResultString());

        vm.credit_send("李四", "4367420011223344", "2099-12", "123", "13800000002");
        String order = await(vm.getCredit_card()).getOrderId();
        vm.creditCard("李四", "4367420011223344", "2099-12", "123", "13800000002", order,
                serverRule.server.state().smsCode("13800000002", order));
        await(vm.getResultString());

        vm.bind("SN10000001");
        assertEquals("设备已被绑定", await(vm.getErrorString()));
        vm.bind("SN10000003");
        assertEquals("绑定成功，商户已开通", await(vm.getResultString()));
        vm.getMemberInfo();
        assertEquals("2", await(vm.getMember()).getMerchantStatus());
    }
}
