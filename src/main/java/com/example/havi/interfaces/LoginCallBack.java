package com.example.havi.interfaces;

/**
 * Result of a chat login.
 */
public interface LoginCallBack {
    void onSuccess();

    /**
     * This is called in place of onSuccess when the login fails, with the error's code and text.
     */
    void onError(int code, String message);
}
