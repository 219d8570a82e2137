// Stand-in server (see StubServer): index.php/mobile/member/* of the logged-in merchant.
package com.evvaza.stubserver;

public class MemberApi implements Api {
    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/Member/get_member_info", call -> Reply.ok(call.member().toProto()));
    }
}
