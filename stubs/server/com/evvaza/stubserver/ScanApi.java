// Stand-in server (see StubServer): index.php/mobile/scan/* (QR collection of an approved merchant).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Scan;

public class ScanApi implements Api {
    @Override
    public void routes(StubServer server) {
        // The merchant's collection address, open while its scan switch is on.
        server.route("index.php/mobile/scan/scan_type", call -> {
            Member member = call.member();
            if (!"2".equals(member.merchant_status) || !"1".equals(member.home.scan_switch)) {
                throw Reply.fail("扫码收款未开通");
            }
            return Reply.ok(Scan.scan_type.newBuilder()
                    .setCodeUrl(call.server().url() + "pay?merchant=" + member.merchant_id).build());
        });
    }
}
