// Stand-in server (see StubServer): index.php/mobile/Settle/* (wallet and withdrawals) of the
// logged-in merchant.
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
        // A withdrawal from the D0 wallet to the settlement card.
        server.route("index.php/mobile/Settle/cash_add", call -> {
            Member member = call.member();
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.data(Settle.cash_add.parser()).getAmount());
            } catch (NumberFormatException e) {
                throw Reply.fail("提现金额不正确");
            }
            BigDecimal balance = new BigDecimal(member.home.wallet_d0);
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw Reply.fail("提现金额不正确");
            }
            if (amount.compareTo(balance) > 0) {
                throw Reply.fail("可提现余额不足");
            }
            if (member.settle_card == null) {
                throw Reply.fail("请先绑定结算卡");
            }
            member.home.wallet_d0 = balance.subtract(amount).toPlainString();
            return Reply.msg("提现申请已提交");
        });
    }
}
