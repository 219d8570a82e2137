// Stand-in server (see StubServer): index.php/mobile/index/* (site address, form tokens).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.PBPublicOuterClass;

public class IndexApi implements Api {
    @Override
    public void routes(StubServer server) {
        // The service host the app uses from then on: this server.
        server.route("index.php/mobile/index/get_site_domain", call -> {
            if (call.state().siteClosed != null) {
                throw Reply.fail(call.state().siteClosed);
            }
            return Reply.ok(Index.get_site_domain.newBuilder().setHost(call.server().url()).build());
        });
        server.route("index.php/mobile/index/get_form_token", call -> {
            String action = call.data(PBPublicOuterClass.get_form_token.parser()).getAction();
            if (action.isEmpty()) {
                throw Reply.fail("缺少表单类型");
            }
            return Reply.ok(PBPublicOuterClass.get_form_token.newBuilder()
                    .setAction(action).setFormToken(call.state().issueFormToken(action)).build());
        });
    }
}
