// Stand-in for the Easemob (Hyphenate) chat SDK's message (com.hyphenate.chat): sender, receiver,
// chat type, body and string attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    String from;
    String to;
    ChatType chatType = ChatType.Chat;
    EMMessageBody body;
    final Map<String, String> attributes = new HashMap<>();

    public String getStringAttribute(String name) throws HyphenateException {
        String value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return value;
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
}
