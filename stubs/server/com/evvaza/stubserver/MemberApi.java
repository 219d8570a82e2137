// Stand-in server (see StubServer): index.php/mobile/member/* of the logged-in merchant.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.MemberOuterClass;

import java.nio.charset.StandardCharsets;

public class MemberApi implements Api {
    /** The multipart field the app sends an image in. */
    static final String IMAGE_FIELD = "file";

    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/Member/get_member_info", call -> Reply.ok(call.member().toProto()));
        // The image is stored and served back at the URL answered.
        server.route("index.php/mobile/member/img_upload", call -> {
            call.member();
            byte[] image = call.field(IMAGE_FIELD);
            if (image == null || image.length == 0) {
                throw Reply.fail("请选择要上传的图片");
            }
            String name = call.state().storeFile(new String(call.field(IMAGE_FIELD + ".filename"), StandardCharsets.UTF_8), image);
            return Reply.ok(MemberOuterClass.img_upload.newBuilder()
                    .setImg(call.server().url() + State.FILES.substring(1) + name).build());
        });
        server.route("index.php/mobile/member/home_page", call -> {
            Home home = call.member().home;
            return Reply.ok(MemberOuterClass.home_page.newBuilder().setAmountToday(home.amount_today)
                    .setLimitToady(home.limit_today).setNumToday(home.num_today)
                    .setCanNumToday(home.can_num_today).build());
        });
        server.route("index.php/mobile/member/sys_switch", call -> {
            Home home = call.member().home;
            return Reply.ok(MemberOuterClass.sys_switch.newBuilder().setScanSwitch(home.scan_switch)
                    .setPointSwitch(home.point_switch).setAgencySwitch(home.agency_switch)
                    .setWxSwitch(home.wx_switch).setQuickSwitch(home.quick_switch)
                    .setInfoSwitch(home.info_switch).setCouponSwitch(home.coupon_switch)
                    .setPointHtmlUrl(home.point_html_url).build());
        });
    }
}
