// Stand-in server (see StubServer): index.php/mobile/member_bank/* (the merchant's cards).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.proto.MemberBank;

public class MemberBankApi implements Api {
    @Override
    public void routes(StubServer server) {
        // Type "2": the credit cards; otherwise (or with no body) the settlement card.
        server.route("index.php/mobile/member_bank/index", call -> {
            Member member = call.member();
            MemberBank.get_bank.Builder reply = MemberBank.get_bank.newBuilder();
            if (MerchantserviceApi.CREDIT.equals(call.data(Bank.get_bank.parser()).getType())) {
                for (Member.Card card : member.credit_cards) {
                    reply.addArray(proto(card, "信用卡"));
                }
                // Also says how many, so that no card still answers a result (an empty one is no list).
                reply.addDesList(MemberBank.get_bank.Describe.newBuilder().setDes("共" + member.credit_cards.size() + "张信用卡"));
            } else if (member.settle_card != null) {
                reply.addArray(proto(member.settle_card, "储蓄卡"));
            } else {
                throw Reply.fail("暂未绑定结算卡");
            }
            return Reply.ok(reply.build());
        });
    }

    /** The card number is its id. */
    private static MemberBank.bank proto(Member.Card card, String type) {
        return MemberBank.bank.newBuilder().setUserName(card.name).setBankCard(card.card).setPhone(card.phone)
                .setCardId(card.card).setBankName(card.bank_name).setBankType(type).build();
    }
}
