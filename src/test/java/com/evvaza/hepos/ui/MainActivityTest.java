/*
 * Drives MainActivity under Robolectric, logged in as the seed's approved merchant on the server
 * that ServerRule runs. logIn saves that member as the current user, grants location and camera
 * permissions, builds the activity and waits until the home page shows two of the server's
 * figures, so every test starts from a loaded dashboard. page looks up a tab's fragment among
 * MainRootFragment's children, and home narrows that to HomeFragment's view. The tests tap views,
 * press back, or change the member's data in the server state, then wait with ServerRule.await for
 * the views or the saved user to reflect it.
 */
package com.evvaza.hepos.ui;

import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.page.main.HomeFragment;
import com.evvaza.hepos.ui.page.main.MainRootFragment;
import com.evvaza.hepos.ui.page.main.MineFragment;
import com.evvaza.hepos.ui.view.CircularProgressView;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;
import com.evvaza.stubserver.Member;
import com.example.havi.helper.ChatHelper;
import com.example.havi.ui.ChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives each test a server and its state; the tests read and edit that state (member fields,
     * banners) to decide what later replies hold.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();
    /**
     * The server's own record of the logged-in merchant, so a change to its fields shows up in the
     * next reply the app receives.
     */
    private Member member;
    private MainActivity main;

    /** The approved merchant of the seed, logged in as the app saves a user. */
    @Before
    public void logIn() {
        // The seed's merchant, looked up in the server state by phone.
        member = serverRule.server.state().memberByPhone("13800000001");
        UserBean user = serverRule.logIn(member);
        // The mine page brings the saved user up to date with the server's member.
        user.setMember_name("");
        // Blanking the name makes the saved user differ from the server's member, so the mine page
        // test can tell when the refresh from the server has arrived.
        UserHelper.saveCurrentUserInfo(user);
        // Allowed before, so that no request of the main screen stays open (it would hold back later ones).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // setup() takes the activity through create, start and resume, so the main graph and its
        // first requests start here.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both figures come from server replies; waiting for them keeps each test from starting
        // while the dashboard is still empty.
        ServerRule.await(() -> texts(home()).contains("￥12.38万") && texts(home()).contains("¥ 2500"));
    }

    /**
     * Only valid while the main root is the current destination: on a sub page the primary
     * navigation fragment is another type and the cast fails. The first child fragment of the
     * given type wins; none gives an AssertionError naming the type.
     */
    private Fragment page(Class<? extends Fragment> type) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        MainRootFragment root = (MainRootFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : root.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * May return null while the main screen's pages have no views, as when a sub page is shown in
     * its place.
     */
    private View home() {
        return page(HomeFragment.class).getView();
    }

    @Test
    public void dashboardShowsTheMerchantsFiguresSwitchesAndWallet() {
        // The settlement text comes from its own reply, so it is waited for before anything else
        // is read.
        ServerRule.await(() -> texts(home()).contains("结算到账 您昨日的交易款已结算到账"));
        // The merchant's name comes in its own reply.
        ServerRule.awaitIdle();
        List<String> texts = texts(home());
        assertEquals("北京三号便利店有限公司", ((TextView) home().findViewById(R.id.tv_goods_name)).getText().toString());
        assertTrue(texts.toString(), texts.containsAll(List.of("今日额度 ¥ 10000", "3笔", "今日可收款笔数: 20笔")));
        // 123456.78 + 300.5 + 0 not yet paid out, 123456.78 of it D0: shown in 万 from 10000 on.
        assertTrue(texts.toString(), texts.containsAll(List.of("￥12.35万", "￥300.5", "￥0.0")));
        // Advances the main looper's clock by two seconds so delayed work posted by the progress
        // views has run before their progress is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(25, ((CircularProgressView) home().findViewById(R.id.circularProgressView)).getProgress());
        assertEquals(15, ((CircularProgressView) home().findViewById(R.id.circularProgressView2)).getProgress());
        // The WeChat switch is off for this merchant, the others on.
        assertEquals(View.GONE, home().findViewById(R.id.ll_bao_bei).getVisibility());
        assertEquals(View.VISIBLE, home().findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.VISIBLE, home().findViewById(R.id.tv_up_level).getVisibility());
    }

    /**
     * ll_code starts WebViewActivity with a relative address, ll_she_bei navigates in the graph,
     * and back on the root reloads the figures while the banner keeps one set of pages.
     */
    @Test
    public void tilesOpenTheirPageOrWebPageAndBackReloadsTheFiguresAndTheBannerOnce() {
        home().findViewById(R.id.ll_code).performClick();
        // getNextStartedActivity hands out each started intent once, so this consumes the web
        // page's intent.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("dist/index.html#/home/CollectionCode", web.getStringExtra("KEY_WEBURL"));

        home().findViewById(R.id.ll_she_bei).performClick();
        assertEquals(R.id.sheBeiFragment, nav(main).getCurrentDestination().getId());
        // The sub page shows in place of the main screen, whose pages lose their views.
        ServerRule.awaitIdle();

        // Changed while the sub page is shown, so the ¥ 5000 awaited after back can only come from
        // a new request made on return.
        member.home.amount_today = "5000";
        main.onBackPressed();
        assertEquals(R.id.mainRootFragment, nav(main).getCurrentDestination().getId());
        ServerRule.await(() -> texts(home()).contains("¥ 5000"));
        ServerRule.awaitIdle();
        // The banner's first child is its ViewPager; a page count equal to the server's banner
        // count shows the reload did not add the banners a second time.
        ViewPager banner = (ViewPager) ((ViewGroup) home().findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(serverRule.server.state().banners.size(), banner.getAdapter().getCount());
    }

    @Test
    public void backOnTheRootExitsOnlyOnASecondPress() {
        // The first press only shows the toast and leaves the activity running; the second, made
        // soon after, finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void minePageShowsTheMemberSavesCustomerServiceAndOpensItsRows() {
        // The view is taken once; the mine page keeps it while the test waits for its two replies.
        View mine = page(MineFragment.class).getView();
        // Member info and customer-service info are two replies, in either order.
        ServerRule.await(() -> "400-800-1234".equals(UserHelper.getKeFuInfo().getMember_mobile())
                && "张三".equals(UserHelper.getUser().getMember_name()));
        // The shop name shown here differs from the full company name the home page shows.
        assertEquals("三号便利店", ((TextView) mine.findViewById(R.id.tv_goods_name)).getText().toString());
        assertTrue(texts(mine).contains("M20001"));
        assertTrue(UserHelper.isLogin());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rv_coupon).getVisibility());

        mine.findViewById(R.id.rv_feedback).performClick();
        assertEquals(R.id.feedBackFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void theChatRowLogsInToChatAndOpensTheCustomerServiceConversation() {
        View mine = page(MineFragment.class).getView();
        ServerRule.await(() -> "kf_9001".equals(UserHelper.getKeFuInfo().getChat_id()) && "kf_1001".equals(UserHelper.getUser().getChat_id()));
        // The first tap asks for storage permission before logging in to chat.
        mine.findViewById(R.id.rv_phone).performClick();
        // The user allows the storage it asks for.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Robolectric only records a permission request, so the grant is applied to the shadow and
        // the result delivered by hand; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(main).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        ServerRule.await(() -> ChatHelper.getInstance().isLogin());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("人工客服回复时间：工作日9:00-12:00；13:30-18:00", ShadowToast.getTextOfLatestToast());
        // Builds the chat screen from the intent main started, as the system would, to check the
        // title it shows for the customer-service contact.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("客服小何", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        // Once logged in, the row opens the chat at once.
        mine.findViewById(R.id.rv_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This time no permission request or login step comes in between: the tap starts
        // ChatActivity directly.
        assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
