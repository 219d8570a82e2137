// Stand-in server (see StubServer): index.php/mobile/Merchantservice/* (merchant onboarding:
// identity, face check, business category and region, settlement card, credit-card check, device),
// and the banks, branches, settlement-card change and device of an approved merchant.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.proto.Merchant;
import com.evvaza.hepos.proto.Merchantservice;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;

public class MerchantserviceApi implements Api {
    /** Card types of State.Bank.types. */
    static final String DEBIT = "1";
    static final String CREDIT = "2";

    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/Merchantservice/authenticate", call -> {
            Member member = call.member();
            Merchantservice.authenticate form = call.data(Merchantservice.authenticate.parser());
            if (form.getName().trim().isEmpty()) {
                throw Reply.fail("请输入姓名");
            }
            if (!validIdNumber(form.getIdCard())) {
                throw Reply.fail("身份证号码格式不正确");
            }
            member.id_card_front = image(call, form.getIdCardFront(), "请上传身份证人像面照片");
            member.id_card_back = image(call, form.getIdCardBack(), "请上传身份证国徽面照片");
            member.person_id_card = image(call, form.getPersonIdCard(), "请上传手持身份证照片");
            member.member_name = form.getName().trim();
            member.id_card = form.getIdCard();
            member.merchant_status = "1";
            return Reply.msg("实名信息已提交");
        });
        // The face photo comes in the id_card_front field.
        server.route("index.php/mobile/Merchantservice/face_check", call -> {
            Member member = identified(call);
            member.face = image(call, call.data(Merchantservice.authenticate.parser()).getIdCardFront(), "请上传人脸照片");
            return Reply.msg("人脸识别成功");
        });
        server.route("index.php/mobile/Merchantservice/getmcc", call -> {
            call.member();
            String name = call.data(Merchantservice.getmcc.parser()).getName();
            Merchantservice.getmcc.Builder reply = Merchantservice.getmcc.newBuilder().setName(name);
            for (State.Mcc mcc : call.state().mccs) {
                if (mcc.mcc_name.contains(name) || mcc.mcc.startsWith(name)) {
                    reply.addArray(Merchantservice.mcc.newBuilder().setMcc(mcc.mcc).setMccName(mcc.mcc_name));
                }
            }
            return Reply.ok(reply.build());
        });
        // The regions under area_id ("0": the provinces); Merchant.get_mcc{type} has the same wire form.
        server.route("index.php/mobile/Merchantservice/get_area", call -> {
            call.member();
            String parent = call.data(Area.area_list.parser()).getAreaId();
            if (!"0".equals(parent) && call.state().region(parent) == null) {
                throw Reply.fail("地区不存在");
            }
            Area.area_list.Builder reply = Area.area_list.newBuilder().setAreaId(parent);
            for (State.Region region : call.state().regions) {
                if (region.parent.equals(parent)) {
                    reply.addAreaList(Area.area.newBuilder().setAreaId(region.area_id).setAreaName(region.area_name));
                }
            }
            return Reply.ok(reply.build());
        });
        server.route("index.php/mobile/Merchantservice/modify_mcc", call -> {
            Member member = identified(call);
            Merchantservice.modify_mcc form = call.data(Merchantservice.modify_mcc.parser());
            State state = call.state();
            if (state.mccs.stream().noneMatch(m -> m.mcc.equals(form.getMcc()) && m.mcc_name.equals(form.getMccName()))) {
                throw Reply.fail("请选择经营类目");
            }
            if (!inRegions(state, form.getProvinceCode(), form.getCityCode(), form.getAreaCode())) {
                throw Reply.fail("请选择商户地区");
            }
            if (form.getReceiveAddress().trim().isEmpty()) {
                throw Reply.fail("请填写详细地址");
            }
            member.mcc = form.getMcc();
            member.mcc_name = form.getMccName();
            member.province_code = form.getProvinceCode();
            member.city_code = form.getCityCode();
            member.area_code = form.getAreaCode();
            member.receive_address = form.getReceiveAddress();
            return Reply.msg("经营信息已保存");
        });
        // The SMS code for a settlement card is tied to the card number.
        server.route("index.php/mobile/Merchantservice/send_code", call -> {
            call.member();
            Merchantservice.send_code form = call.data(Merchantservice.send_code.parser());
            bank(call.state(), form.getCardNo(), DEBIT);
            phone(form.getPhoneNo());
            call.state().sendSmsCode(form.getPhoneNo(), "card " + form.getCardNo());
            return Reply.msg("验证码已发送");
        });
        server.route("index.php/mobile/Merchantservice/audit", call -> {
            Member member = identified(call);
            Merchantservice.audit form = call.data(Merchantservice.audit.parser());
            image(call, form.getBankCardFront(), "请上传银行卡正面照片");
            image(call, form.getBankCardBack(), "请上传银行卡反面照片");
            image(call, form.getPersonBankCard(), "请上传手持银行卡照片");
            holder(member, form.getName());
            State.Bank bank = bank(call.state(), form.getCardNo(), DEBIT);
            if (!call.state().useSmsCode(form.getPhoneNo(), "card " + form.getCardNo(), form.getSmsCode())) {
                throw Reply.fail("验证码错误");
            }
            member.settle_card = card(form.getName(), form.getCardNo(), bank, form.getPhoneNo());
            return Reply.msg("结算卡已提交");
        });
        // Checks the card and sends an SMS code tied to the order id answered.
        server.route("index.php/mobile/Merchantservice/credit_send", call -> {
            Member member = identified(call);
            Merchantservice.credit_card form = call.data(Merchantservice.credit_card.parser());
            holder(member, form.getName());
            bank(call.state(), form.getCard(), CREDIT);
            try {
                if (YearMonth.parse(form.getValidTime()).isBefore(YearMonth.now())) {
                    throw Reply.fail("信用卡已过期");
                }
            } catch (DateTimeParseException e) {
                throw Reply.fail("有效期格式不正确");
            }
            if (!form.getCvv().matches("\\d{3}")) {
                throw Reply.fail("安全码格式不正确");
            }
            phone(form.getMobile());
            String order = call.state().creditOrder(form.getCard());
            call.state().sendSmsCode(form.getMobile(), order);
            return Reply.ok(Merchantservice.credit_card.newBuilder().setOrderId(order).build());
        });
        server.route("index.php/mobile/Merchantservice/credit_card", call -> {
            Member member = identified(call);
            Merchantservice.credit_card form = call.data(Merchantservice.credit_card.parser());
            State state = call.state();
            if (!form.getCard().equals(state.creditOrders.get(form.getOrderId()))) {
                throw Reply.fail("请先获取验证码");
            }
            if (!state.useSmsCode(form.getMobile(), form.getOrderId(), form.getCaptcha())) {
                throw Reply.fail("验证码错误");
            }
            state.creditOrders.remove(form.getOrderId());
            Member.Card card = card(form.getName(), form.getCard(), bank(state, form.getCard(), CREDIT), form.getMobile());
            card.valid_time = form.getValidTime();
            member.credit_cards.add(card);
            return Reply.msg("信用卡验证成功");
        });
        // Binding the card reader ends onboarding: with every step's data in, the merchant is approved.
        server.route("index.php/mobile/Merchantservice/bind", call -> {
            Member member = call.member();
            String sn = call.data(Merchantservice.bind.parser()).getSn();
            if (!call.state().devices.contains(sn)) {
                throw Reply.fail("设备序列号不存在");
            }
            if (!sn.equals(member.sn) && call.state().deviceBound(sn)) {
                throw Reply.fail("设备已被绑定");
            }
            member.sn = sn;
            if (!member.face.isEmpty() && !member.mcc.isEmpty() && member.settle_card != null && !member.credit_cards.isEmpty()) {
                member.merchant_status = "2";
                return Reply.msg("绑定成功，商户已开通");
            }
            return Reply.msg("绑定成功");
        });
        server.route("index.php/mobile/Merchantservice/get_sn", call -> {
            Member member = call.member();
            if (member.sn.isEmpty()) {
                throw Reply.fail("暂未绑定设备");
            }
            return Reply.ok(Merchantservice.bind.newBuilder().setSn(member.sn).build());
        });
        // The banks a settlement card can be of, as code and name.
        server.route("index.php/mobile/Merchantservice/get_bank", call -> {
            call.member();
            Merchant.get_mcc.Builder reply = call.data(Merchant.get_mcc.parser()).toBuilder();
            for (State.Bank bank : call.state().banks) {
                if (bank.types.contains(DEBIT)) {
                    reply.addMccList(Merchant.merchant_basis.newBuilder().setCode(bank.code).setName(bank.name));
                }
            }
            return Reply.ok(reply.build());
        });
        // The branches of a bank in a county, given by the names of bank, province, city and county.
        server.route("index.php/mobile/Merchantservice/channel_list", call -> {
            call.member();
            Merchant.channel_list form = call.data(Merchant.channel_list.parser());
            State state = call.state();
            // The query comes back with the branches (so that none still answers a result).
            Merchant.channel_list.Builder reply = form.toBuilder().clearList();
            for (State.Branch branch : state.branches) {
                State.Region county = state.region(branch.county);
                State.Region city = state.region(county.parent);
                if (branch.bank.equals(form.getBankName()) && county.area_name.equals(form.getCounty())
                        && city.area_name.equals(form.getCity()) && state.region(city.parent).area_name.equals(form.getProvince())) {
                    reply.addList(Merchant.merchant_basis.newBuilder().setCode(branch.code).setName(branch.name));
                }
            }
            return Reply.ok(reply.build());
        });
        // A new settlement card: the holder, a debit card of the bank chosen, a branch of it in the
        // region chosen, and the SMS code sent to the card's phone.
        server.route("index.php/mobile/Merchantservice/change_settle", call -> {
            call.formToken("change_settle");
            Member member = call.member();
            Merchant.merchant_settle form = call.data(Merchant.merchant_settle.parser());
            State state = call.state();
            holder(member, form.getSettleName());
            State.Bank bank = bank(state, form.getBankCard(), DEBIT);
            if (!bank.code.equals(form.getBankCode())) {
                throw Reply.fail("银行卡与所选银行不符");
            }
            Merchant.address address = form.getAddress();
            if (!inRegions(state, address.getProvince(), address.getCity(), address.getArea())) {
                throw Reply.fail("请选择开户行所在地");
            }
            if (state.branches.stream().noneMatch(b -> b.code.equals(form.getChannel()) && b.bank.equals(bank.name)
                    && b.county.equals(address.getArea()))) {
                throw Reply.fail("请选择开户支行");
            }
            phone(form.getMobile());
            if (!state.useSmsCode(form.getMobile(), ConnectApi.CHANGE_SETTLE, form.getCaptcha())) {
                throw Reply.fail("验证码错误");
            }
            member.settle_card = card(form.getSettleName(), form.getBankCard(), bank, form.getMobile());
            member.settle_card.region = String.join(" ", address.getProvinceName(), address.getCityName(), address.getAreaName());
            return Reply.msg("结算卡更换成功");
        });
    }

    /** The member, who must have given a name and ID number first. */
    private static Member identified(Call call) {
        Member member = call.member();
        if (member.id_card.isEmpty()) {
            throw Reply.fail("请先完成实名认证");
        }
        return member;
    }

    /** The URL of an image this server stores, or the refusal given. */
    private static String image(Call call, String url, String refusal) {
        if (!call.isStoredFile(url)) {
            throw Reply.fail(refusal);
        }
        return url;
    }

    private static void holder(Member member, String name) {
        if (!member.member_name.equals(name)) {
            throw Reply.fail("持卡人须与实名认证姓名一致");
        }
    }

    private static State.Bank bank(State state, String card, String type) {
        State.Bank bank = card.matches("\\d{16,19}") ? state.bankOfCard(card, type) : null;
        if (bank == null) {
            throw Reply.fail(CREDIT.equals(type) ? "暂不支持该信用卡" : "暂不支持该银行卡");
        }
        return bank;
    }

    private static void phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw Reply.fail("手机号格式不正确");
        }
    }

    /** True for a province, a city of it and a county of that city. */
    private static boolean inRegions(State state, String province, String city, String county) {
        return childOf(state, province, "0") && childOf(state, city, province) && childOf(state, county, city);
    }

    private static boolean childOf(State state, String id, String parent) {
        State.Region region = state.region(id);
        return region != null && region.parent.equals(parent);
    }

    private static Member.Card card(String name, String number, State.Bank bank, String phone) {
        Member.Card card = new Member.Card();
        card.name = name;
        card.card = number;
        card.bank_name = bank.name;
        card.phone = phone;
        return card;
    }

    /** 18 characters of a resident ID number, with its ISO 7064 check character last. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
