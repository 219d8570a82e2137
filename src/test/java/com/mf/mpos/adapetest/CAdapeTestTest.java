/*
 * Opens a real Activity under Robolectric, calls CAdapeTest.Test on it and expects a showing
 * dialog. That dialog's static text view must name both the device model and the SDK version.
 */
package com.mf.mpos.adapetest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.mf.mpos.pub.Controler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CAdapeTestTest {
    @Test
    public void showsTheModelAndSdkVersionInADialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CAdapeTest.Test(activity);
        // Idling the main looper runs the work posted to it, so the dialog is up before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The text is passed as the failure message, so a mismatch prints what was shown.
        String text = CAdapeTest.mTextView.getText().toString();
        assertTrue(text, text.contains(android.os.Build.MODEL) && text.contains(Controler.SDKVer()));
    }
}
