// Stand-in server (see StubServer): index.php/mobile/Settle/* (wallet) of the logged-in merchant.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Settle;

import java.math.BigDecimal;

public class SettleApi implements Api {
    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/Settle/get_wallet", call -> {
            Home home = call.member().home;
            BigDecimal total = new BigDecimal(home.wallet_d0).add(new BigDecimal(home.wallet_t1))
                    .add(new BigDecimal(home.wallet_temp));
            return Reply.ok(Settle.get_wallet.newBuilder().setWalletD0(home.wallet_d0)
                    .setWalletT1(home.wallet_t1).setWalletTemp(home.wallet_temp)
                    .setWalletTotal(total.toPlainString()).build());
        });
    }
}
