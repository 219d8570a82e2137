// Stand-in for the Easemob (Hyphenate) chat SDK's chat manager (com.hyphenate.chat): the message
// listeners registered and the conversations loaded for the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.List;

public class EMChatManager {
    final List<EMMessageListener> listeners = new ArrayList<>();
    boolean conversationsLoaded;

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void loadAllConversations() {
        conversationsLoaded = true;
    }
}
