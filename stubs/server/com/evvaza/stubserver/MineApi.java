// Stand-in server (see StubServer): the logged-in merchant's own pages: system messages
// (member/system_log), coupons and reminder switches and the agent application (member_coupon/*),
// feedback (memberfeedback/*) and logout (logout/index).
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.MemberCoupon;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Memberfeedback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class MineApi implements Api {
    /** What a page without items answers (code 200, no result). */
    static final String NO_DATA = "暂无数据";

    @Override
    public void routes(StubServer server) {
        server.route("index.php/mobile/member/system_log", call -> {
            MemberOuterClass.System_log.Builder log = MemberOuterClass.System_log.newBuilder();
            for (Member.Message message : call.page(call.member().messages)) {
                log.addSystemLogList(MemberOuterClass.System_log.System_log_list.newBuilder()
                        .setPushTitle(message.push_title).setPushMessage(message.push_message).setPushTime(message.push_time));
            }
            return log.getSystemLogListCount() == 0 ? Reply.msg(NO_DATA) : Reply.ok(log.build());
        });
        server.route("index.php/mobile/member_coupon/get_coupon_list", call -> {
            String type = call.data(MemberCoupon.get_coupon_list.parser()).getType();
            List<Member.Coupon> ofType = new ArrayList<>();
            for (Member.Coupon coupon : call.member().coupons) {
                if (coupon.type.equals(type)) {
                    ofType.add(coupon);
                }
            }
            MemberCoupon.get_coupon_list.Builder list = MemberCoupon.get_coupon_list.newBuilder().setType(type);
            for (Member.Coupon coupon : call.page(ofType)) {
                list.addCouponList(MemberCoupon.CouponInfo.newBuilder()
                        .setId(coupon.id).setState(coupon.state).setEndDate(coupon.end_date));
            }
            return list.getCouponListCount() == 0 ? Reply.msg(NO_DATA) : Reply.ok(list.build());
        });
        switchRoute(server, "index.php/mobile/member_coupon/set_coupon_state", "优惠券到期提醒",
                "开启后，优惠券到期前会提醒您使用", m -> m.coupon_state, (m, state) -> m.coupon_state = state);
        switchRoute(server, "index.php/mobile/member_coupon/set_trade_state", "交易通知",
                "开启后，每笔交易成功都会通知您", m -> m.trade_state, (m, state) -> m.trade_state = state);
        server.route("index.php/mobile/member_coupon/upgrade_agent", call -> {
            MemberCoupon.upgrade_agent form = call.data(MemberCoupon.upgrade_agent.parser());
            Member member = call.member();
            if ("1".equals(form.getAction())) {
                if ("1".equals(member.agent_state)) {
                    throw Reply.fail("已提交过申请");
                }
                if (form.getContactName().trim().isEmpty() || !form.getContactMobile().matches("1\\d{10}")) {
                    throw Reply.fail("请填写联系人姓名和11位手机号");
                }
                member.agent_state = "1";
                member.agent_name = form.getContactName().trim();
                member.agent_mobile = form.getContactMobile();
            }
            return Reply.ok(MemberCoupon.upgrade_agent.newBuilder().setState(member.agent_state)
                    .setContactName(member.agent_name).setContactMobile(member.agent_mobile).build());
        });
        server.route("index.php/mobile/memberfeedback/feedback_add", call -> {
            String text = call.data(Memberfeedback.FeedbackAdd.parser()).getFeedback().trim();
            if (text.isEmpty()) {
                throw Reply.fail("请输入意见反馈内容");
            }
            call.member().feedback.add(text);
            return Reply.msg("提交成功");
        });
        server.route("index.php/mobile/logout/index", call -> {
            call.state().closeSession(call.pub().getKey());
            return Reply.msg("已退出登录");
        });
    }

    /**
     * A reminder switch: with no request message it answers the merchant's state with its title and
     * text; with one it stores the state sent ("1" or "0").
     */
    private static void switchRoute(StubServer server, String path, String title, String describe,
                                    Function<Member, String> state, BiConsumer<Member, String> store) {
        server.route(path, call -> {
            Member member = call.member();
            if (call.field("data") == null) {
                return Reply.ok(MemberCoupon.CouponSetting.newBuilder()
                        .setSettingState(state.apply(member)).setTitle(title).setDescribe(describe).build());
            }
            String sent = call.data(MemberCoupon.CouponSetting.parser()).getSettingState();
            if (!sent.equals("1") && !sent.equals("0")) {
                throw Reply.fail("状态不正确");
            }
            store.accept(member, sent);
            return Reply.msg("设置成功");
        });
    }
}
