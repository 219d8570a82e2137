// Stand-in server (see StubServer): index.php/mobile/login/* (password login, session keys).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.LoginOuterClass;

public class LoginApi implements Api {
    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/login/index", call -> {
            call.formToken("index");
            LoginOuterClass.Login login = call.data(LoginOuterClass.Login.parser());
            Member member = call.state().memberByPhone(login.getUsername());
            if (member == null) {
                throw Reply.fail("账号不存在");
            }
            if (!member.password.equals(login.getPassword())) {
                throw Reply.fail("密码错误");
            }
            return Reply.ok(LoginOuterClass.Login.newBuilder()
                    .setKey(call.state().openSession(member)).setPushId(member.pushId()).build());
        });
    }
}
