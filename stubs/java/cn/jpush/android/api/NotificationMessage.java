// Stand-in for the JPush client SDK's notification (cn.jpush.android.api): what a push carried.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
