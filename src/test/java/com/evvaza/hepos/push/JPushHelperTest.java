package com.evvaza.hepos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class JPushHelperTest {
    @Test
    public void logInSetsThePushAliasWhosePushOpensTheAppAndLogoutClearsIt() throws Exception {
        UserBean user = new UserBean();
        user.setKey("key");
        user.setPush_id("push_1001");
        UserHelper.login(user);
        ServerRule.await(() -> JPushInterface.push("push_1001", "收款通知", "到账 100.00 元"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("收款通知", push.extras.getString(Notification.EXTRA_TITLE));
        push.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UserHelper.loginOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(JPushInterface.push("push_1001", "收款通知", "到账 100.00 元"));
    }
}
