/*
 * Opens the pages a merchant reaches from the home and mine tabs and checks both what they show
 * and what reaches the member's record in the server state. open waits for the tapped view to be
 * shown, clicks it, checks the navigation destination and returns the page view through
 * MainScreens.page. Tests fill EditTexts and InputItemView fields directly, tap buttons, then wait
 * for toasts, navigation or member fields to change. Several tests press back and reopen a page to
 * check it shows the saved value from the server again. withText matches exact text only and does
 * not check visibility, so hidden views can match.
 */
package com.evvaza.hepos.ui.page.mine;

import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.page.adapter.MessageAdapter;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.view.InputItemView;
import com.evvaza.stubserver.Member;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The pages a logged-in merchant opens from the mine tab and the home page, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    /**
     * Each test gets its own server state, so member changes made here don't carry over to other
     * tests.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();
    private Member member;
    private MainActivity main;

    @Before
    public void logIn() {
        member = serverRule.server.state().memberByPhone("13800000001");
        serverRule.logIn(member);
        // Unlike MainActivityTest, no permissions are granted and no initial figures are waited
        // for; open waits for the view it taps instead.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view of the main screen (home or mine tab) and returns the page it opens. */
    private View open(int id, int destination) {
        // The tab pages create their views after the activity, and isShown also requires every
        // ancestor to be visible, so the view is polled until it can really be tapped.
        ServerRule.await(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        main.findViewById(id).performClick();
        // The destination is checked straight after the click, so navigation must happen during
        // performClick.
        assertEquals(destination, nav(main).getCurrentDestination().getId());
        // MainScreens.page idles the main looper before returning the new page's view.
        return page(main);
    }

    /** The view under root that shows exactly this text, or null. */
    private static View withText(View root, String text) {
        // Depth-first in child order, first match wins; text is compared exactly and hints are not
        // matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sets the InputItemView's inner field without idling the looper; the page reads it when its
     * button is tapped.
     */
    private static void type(View page, int input, String text) {
        ((InputItemView) page.findViewById(input)).et_input.setText(text);
    }

    @Test
    public void aNotificationSwitchedOffStaysOffWhenThePageReopens() {
        View page = open(R.id.rv_setting_change, R.id.changeSettingFragment);
        // The switch starts on, loaded from the member's trade_state, before it is turned off.
        ServerRule.await(() -> withText(page, "交易通知") != null && ((Switch) page.findViewById(R.id.sw_change_setting)).isChecked());

        page.findViewById(R.id.sw_change_setting).performClick();
        // Turning the switch off must send "0" to the server before the success toast is checked.
        ServerRule.await(() -> "0".equals(member.trade_state));
        ServerRule.awaitIdle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        // page(main) idles the looper so the main root is back before open looks for its row.
        page(main);
        View again = open(R.id.rv_setting_change, R.id.changeSettingFragment);
        ServerRule.await(() -> withText(again, "开启后，每笔交易成功都会通知您") != null);
        // The reopened page reads the setting from the server again, so the off state shows
        // persistence, not a kept view.
        assertFalse(((Switch) again.findViewById(R.id.sw_change_setting)).isChecked());
    }

    @Test
    public void feedbackTextReachesTheServerAndEmptyTextIsRefused() {
        View page = open(R.id.rv_feedback, R.id.feedBackFragment);
        // An empty text is refused with a toast before any request, so the check can run at once.
        page.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入意见反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.content_et)).setText("希望支持夜间模式");
        page.findViewById(R.id.submit_btn).performClick();
        // A successful submit returns to the main root.
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.mainRootFragment);
        // Exactly one entry reaches the member, so the refused empty submit sent nothing.
        assertEquals(List.of("希望支持夜间模式"), member.feedback);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsListTheServersCouponsByTypeAndTheReminderSwitches() {
        View page = open(R.id.rv_coupon, R.id.couponFragment);
        // rv_one holds the usable coupons and rv_tow the used or expired ones; the test reads each
        // list separately.
        RecyclerView usable = page.findViewById(R.id.rv_one);
        RecyclerView spent = page.findViewById(R.id.rv_tow);
        ServerRule.await(() -> withText(usable, "券号：C3002") != null);
        assertNotNull(withText(usable, "有效期至：2030-06-30"));
        // A coupon of the other kind must not appear in the usable list.
        assertNull(withText(usable, "券号：C2001"));

        // rb_two hides the usable list and shows the spent one.
        page.findViewById(R.id.rb_two).performClick();
        assertEquals(View.GONE, usable.getVisibility());
        assertEquals(View.VISIBLE, spent.getVisibility());
        ServerRule.await(() -> withText(spent, "券号：C2002") != null);
        assertNotNull(withText(spent, "于2024-03-01 已使用"));
        assertNotNull(withText(spent, "于2024-05-31 已过期"));
        assertNull(withText(spent, "券号：C3001"));

        // The reminder switch starts on from the member's coupon_state, and one tap sends "0".
        ServerRule.await(() -> ((Switch) page.findViewById(R.id.sw_coupon)).isChecked());
        page.findViewById(R.id.sw_coupon).performClick();
        ServerRule.await(() -> "0".equals(member.coupon_state));
    }

    @Test
    public void messagesFromTheHomeMarqueeLoadMorePages() {
        // Ten messages numbered 3 to 12 join the seed's messages; the adapter reaching 12 items
        // means two seed messages plus the ten, all loaded only after scrolling fetches a later
        // page.
        for (int i = 3; i <= 12; i++) {
            Member.Message message = new Member.Message();
            message.push_title = "通知" + i;
            message.push_message = "第" + i + "条";
            message.push_time = "2025-05-01 10:00";
            member.messages.add(message);
        }
        View page = open(R.id.tv_system_message, R.id.messageFragment);
        // The message list is the page layout's second child.
        RecyclerView list = (RecyclerView) ((ViewGroup) page).getChildAt(1);
        ServerRule.await(() -> withText(list, "结算到账") != null);

        // Scrolling to position 10 brings the end of the first page into view, and 100 ms of
        // looper time lets the scroll callbacks run and request more.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ServerRule.await(() -> ((MessageAdapter) list.getAdapter()).getData().size() == 12);
    }

    @Test
    public void personalInfoShowsTheSavedUser() {
        View page = open(R.id.rv_info, R.id.mineInfoFragment);
        // Each value is matched exactly, and a failing check names the missing text.
        for (String text : new String[]{"张三", "110101199001011234", "13800000001", "M20001"}) {
            assertNotNull(text, withText(page, text));
        }
    }

    @Test
    public void agentApplicationIsSentOnceAndThenShowsTheContact() {
        View page = open(R.id.tv_up_level, R.id.upAgentFragment);
        // The application form (ll_one) shows only after the page has learned from the server that
        // nothing was applied for.
        ServerRule.await(() -> page.findViewById(R.id.ll_one).isShown());
        page.findViewById(R.id.tv_login_login).performClick();
        // An empty name is refused with a toast before any request.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_name)).setText("王五");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000005");
        page.findViewById(R.id.tv_login_login).performClick();
        ServerRule.await(() -> withText(page, "联系人姓名：王五") != null);
        // After a successful apply the form is hidden and the contact is shown instead.
        assertFalse(page.findViewById(R.id.ll_one).isShown());
        assertEquals("13900000005", member.agent_mobile);
        page.findViewById(R.id.submit_btn).performClick();
        // A second submit is refused by the page or server with the already-applied toast, so the
        // application is sent once.
        ServerRule.await(() -> "已提交过申请".equals(ShadowToast.getTextOfLatestToast()));

        main.onBackPressed();
        page(main);
        View again = open(R.id.tv_up_level, R.id.upAgentFragment);
        // The reopened page shows the saved contact phone, and ll_two is shown, from the server's
        // record.
        ServerRule.await(() -> withText(again, "联系人手机号：13900000005") != null);
        assertTrue(again.findViewById(R.id.ll_two).isShown());
    }

    @Test
    public void logoutEndsTheSessionClearsTheUserAndReturnsToLogin() {
        View page = open(R.id.rv_message, R.id.mineSettingFragment);
        // The settings page shows the app's version, 1.0, which the update tests compare releases
        // against.
        assertNotNull(withText(page, "当前版本 1.0"));

        withText(page, "退出登录").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserHelper.isLogin());
        // Logout starts LoginActivity, clears the saved user and finishes the main activity.
        assertTrue(main.isFinishing());
        // The server's session may end after the screen changes, so it is waited for last.
        ServerRule.await(() -> !serverRule.server.state().loggedIn(member));
    }

    @Test
    public void changingThePasswordMakesTheOldOneFailAtLogin() {
        View settings = open(R.id.rv_message, R.id.mineSettingFragment);
        ((View) withText(settings, "修改密码").getParent()).performClick();
        assertEquals(R.id.changePasswordFragment, nav(main).getCurrentDestination().getId());
        View page = page(main);
        InputItemView phone = page.findViewById(R.id.input_phone);
        assertEquals("13800000001", phone.et_input.getText().toString());
        // The phone is filled from the saved user and locked.
        assertFalse(phone.et_input.isEnabled());

        page.findViewById(R.id.input_code).findViewById(R.id.tv_get_code).performClick();
        // The code button has the server issue a code, which the test reads back from the server
        // state once it exists.
        ServerRule.await(() -> serverRule.server.state().smsCode("13800000001", "3") != null);
        // 000000 is expected to be refused with the wrong-code toast while the page stays open.
        type(page, R.id.input_code, "000000");
        type(page, R.id.input_password, "newpass1");
        type(page, R.id.input_comfit_password, "newpass1");
        page.findViewById(R.id.tv_forget_success).performClick();
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(page, R.id.input_code, serverRule.server.state().smsCode("13800000001", "3"));
        page.findViewById(R.id.tv_forget_success).performClick();
        // With the issued code the change succeeds and the page goes back to settings.
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.mineSettingFragment);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("pass1234");
        login.findViewById(R.id.tv_login_login).performClick();
        ServerRule.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.et_login_password)).setText("newpass1");
        login.findViewById(R.id.tv_login_login).performClick();
        // The new password logs in, which shows as the login screen starting the next activity.
        ServerRule.await(() -> shadowOf(login).getNextStartedActivity() != null);
    }
}
