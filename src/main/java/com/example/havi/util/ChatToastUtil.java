/*
 * Shows the given text in a short toast from the given context.
 */
package com.example.havi.util;

import android.content.Context;
import android.widget.Toast;

public class ChatToastUtil {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
