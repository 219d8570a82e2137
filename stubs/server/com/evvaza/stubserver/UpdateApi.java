// Stand-in server (see StubServer): the app's update check (index.php/mobile/index/get_app_version_info,
// with the package it names served under /files/) and its location report
// (index.php/mobile/Merchantservice/giving_address).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.Merchant;

public class UpdateApi implements Api {
    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/index/get_app_version_info", call -> {
            String client = call.data(Index.get_app_version_info.parser()).getClient();
            State.Release release = call.state().releases.get(client);
            if (release == null) {
                throw Reply.fail("不支持的客户端:" + client);
            }
            return Reply.ok(Index.get_app_version_info.newBuilder().setClient(client)
                    .setVersion(release.version).setForce(release.force).setContext(release.context)
                    .setDownloadUrl(release.file.isEmpty() ? "" : call.server().url() + State.FILES.substring(1) + release.file)
                    .build());
        });
        server.route("index.php/mobile/Merchantservice/giving_address", call -> {
            Member member = call.member();
            Merchant.giving_address address = call.data(Merchant.giving_address.parser());
            if (address.getProvinceName().isEmpty()) {
                throw Reply.fail("缺少省份");
            }
            Member.Place place = new Member.Place();
            place.province_name = address.getProvinceName();
            place.city_name = address.getCityName();
            member.places.add(place);
            return Reply.msg("地址已更新");
        });
    }
}
