/*
 * Central place for notification ids, so that different features do not use the same id.
 */
package com.evvaza.hepos.help;

/**
 * notification的notifyId管理
 */
public class NotificationConstants {
    public static final int HYPHENATE_NOTIFCATION_ID = 0x65;
}
