// Stand-in server (see StubServer): a merchant account as the seed file and the state hold it.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.MemberOuterClass;

import java.util.ArrayList;
import java.util.List;

public class Member {
    public String member_id;
    public String phone;
    public String password;
    public String member_name = "";
    public String member_avatar = "";
    public String chat_id = "";
    public String chat_pwd = "";
    /** "2" once the merchant is approved. */
    public String merchant_status = "0";
    public String merchant_abbr = "";
    public String merchant_id = "";
    public String id_card = "";
    public String merchant_full = "";
    public String merchant_level = "1";
    public String merchant_type = "1";
    /** Serial number of the card reader bound to this merchant. */
    public String sn = "";
    /** Onboarding data: ID card photos, the face photo, business category and region, settlement and credit cards. */
    public String id_card_front = "";
    public String id_card_back = "";
    public String person_id_card = "";
    public String face = "";
    public String mcc = "";
    public String mcc_name = "";
    public String province_code = "";
    public String city_code = "";
    public String area_code = "";
    public String receive_address = "";
    public Card settle_card;
    public final List<Card> credit_cards = new ArrayList<>();

    /** A bank card the merchant has given: settlement (debit) card or credit card. */
    public static class Card {
        public String name;
        public String card;
        public String bank_name;
        public String phone;
        public String valid_time = "";
        /** Where the card's branch is: province, city and county names. */
        public String region = "";
    }

    /** Coupon-expiry and trade reminders: "1" on, "0" off. */
    public String coupon_state = "1";
    public String trade_state = "1";
    public List<Coupon> coupons = new ArrayList<>();
    /** System messages, newest first. */
    public List<Message> messages = new ArrayList<>();
    public List<String> feedback = new ArrayList<>();
    /** Agent application: "0" none yet, "1" applied with the contact below. */
    public String agent_state = "0";
    public String agent_name = "";
    public String agent_mobile = "";

    /** A coupon of list "1" (usable) or "2" (used or expired); state "1" usable, "2" used, "3" expired. */
    public static class Coupon {
        public String id;
        public String type;
        public String state;
        public String end_date;
    }

    public static class Message {
        public String push_title;
        public String push_message;
        public String push_time;
    }
    /** Where the app reported the merchant to be (giving_address), oldest first. */
    public List<Place> places = new ArrayList<>();

    public static class Place {
        public String province_name;
        public String city_name;
    }

    /** Dashboard figures, switches, wallet and messages. */
    public Home home = new Home();

    public String pushId() {
        return "push_" + member_id;
    }

    public MemberOuterClass.Member toProto() {
        return MemberOuterClass.Member.newBuilder()
                .setMemberId(member_id).setMemberName(member_name).setMemberMobile(phone)
                .setMemberAvatar(member_avatar).setChatId(chat_id).setChatPwd(chat_pwd)
                .setMerchantStatus(merchant_status).setMerchantAbbr(merchant_abbr)
                .setMerchantId(merchant_id).setIdCard(id_card).setMerchantFull(merchant_full)
                .setMerchantLevel(merchant_level).setMerchantType(merchant_type).build();
    }
}
