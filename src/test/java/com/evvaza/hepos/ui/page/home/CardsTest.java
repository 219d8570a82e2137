/*
 * Walks the merchant through the settlement card, card wallet, devices and withdrawal screens with
 * the MainScreens helpers. The member is logged in before MainActivity is built, and the test
 * keeps that server-side Member object. Fields set on it before a page opens shape the server's
 * reply, and changes the screens make through the server can be asserted on it afterwards. Form
 * steps tap views and type into fields found by their hint text. pick drives the bank, region and
 * branch picker activities. Waits go through ServerRule.await because replies are not in at once.
 */
package com.evvaza.hepos.ui.page.home;

import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.page;
import static com.evvaza.hepos.MainScreens.pickType;
import static com.evvaza.hepos.MainScreens.started;
import static com.evvaza.hepos.MainScreens.tap;
import static com.evvaza.hepos.MainScreens.texts;
import static com.evvaza.hepos.MainScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.state.home.BindXinCardViewModel;
import com.evvaza.hepos.ui.BankSelectActivity;
import com.evvaza.hepos.ui.LocationSelectActivity;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.ZhiHangSelectActivity;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.stubserver.Member;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.List;

/**
 * As the merchant uses them: the settlement card (home tile) and its change, the card wallet with
 * binding and unbinding a credit card, the devices page (home tile), withdrawing from the account.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private Member member;
    private MainActivity main;

    @Before
    public void logInToTheMainScreen() {
        // Held so tests can preset the member's cards and serial number and read back what the
        // server stored.
        member = serverRule.server.state().memberByPhone("13800000001");
        serverRule.logIn(member);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the page fragment the nav host currently shows; the credit card test reaches its
     * child dialog and view model through it.
     */
    private Fragment fragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks rows of the picker activity the page started, each once its list is in (loading over). */
    private void pick(Class<? extends Activity> picker, String... rows) {
        // Several rows walk a nested list in turn, such as province, city and district in the
        // region picker; each level must be loaded before its row can be tapped.
        Activity activity = started(main, picker);
        for (String row : rows) {
            ServerRule.await(() -> !ShadowDialog.getLatestDialog().isShowing()
                    && texts(activity.findViewById(R.id.location_rv)).contains(row));
            tap(activity.findViewById(R.id.location_rv), row);
        }
        // Tapping the last row must close the picker and hand the choice back to the form.
        assertTrue(activity.isFinishing());
    }

    private void awaitToast(String text) {
        ServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changingTheSettlementCardShowsTheNewCardAndAWrongCodeIsRefused() {
        page(main).findViewById(R.id.ll_jie_suan_ka).performClick();
        // The current card shows masked, with only its first four and last four digits.
        ServerRule.await(() -> texts(page(main)).contains("6222***********0123"));
        tap(page(main), "更换结算卡");
        View form = page(main);
        type(form, "请输入持卡人姓名", "张三");
        type(form, "请输入银行卡号", "6222020000111122223");
        type(form, "请输入银行预留手机号", "13900000009");
        tap(form, "请选择银行");
        pick(BankSelectActivity.class, "中国工商银行");
        tap(form, "请选择开户行所在地");
        pick(LocationSelectActivity.class, "北京市", "北京市", "东城区");
        tap(form, "请选择开户支行");
        pick(ZhiHangSelectActivity.class, "中国工商银行北京东城支行");
        assertTrue(texts(form).containsAll(List.of("中国工商银行", "东城区", "中国工商银行北京东城支行")));
        tap(form, "获取验证码");
        awaitToast("验证码已发送");
        // The code the server sent to the new phone is read from its state, so the test can type
        // it later.
        String code = serverRule.server.state().smsCode("13900000009", "5");

        // Any code other than the real one is used: 111111 if the real code is 000000, otherwise
        // 000000, so this attempt always fails.
        type(form, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        tap(form, "确认换绑");
        awaitToast("验证码错误");
        // A refused code leaves the change form open, so the same form view is refilled below.
        assertEquals(R.id.changeJieSuanKaFragment, nav(main).getCurrentDestination().getId());

        type(form, "请输入验证码", code);
        tap(form, "确认换绑");
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.jieSuanKaFragment);
        ServerRule.await(() -> texts(page(main)).contains("6222***********2223"));
        // The member record now holds the full new card number, and the region parts joined with
        // spaces.
        assertEquals("6222020000111122223", member.settle_card.card);
        assertEquals("北京市 北京市 东城区", member.settle_card.region);
    }

    @Test
    public void bindingAndUnbindingACreditCardChangesTheWallet() {
        // An empty wallet makes the page offer the list of supported banks instead of cards.
        member.credit_cards.clear();
        nav(main).navigate(R.id.kaBaoFragment);
        // No card yet: the banks a card can be of.
        ServerRule.await(() -> texts(page(main)).contains("查看支持银行"));
        // The banks are a reply of their own: the dialog lists them once it is in.
        ServerRule.awaitIdle();
        tap(page(main), "查看支持银行");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("中国工商银行", "招商银行")));
        ShadowDialog.getLatestDialog().dismiss();
        tap(page(main), "绑定新信用卡");
        View form = page(main);
        type(form, "请输入本人信用卡卡号", "6253300000111122");
        type(form, "卡背面三位安全码", "123");
        type(form, "请输入银行预留手机号", "13800000001");
        tap(form, "请选择有效期");
        // The expiry picker is a dialog fragment held by the page fragment; its year picker is set
        // directly rather than scrolled.
        SelectMonthDialog month = (SelectMonthDialog) fragment().getChildFragmentManager().getFragments().get(0);
        // Two years ahead keeps the expiry in the future whatever year the test runs in.
        month.yearPicker.setSelectedYear(Year.now().getValue() + 2);
        tap(month.getDialog().getWindow().getDecorView(), "确定");
        tap(form, "获取验证码");
        BindXinCardViewModel card = ViewModelProviders.of(fragment()).get(BindXinCardViewModel.class);
        // Requesting the code stores an order id in the page's view model. The server keeps the
        // sent code by phone and that id, so the test waits for the id before fetching the code.
        ServerRule.await(() -> card.orderId != null);
        type(form, "请输入验证码", serverRule.server.state().smsCode("13800000001", card.orderId));
        tap(form, "确认绑定");
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.kaBaoFragment);
        ServerRule.await(() -> texts(page(main)).contains("6253300000111122"));

        // Tapping the card number opens that card's detail page.
        tap(page(main), "6253300000111122");
        assertTrue(texts(page(main)).containsAll(List.of("中国工商银行", "信用卡", "6253300000111122")));
        tap(page(main), "更多");
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(menu.getWindow().getDecorView(), "解除绑定");
        awaitToast("解绑成功");
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.kaBaoFragment);
        ServerRule.await(() -> texts(page(main)).contains("查看支持银行"));
        // Unbinding removes the card both from the wallet page and from the member's list on the
        // server.
        assertFalse(texts(page(main)).contains("6253300000111122"));
        assertTrue(member.credit_cards.isEmpty());
    }

    @Test
    public void theDevicesPageShowsTheBoundSerialNumberOrTheServersRefusal() {
        // The serial number set on the member before the page opens is what the page then shows.
        member.sn = "SN10000003";
        page(main).findViewById(R.id.ll_she_bei).performClick();
        ServerRule.await(() -> texts(page(main)).contains("SN10000003"));

        main.onBackPressed();
        // With an empty serial the server refuses, and the page shows that refusal as a toast.
        member.sn = "";
        // Back returns to the home page, whose tile must exist again before it can be clicked.
        ServerRule.await(() -> page(main).findViewById(R.id.ll_she_bei) != null);
        page(main).findViewById(R.id.ll_she_bei).performClick();
        ServerRule.await(() -> "暂未绑定设备".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aValidWithdrawalLowersTheBalanceIsListedInTheEntriesAndAnEmptyOrTooLargeOneIsRefused() {
        nav(main).navigate(R.id.tiXianFragment);
        ServerRule.await(() -> texts(page(main)).contains("￥123456.78"));
        tap(page(main), "提现");
        View form = page(main);
        ServerRule.await(() -> texts(form).contains("中国工商银行"));

        // These checks need no wait: the empty and too-large toasts are asserted at once, and the
        // page stays on the form.
        tap(form, "确认提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // One cent above the 123456.78 balance.
        type(form, "请输入提现金额", "123456.79");
        tap(form, "确认提现");
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.tiXianClickFragment, nav(main).getCurrentDestination().getId());

        type(form, "请输入提现金额", "100.5");
        tap(form, "确认提现");
        ServerRule.await(() -> nav(main).getCurrentDestination().getId() == R.id.tiXianDetailFragment);
        assertTrue(texts(page(main)).containsAll(List.of("￥100.5", "中国工商银行 6222***********0123")));
        tap(page(main), "完成");
        assertEquals(R.id.tiXianFragment, nav(main).getCurrentDestination().getId());
        // 123456.78 - 100.5 = 123356.28 once the account page shows the reloaded balance.
        ServerRule.await(() -> texts(page(main)).contains("￥123356.28"));

        tap(page(main), "明细");
        // The withdrawal is listed as an outgoing entry that is still 处理中. It is named by the
        // settlement card's bank and last four digits, with its amount shown to two decimals.
        pickType(main, "出账", "处理中");
        ServerRule.await(() -> texts(page(main)).contains("提现至中国工商银行(0123)"));
        assertTrue(texts(page(main)).containsAll(List.of("100.50", "处理中")));
    }
}
