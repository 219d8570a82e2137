// Stand-in for the Easemob (Hyphenate) chat SDK's client (com.hyphenate.chat), whose chat service
// can't be reached here: it keeps the session of the user who logs in and answers each call on the
// main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private EMOptions options;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debug) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Error 1 (general) before init; a user needs a name and a password. */
    public void login(String username, String password, EMCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (options == null) {
            main.post(() -> callBack.onError(1, "sdk not initialized"));
        } else if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            main.post(() -> callBack.onError(202, "invalid user or password"));
        } else {
            currentUser = username;
            main.post(callBack::onSuccess);
        }
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        currentUser = null;
        new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
    }
}
