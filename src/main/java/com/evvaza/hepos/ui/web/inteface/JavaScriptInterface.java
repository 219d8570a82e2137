package com.evvaza.hepos.ui.web.inteface;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.evvaza.hepos.ui.web.ui.WebViewActivity;

/**
 * The "app" object of the web pages: each call is handed to the page's handler on the main thread
 * as the message code WebViewActivity acts on.
 */
public class JavaScriptInterface {
    private final Handler handler;

    public JavaScriptInterface(Handler handler) {
        this.handler = handler;
    }

    /**
     * The handler carries each call from the thread the page used over to its own thread, where
     * WebViewActivity handles the code.
     */
    private void send(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    /**
     * Only methods that carry this annotation can be seen by page scripts.
     */
    @JavascriptInterface
    public void scanner() {
        send(WebViewActivity.SCANNER, null);
    }

    @JavascriptInterface
    public void back() {
        send(WebViewActivity.BACK, null);
    }

    @JavascriptInterface
    public void goToCapture() {
        send(WebViewActivity.GOTOCAPTURE, null);
    }

    @JavascriptInterface
    public void goToMain() {
        send(WebViewActivity.GOTOMAIN, null);
    }

    @JavascriptInterface
    public void loginOut() {
        send(WebViewActivity.LOGINOUT, null);
    }

    @JavascriptInterface
    public void login() {
        send(WebViewActivity.LOGIN, null);
    }

    /** method: the page's function that receives the uploaded image's address. */
    @JavascriptInterface
    public void takePhoto(String method) {
        send(WebViewActivity.TAKEPHOTO, method);
    }

    /** params: "callbackName,type", type 0 = ID card front, 1 = ID card back, 2 = bank card. */
    @JavascriptInterface
    public void autoBank(String params) {
        send(WebViewActivity.AUTOBANK, params);
    }
}
