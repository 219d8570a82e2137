/*
 * Passes a page's loading progress and title to the two listeners given at construction, and
 * answers a page's file input by opening a chooser for images. The page's callback is stored in
 * one of two fields, the single-Uri one for the older openFileChooser entry and the Uri-array one
 * for onShowFileChooser. The request code passed to startActivityForResult tells the activity
 * which of the two to read and replace through the getters and setters when the result comes back.
 */
package com.evvaza.hepos.ui.web.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvaza.hepos.ui.web.ui.WebViewActivity;

/**
 * Reports a page's loading progress and title, and opens the system file chooser for a page's
 * file input; the activity hands the chosen file back through the upload callbacks.
 */
public class MyChromeClient extends WebChromeClient {
    public interface ProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    public interface ReceivedTitleListener {
        void onReceivedTitle(WebView view, String title);
    }

    private final Activity activity;
    private final ProgressChangedListener progressListener;
    private final ReceivedTitleListener titleListener;
    /**
     * Pending callback of the older file input; it stays set until it is replaced.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public MyChromeClient(Activity activity, ProgressChangedListener progressListener,
                          ReceivedTitleListener titleListener, WebView webView, Object extra) {
        this.activity = activity;
        this.progressListener = progressListener;
        this.titleListener = titleListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressListener.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        titleListener.onReceivedTitle(view, title);
    }

    /** The file input of WebViews before Android 5, which call it by name. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        chooseImage(WebViewActivity.FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        mUploadMessageForAndroid5 = filePathCallback;
        chooseImage(WebViewActivity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
        // Returning true tells the WebView that the chooser is being handled here, so it waits for
        // the stored callback instead of cancelling the input at once.
        return true;
    }

    private void chooseImage(int requestCode) {
        // Asks for openable content of any image type, shown in a system chooser that has no title
        // of its own.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }
}
