/*
 * Checks how an incoming chat message turns into a notification. The chat helper logs a chat user
 * in, and a text message is then delivered through the chat client. The test reads the
 * notification manager's entry under the chat notification id. With no activity started, the
 * message must post a notification with a fixed title and text, and tapping it must open
 * MainActivity. After a plain activity has been set up, the same delivery must post nothing.
 */
package com.evvaza.hepos.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.evvaza.hepos.app.App;
import com.evvaza.hepos.ui.MainActivity;
import com.example.havi.interfaces.LoginCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyphenateLibraryCallBackHandleTest {
    /**
     * Delivers one message, then runs the main looper so that any handling posted to it is done
     * before the manager is read. The result is null when nothing was posted under that id.
     */
    private static Notification receiveChatMessage(NotificationManager manager) {
        EMClient.getInstance().chatManager().deliver("kefu_01", EMMessage.createTxtSendMessage("您的提现已到账", "kf_1001"));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getNotification(NotificationConstants.HYPHENATE_NOTIFCATION_ID);
    }

    @Test
    public void aChatMessageInTheBackgroundPostsTheNotificationThatOpensTheMainScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The error callback throws, so a failed login stops the test at once. The success
        // callback can stay empty because the looper is idled right after.
        App.getChatHelper().login("kf_1001", "chat1001", new LoginCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = receiveChatMessage(manager);
        assertEquals("示例应用", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有新的聊天消息!", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // In the foreground the message gets no notification.
        manager.cancelAll();
        // cancelAll has already removed the first notification, so the null below can only come
        // from the second delivery made after this activity is set up.
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(receiveChatMessage(manager));
    }
}
