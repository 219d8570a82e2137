// Stand-in for the JPush client SDK's receiver base (cn.jpush.android.service), whose push service
// can't be reached here: a broadcast to it (action cn.jpush.android.intent.RECEIVE_MESSAGE) is a
// notification the user opened, its fields in the extras named like NotificationMessage's. By
// default opening one starts the app's launcher activity.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msgId");
        message.notificationTitle = intent.getStringExtra("notificationTitle");
        message.notificationContent = intent.getStringExtra("notificationContent");
        message.notificationExtras = intent.getStringExtra("notificationExtras");
        onNotifyMessageOpened(context, message);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
