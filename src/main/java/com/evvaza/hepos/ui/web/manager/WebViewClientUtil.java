/*
 * Loads every link the page follows in the same WebView, and when each page finishes tells the
 * listener whether its main frame reported an error. The failed flag is cleared in onPageStarted
 * and set only by main-frame errors, so the order in which these callbacks arrive decides the
 * result.
 */
package com.evvaza.hepos.ui.web.manager;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web view and reports when a page has loaded, and whether it loaded.
 */
public class WebViewClientUtil extends WebViewClient {
    public interface WebClientLoadListener {
        void loadFinished(String url, boolean isSuccess);
    }

    private final WebClientLoadListener listener;
    private boolean failed;

    public WebViewClientUtil(Context context, WebClientLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors of images, scripts and other subresources are ignored; only a failed page counts.
        if (request.isForMainFrame()) {
            failed = true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        listener.loadFinished(url, !failed);
    }
}
