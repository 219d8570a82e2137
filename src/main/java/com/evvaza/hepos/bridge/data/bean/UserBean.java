/*
 * A plain holder for the current user. Lombok supplies the getters, the setters and the empty
 * constructor, which is used when the object is filled field by field. The Member constructor
 * copies the protobuf member's fields instead.
 */
package com.evvaza.hepos.bridge.data.bean;

import com.evvaza.hepos.proto.MemberOuterClass;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The logged-in user as saved in the preferences: the session key and push id from login, the rest
 * from the member info.
 */
@Getter
@Setter
@NoArgsConstructor
public class UserBean {
    private String key;
    private String push_id;
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;
    private String chat_id;
    private String chat_pwd;
    private String merchant_status;
    private String merchant_abbr;
    private String merchant_id;
    private String id_card;

    /**
     * Copies every member field except key and push_id; those two stay null until they are set
     * separately.
     */
    public UserBean(MemberOuterClass.Member member) {
        member_id = member.getMemberId();
        member_name = member.getMemberName();
        member_mobile = member.getMemberMobile();
        member_avatar = member.getMemberAvatar();
        chat_id = member.getChatId();
        chat_pwd = member.getChatPwd();
        merchant_status = member.getMerchantStatus();
        merchant_abbr = member.getMerchantAbbr();
        merchant_id = member.getMerchantId();
        id_card = member.getIdCard();
    }
}
