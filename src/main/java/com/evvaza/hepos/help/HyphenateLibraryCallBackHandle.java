/*
 * Receives events from the chat library. When a new message arrives while the app is in the
 * background, it posts a notification that reopens the main activity. Opening a user's home page
 * is accepted but does nothing.
 */
package com.evvaza.hepos.help;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.example.havi.interfaces.HyphenateLibraryCallBack;
import com.hyphenate.chat.EMMessage;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.ui.MainActivity;

public class HyphenateLibraryCallBackHandle implements HyphenateLibraryCallBack {

    @Override
    public void onNewMsg(EMMessage emMessage) {
        // Foreground messages produce no notification here.
        if (!Utils.isAppForeground()) {
            Intent notificationIntent = new Intent(Utils.getApp(), MainActivity.class);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK allows the launch from outside an activity; SINGLE_TOP reuses MainActivity
            // if it is already on top of the task.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // A fixed request code with FLAG_UPDATE_CURRENT means later messages update the same
            // PendingIntent instead of creating new ones.
            PendingIntent contentIntent = PendingIntent.getActivity(Utils.getApp(), 1, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Uses one fixed notification id, so each new message replaces the previous
            // notification rather than adding another.
            NotificationHelper.getInstance().sendNotification(NotificationConstants.HYPHENATE_NOTIFCATION_ID,
                    "示例应用", "您有新的聊天消息!", contentIntent);
        }
    }

    /**
     * Left empty, so a request to open a user's page has no effect.
     */
    @Override
    public void goUserHome(Context context, String username) {

    }
}
