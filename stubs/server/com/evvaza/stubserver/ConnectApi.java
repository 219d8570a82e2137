// Stand-in server (see StubServer): index.php/mobile/connect/* (SMS codes, registration with a
// card reader's serial number, password reset).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Connect;

public class ConnectApi implements Api {
    /** SMS code purposes the app sends. */
    static final String REGISTER = "1";
    static final String FIND_PASSWORD = "3";
    /** For a new settlement card, sent to the card's phone, which need not be a member's. */
    static final String CHANGE_SETTLE = "5";

    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/connect/get_sms_captcha", call -> {
            Connect.captcha captcha = call.data(Connect.captcha.parser());
            if (!captcha.getPhone().matches("1\\d{10}")) {
                throw Reply.fail("手机号格式不正确");
            }
            boolean known = call.state().memberByPhone(captcha.getPhone()) != null;
            if (REGISTER.equals(captcha.getType()) && known) {
                throw Reply.fail("该手机号已注册");
            }
            if (FIND_PASSWORD.equals(captcha.getType()) && !known) {
                throw Reply.fail("该手机号未注册");
            }
            call.state().sendSmsCode(captcha.getPhone(), captcha.getType());
            return Reply.msg("验证码已发送");
        });
        server.route("index.php/mobile/connect/sms_register", call -> {
            call.formToken("sms_register");
            Connect.sms_register form = call.data(Connect.sms_register.parser());
            State state = call.state();
            if (state.memberByPhone(form.getPhone()) != null) {
                throw Reply.fail("该手机号已注册");
            }
            checkCodeAndPasswords(state, form, REGISTER);
            if (!state.devices.contains(form.getSnCode())) {
                throw Reply.fail("设备序列号不存在");
            }
            if (state.deviceBound(form.getSnCode())) {
                throw Reply.fail("设备已被绑定");
            }
            Member member = new Member();
            member.member_id = String.valueOf(1001 + state.members.size());
            member.phone = form.getPhone();
            member.password = form.getPassword();
            member.sn = form.getSnCode();
            state.members.add(member);
            return Reply.msg("注册成功");
        });
        server.route("index.php/mobile/connect/find_password", call -> {
            call.formToken("find_password");
            Connect.sms_register form = call.data(Connect.sms_register.parser());
            Member member = call.state().memberByPhone(form.getPhone());
            if (member == null) {
                throw Reply.fail("该手机号未注册");
            }
            checkCodeAndPasswords(call.state(), form, FIND_PASSWORD);
            member.password = form.getPassword();
            return Reply.msg("密码修改成功");
        });
    }

    private static void checkCodeAndPasswords(State state, Connect.sms_register form, String type) {
        if (form.getPassword().length() < 6) {
            throw Reply.fail("密码至少6位");
        }
        if (!form.getPassword().equals(form.getRePassword())) {
            throw Reply.fail("两次密码不一致");
        }
        if (!state.useSmsCode(form.getPhone(), type, form.getCaptcha())) {
            throw Reply.fail("验证码错误");
        }
    }
}
