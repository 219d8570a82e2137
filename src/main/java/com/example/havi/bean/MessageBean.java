/*
 * Carries the sender's user id, chat id, nickname and avatar, the recipient's id, nickname and
 * avatar, and a group's name and avatar. These are plain settable fields with no logic beyond null
 * handling in some of the getters.
 */
package com.example.havi.bean;

/**
 * 消息发送Bean
 */

public class MessageBean {
    private String toUserId;
    private String toNickName;
    private String toAvatar;
    private String groupAvatar;
    private String groupName;
    /**
     * 用户名
     */
    private String userId;
    /**
     * 群聊天，群ID，或者单聊用户聊天账号
     */
    private String chatId;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 用户头像
     */
    private String avatar;

    /**
     * Unlike the getters for groupAvatar, groupName, userId, chatId, nickName and avatar, the
     * three recipient getters return the field as stored, so they return null when nothing was
     * set.
     */
    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    /**
     * Returns an empty string instead of null, as do the getters below it, so a bean built without
     * group or sender data still yields usable strings.
     */
    public String getGroupAvatar() {
        return groupAvatar == null ? "" : groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChatId() {
        return chatId == null ? "" : chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
