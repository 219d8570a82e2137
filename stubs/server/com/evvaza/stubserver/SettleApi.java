// Stand-in server (see StubServer): index.php/mobile/Settle/* (wallet and withdrawals) of the
// logged-in merchant.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Settle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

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
            // Kept as an outgoing entry in progress, to the settlement card, that the account entries list.
            Trade trade = new Trade();
            trade.id = "W" + (call.state().trades.size() + 1);
            trade.member_id = member.member_id;
            trade.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            trade.amount = amount.setScale(2).toPlainString();
            trade.direction = "出账";
            trade.status = "处理中";
            trade.type = "提现至" + member.settle_card.bank_name + "(" + member.settle_card.card.substring(member.settle_card.card.length() - 4) + ")";
            call.state().trades.add(trade);
            return Reply.msg("提现申请已提交");
        });
    }
}
