// Stand-in for the Easemob (Hyphenate) chat SDK's client (com.hyphenate.chat), whose chat service
// can't be reached here: it keeps the session of the user who logs in (an account is registered
// with its password at its first login, as the product's server does for each member) and answers
// each call on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final Map<String, String> passwords = new HashMap<>();
    private EMOptions options;
    Context context;
    /** The user who logged in last: the local conversations are theirs, also after logout. */
    private String currentUser;
    private boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Each start of the app (process) begins with no session and no listeners. */
    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
        chatManager = new EMChatManager();
        connected = false;
    }

    public void setDebugMode(boolean debug) {
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Error 1 (general) before init; 202 for an empty name or password or another password. */
    public void login(String username, String password, EMCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (options == null) {
            main.post(() -> callBack.onError(1, "sdk not initialized"));
        } else if (username == null || username.isEmpty() || password == null || password.isEmpty()
                || !password.equals(passwords.computeIfAbsent(username, name -> password))) {
            main.post(() -> callBack.onError(202, "invalid user or password"));
        } else {
            currentUser = username;
            connected = true;
            main.post(callBack::onSuccess);
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isConnected() {
        return connected;
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        connected = false;
        new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
    }
}
