/*
 * Receives JPush events through the SDK's JPushMessageReceiver; only notification-open events are
 * overridden, and those are passed straight to the base class.
 */
package com.evvaza.hepos.push;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "frank";

    private Integer msgId;
    private int count = 1;

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
    }
}
