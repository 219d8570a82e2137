// Stand-in server (see StubServer): index.php/mobile/bank/* (the banks a card type is supported for).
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
    }
}
