/*
 * Follows a merchant's push alias through log-in and log-out. LoginActivity logs in against the
 * server rule, and the test waits until MainActivity is started. A push to the alias must then be
 * accepted and show a notification, and that notification's content intent must start
 * StartActivity. MainActivity is then set up, its settings and log-out entries are tapped and the
 * confirm dialog is accepted. After that, the same push must be refused. The click helper finds
 * views by the text they show.
 */
package com.evvaza.hepos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Clicks the clickable view around the text shown. */
    private static boolean click(View view, String text) {
        // Only an exact match of the whole text counts. On a match, the view is replaced by its
        // nearest clickable ancestor, so tapping a label reaches the row around it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            // performClick reports whether a listener handled the tap. A false result lets the
            // caller's loop go on to later siblings.
            return view.performClick();
        }
        // Depth-first, children in order. The first subtree whose click succeeds ends the walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void logInSetsThePushAliasWhosePushOpensTheAppAndLogoutClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("pass1234");
        // The log-in request runs asynchronously, which is why the await below polls rather than
        // asserting at once.
        login.findViewById(R.id.tv_login_login).performClick();
        // The log-in job ends by opening the main screen; the push comes after it.
        ServerRule.await(() -> {
            // getNextStartedActivity removes each intent it returns, so every poll uses up one.
            // The loop ends only when the intent it takes is for MainActivity.
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // push_1001 is the push id that log-in saves for this member (LoginActivityTest asserts
        // the same value), so the push reaches this device.
        assertTrue(JPushInterface.push("push_1001", "收款通知", "到账 100.00 元"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this push being the only notification posted so far in the test.
        Notification push = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("收款通知", push.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent queues the start. Idling the looper lets it be recorded before
        // the next line reads it.
        push.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Logout from the settings of the mine page.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // Permissions are granted just before, so the main screen's start-up request does not
        // leave a prompt open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "设置");
        // Idling attaches the settings page before the log-out text is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        click(main.getWindow().getDecorView(), "退出登录");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After log-out the same alias push returns false, so the alias was cleared.
        assertFalse(JPushInterface.push("push_1001", "收款通知", "到账 100.00 元"));
    }
}
