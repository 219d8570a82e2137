// Stand-in server (see StubServer): index.php/mobile/bank/* (the banks a card type is supported for,
// unbinding a credit card).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.proto.MemberBank;

public class BankApi implements Api {
    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/bank/get_support", call -> {
            call.member();
            String type = call.data(Bank.get_bank.parser()).getType();
            MemberBank.get_bank.Builder reply = MemberBank.get_bank.newBuilder();
            for (State.Bank bank : call.state().banks) {
                if (bank.types.contains(type)) {
                    reply.addArray(MemberBank.bank.newBuilder().setBankName(bank.name).setBankType(type));
                }
            }
            return Reply.ok(reply.build());
        });
        // A credit card's id is its number (member_bank/index).
        server.route("index.php/mobile/bank/unbind_card", call -> {
            String id = call.data(Bank.bank.parser()).getId();
            if (!call.member().credit_cards.removeIf(card -> card.card.equals(id))) {
                throw Reply.fail("该卡未绑定");
            }
            return Reply.msg("解绑成功");
        });
    }
}
