package com.example.havi.interfaces;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

/**
 * What the chat module hands back to the app: new messages and the request to open a user's page.
 */
public interface HyphenateLibraryCallBack {
    void onNewMsg(EMMessage message);

    /**
     * username names the user whose page should open, and context is the screen that asks for it.
     */
    void goUserHome(Context context, String username);
}
