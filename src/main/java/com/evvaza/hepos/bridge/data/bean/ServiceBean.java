package com.evvaza.hepos.bridge.data.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The customer-service account the chat opens with.
 */
@Getter
@Setter
public class ServiceBean {
    /**
     * The accessors keep the underscores, e.g. getMember_mobile().
     */
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;
    private String chat_id;
    private String chat_pwd;
}
