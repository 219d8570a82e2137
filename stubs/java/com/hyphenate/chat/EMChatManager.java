// Stand-in for the Easemob (Hyphenate) chat SDK's chat manager (com.hyphenate.chat), whose chat
// service can't be reached here: it keeps each user's conversations (by the other side's id),
// sends the logged-in user's messages and hands the messages that reach that user to the
// registered listeners, on the main thread. deliver() is the service's side: a message another
// user sends arrives through it.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    final List<EMMessageListener> listeners = new ArrayList<>();
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    boolean conversationsLoaded;

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * This stub only sets a flag; the Easemob SDK loads the stored conversations into memory here.
     */
    public void loadAllConversations() {
        conversationsLoaded = true;
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversation(EMClient.getInstance().getCurrentUser(), id, createIfNotExists);
    }

    private EMConversation conversation(String user, String with, boolean create) {
        Map<String, EMConversation> conversations = conversationsByUser.computeIfAbsent(String.valueOf(user), u -> new HashMap<>());
        if (create) {
            return conversations.computeIfAbsent(with, w -> new EMConversation());
        }
        return conversations.get(with);
    }

    /** Adds the message to its conversation (once) and sends it; without a session it fails. */
    public void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.to, EMConversation.EMConversationType.Chat, true);
        if (conversation.message(message.msgId) == null) {
            conversation.messages.add(message);
        }
        message.status = EMMessage.Status.INPROGRESS;
        boolean online = EMClient.getInstance().isConnected();
        main.post(() -> message.finish(online ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL, 201, "not logged in"));
    }

    /** The chat service receiving the message `from` sends to message.getTo(): it is kept in the
     * receiver's conversation and, if the receiver is logged in, handed to the listeners. */
    public void deliver(String from, EMMessage message) {
        message.from = from;
        message.direct = EMMessage.Direct.RECEIVE;
        message.status = EMMessage.Status.SUCCESS;
        conversation(message.to, from, true).messages.add(message);
        if (message.to.equals(EMClient.getInstance().getCurrentUser()) && EMClient.getInstance().isConnected()) {
            main.post(() -> {
                for (EMMessageListener listener : new ArrayList<>(listeners)) {
                    listener.onMessageReceived(Collections.singletonList(message));
                }
            });
        }
    }

    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        EMConversation conversation = getConversation(to, EMConversation.EMConversationType.Chat, false);
        EMMessage message = conversation == null ? null : conversation.message(msgId);
        if (!EMClient.getInstance().isConnected() || message == null) {
            throw new HyphenateException("cannot ack message " + msgId);
        }
        message.acked = true;
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.listened = true;
    }

    /** Fetches the attachment from its address into the app's cache (blocking). */
    public void downloadAttachment(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        File file = new File(EMClient.getInstance().context.getCacheDir(), message.msgId);
        try (InputStream in = new URL(body.remoteUrl).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            body.localUrl = file.getAbsolutePath();
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
        } catch (Exception e) {
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
        }
    }
}
