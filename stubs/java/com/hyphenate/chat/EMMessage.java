// Stand-in for the Easemob (Hyphenate) chat SDK's message (com.hyphenate.chat): sender, receiver,
// type, direction, send status, body, string attributes and the read/listened marks.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    final String msgId = UUID.randomUUID().toString();
    final long msgTime = System.currentTimeMillis();
    final Type type;
    final EMMessageBody body;
    String from;
    String to;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    boolean acked;
    boolean delivered;
    boolean listened;
    private EMCallBack statusCallback;
    final Map<String, String> attributes = new HashMap<>();

    EMMessage(Type type, EMMessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.from = EMClient.getInstance().getCurrentUser();
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        return new EMMessage(Type.IMAGE, new EMImageMessageBody(new File(imagePath)), to);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        String value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return value;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    /** Ends a send with its status and tells the status callback (on the main thread). */
    void finish(Status newStatus, int error, String reason) {
        status = newStatus;
        if (statusCallback == null) {
            return;
        }
        if (newStatus == Status.SUCCESS) {
            statusCallback.onSuccess();
        } else {
            statusCallback.onError(error, reason);
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public boolean isAcked() {
        return acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isListened() {
        return listened;
    }
}
