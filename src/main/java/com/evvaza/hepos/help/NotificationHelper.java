/*
 * Posts and cancels local status-bar notifications through one shared instance built on the
 * context returned by Utils.getApp(). sendNotification picks a path by SDK level. On Android 8.0
 * and above it registers the high-importance channel named by id and name, then builds a platform
 * Notification tied to that channel. Below 8.0 it builds a NotificationCompat notification with no
 * channel. Both paths set title, text, tap intent, a system small icon and auto-cancel, and post
 * under the caller's notificationId, which cancelNotification later uses to remove it.
 */
package com.evvaza.hepos.help;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.evvaza.architecture.utils.Utils;

/**
 * 发送通知的类
 */
public class NotificationHelper extends ContextWrapper {

    //通知渠道的id和名称
    public static final String id = "hyphenateui_id_1";
    /**
     * Shown to the user as the channel name; id is the key shared by the channel and every
     * notification built on 8.0+, so a different id makes a separate channel.
     */
    public static final String name = "hyphenateui_name_1";

    /**
     * Fetched lazily by getManager and then reused by sendNotification.
     */
    private NotificationManager manager;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static NotificationHelper instance;

    private NotificationHelper(Context context) {
        super(context);
    }


    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper(Utils.getApp());
        }
        return instance;
    }

    /**
     * 获取通知管理者
     *
     * @return
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 8.0以下通知设置
     *
     * @param title
     * @param content
     * @return
     */
    private NotificationCompat.Builder getNotification_25(String title, String content, PendingIntent pendingIntent) {
        // Pre-8.0 path: there are no channels, so the builder gets no channel id and priority is
        // set on the notification itself; auto-cancel removes it once the user taps it.
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * 发送通知
     *
     * @param title
     * @param content
     * @param notificationId
     */
    public void sendNotification(int notificationId, String title, String content,
                                 PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again is allowed by the platform and only updates
            // it, so running this on every send makes sure the channel exists before a
            // notification naming it is posted.
            createNotificationChannel();
            Notification notification = getChannelNotification(title, content,pendingIntent).build();
            // Posting again with the same notificationId replaces the earlier notification instead
            // of adding a second one.
            getManager().notify(notificationId, notification);
        } else {
            Notification notification = getNotification_25(title, content, pendingIntent).build();
            getManager().notify(notificationId, notification);
        }
    }

    /**
     * 创建通知渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(notificationChannel);
    }

    /**
     * 8以上的通知
     *
     * @param title
     * @param content
     * @param pendingIntent
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotification(String title, String content,PendingIntent pendingIntent) {
        // The channel id links this notification to the channel made in createNotificationChannel;
        // on 8.0+ a notification whose channel does not exist is not shown.
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * 清除通知
     *
     * @param notificationId
     */
    public void cancelNotification(int notificationId) {
        // Cancelling an id that is not currently shown has no effect.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

}
