/*
 * Shows short toasts through the SDK's stored application context, so callers need no screen of
 * their own.
 */
package com.caldemex.mposlib.view;

import android.widget.Toast;

import com.caldemex.mposlib.common.AppContextHolder;

/**
 * Short toasts in the SDK's application context.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        // The application context lets the toast outlive the screen that asked for it.
        Toast.makeText(AppContextHolder.INSTANCE.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
