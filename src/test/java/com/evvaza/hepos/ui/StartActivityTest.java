/*
 * Runs the splash activity against the ServerRule server and checks where it leads. On first run
 * it shows a four-page guide whose enter button opens login and clears the welcome flag. On later
 * runs it goes to login, or to the main screen when a saved user has merchant status 2. On a
 * server error it shows a dialog and starts nothing. Each test goes through startAndWaitOneSecond,
 * which waits for the host or a dialog, then advances the main looper one virtual second before
 * the assertions read what was started.
 */
package com.evvaza.hepos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.PreferenceSettings;
import com.evvaza.hepos.help.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private StartActivity startAndWaitOneSecond() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Polls until the app's service host equals the rule server's url or any dialog is
        // showing. The dialog branch lets the error test, where the splash stops at a dialog, end
        // the wait too.
        ServerRule.await(() -> serverRule.server.url().equals(((App) app).getServiceHost()) || ShadowDialog.getLatestDialog() != null);
        // Idling the looper for a virtual second runs main-thread messages posted with delays of
        // up to one second, so the next started activity can be checked right after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return start;
    }

    @Test
    public void firstRunShowsTheGuideWhoseEnterOpensLogin() {
        StartActivity start = startAndWaitOneSecond();

        // The fragment tagged glide is the guide; the error test asserts it is absent.
        assertNotNull(start.getSupportFragmentManager().findFragmentByTag("glide"));
        View enter = start.findViewById(R.id.btn_guide_enter);
        assertEquals(View.GONE, enter.getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.tv_guide_skip).getVisibility());
        // The enter button shows on the last page of the guide.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) start.findViewById(R.id.banner_guide_background)).getChildAt(0);
        // Four pages, so index 3 is the last one, where the enter button turns visible.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());

        enter.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Entering clears the welcome preference, which is the state the second test sets up by
        // hand.
        assertFalse(PreferenceSettings.getWelcome());
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterRunsGoToLoginOrToTheMainScreenOfAnApprovedMerchant() {
        // Clearing the welcome flag marks the guide as already seen, so the first start goes to
        // login.
        PreferenceSettings.setWelcome(false);
        StartActivity start = startAndWaitOneSecond();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        UserBean user = new UserBean();
        user.setKey("k");
        // A saved user with a key and merchant status 2 is what sends the second start to
        // MainActivity instead of LoginActivity.
        user.setMerchant_status("2");
        UserHelper.saveCurrentUserInfo(user);
        startAndWaitOneSecond();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorFromTheServerStaysOnTheSplashWithADialog() {
        // With siteClosed set, the server answers with that message, and the splash shows it as
        // the dialog's text.
        serverRule.server.state().siteClosed = "系统维护中";
        StartActivity start = startAndWaitOneSecond();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("系统维护中", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(start.getSupportFragmentManager().findFragmentByTag("glide"));
        assertFalse(start.isFinishing());
    }
}
