/*
 * Holds the local chat user's id, avatar, chat id, nickname and chat account name and password as
 * plain properties. ChatHelper.syncChatUserInfo stores one, and ChatHelper.getHyChatUser hands it
 * back, or a fresh empty object when none was stored.
 */
package com.example.havi.bean;

/**
 * 用户对象（环信用户登录）
 */
public class HyChatUser {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户头像
     */
    private String avatar;
    /**
     * 群聊id
     */
    private String chatId;
    /**
     * 用户昵称
     */
    private String NickName;
    /**
     * 用户聊天对象账号
     */
    private String chatUserName;
    /**
     * 用户聊天对象密码
     */
    private String chatPassword;

    /**
     * Every getter here maps a null field to an empty string, so callers never get null, and a
     * newly created object reads as all empty strings.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChatId() {
        return chatId == null ? "" : chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getNickName() {
        return NickName == null ? "" : NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getChatUserName() {
        return chatUserName == null ? "" : chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getChatPassword() {
        return chatPassword == null ? "" : chatPassword;
    }

    public void setChatPassword(String chatPassword) {
        this.chatPassword = chatPassword;
    }
}
