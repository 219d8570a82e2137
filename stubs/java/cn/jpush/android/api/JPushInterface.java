// Stand-in for the JPush client SDK (cn.jpush.android.api), whose push service can't be reached
// here: it keeps the alias this device registers and answers each call on the main thread.
// push() is the service's side: a push for the registered alias shows as a notification whose tap
// is broadcast to the app's receiver (action cn.jpush.android.intent.RECEIVE_MESSAGE).
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static Context context;
    static String alias = "";
    private static int pushes;

    /**
     * This stub ignores the flag; in JPush it turns the SDK's debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    /** Code 0 is success; 6002 (timeout) when the SDK was never initialised. */
    public static void setAlias(Context appContext, String newAlias, TagAliasCallback callback) {
        int code = context == null ? 6002 : 0;
        if (code == 0) {
            alias = newAlias;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, newAlias, null));
    }

    /** The push service sending to an alias: false when no device registered it here. */
    public static boolean push(String toAlias, String title, String content) {
        if (context == null || alias.isEmpty() || !alias.equals(toAlias)) {
            return false;
        }
        String pkg = context.getPackageName();
        Intent opened = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg)
                .putExtra("msgId", String.valueOf(++pushes))
                .putExtra("notificationTitle", title)
                .putExtra("notificationContent", content);
        PendingIntent tap = PendingIntent.getBroadcast(context, pushes, opened, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify("jpush", pushes, new Notification.Builder(context, "jpush")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(content)
                .setContentIntent(tap).setAutoCancel(true).build());
        return true;
    }
}
