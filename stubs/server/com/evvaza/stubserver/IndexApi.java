// Stand-in server (see StubServer): index.php/mobile/index/* (site address, form tokens, banners,
// customer service).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.PBPublicOuterClass;

import java.util.Map;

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
            server.route("index.php/mobile/index/get_show_list", call -> {
            Index.get_show_list.Builder list = Index.get_show_list.newBuilder();
            for (Map<String, String> banner : call.state().banners) {
                list.addAdvList(Index.get_show_list.adv.newBuilder()
                        .setAdvCode(banner.get("adv_code")).setAdvId(banner.get("adv_id")));
            }
            return Reply.ok(list.build());
        });
        server.route("index.php/mobile/index/get_kfu_info", call -> {
            Map<String, String> kefu = call.state().kefu;
            return Reply.ok(Index.get_kfu_info.newBuilder().setMemberId(kefu.get("member_id"))
                    .setMemberName(kefu.get("member_name")).setMemberMobile(kefu.get("member_mobile"))
                    .setMemberAvatar(kefu.get("member_avatar")).setChatId(kefu.get("chat_id"))
                    .setChatPwd(kefu.get("chat_pwd")).build());
        });
    }
}
