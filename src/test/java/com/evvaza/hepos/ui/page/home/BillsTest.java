/*
 * Exercises the bill screens of the main activity as a logged-in merchant. Each test logs the
 * member in through ServerRule before building MainActivity, then drives the screens with the
 * MainScreens helpers and local ones. pickMonth and pickDays set date pickers inside a dialog and
 * wait for the reply. rows flattens the list adapter into header dates and trade ids, and loadMore
 * scrolls to the end and waits until paging settles. Assertions compare those rows, and texts
 * found anywhere on a page by button, with the server's seeded May 2024 trades.
 */
package com.evvaza.hepos.ui.page.home;

import static com.evvaza.hepos.MainScreens.awaitReply;
import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.pickType;
import static com.evvaza.hepos.MainScreens.tapForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.ProgressBean;
import com.evvaza.hepos.bridge.data.bean.ZhanDanBean;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.page.adapter.CountAdapter;
import com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;
import com.ycuwq.datepicker.date.DayPicker;
import com.ycuwq.datepicker.date.MonthPicker;
import com.ycuwq.datepicker.date.YearPicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill pages against the stand-in server's trades (seed.json), as the approved merchant: the
 * bill list from its home tile, and the account entries, bill detail and monthly statistics from
 * the main graph.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private MainActivity main;

    @Before
    public void logIn() {
        // Logging in before the activity is built means MainActivity starts with the member's
        // session; idling then runs its first main-thread work.
        serverRule.logIn(serverRule.server.state().memberByPhone("13800000001"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Navigates the main graph straight to a destination instead of through a home tile; arguments
     * may be null.
     */
    private void open(int destination, Bundle arguments) {
        nav(main).navigate(destination, arguments);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickMonth(int id, int year, int month) {
        // id is the view that opens the month dialog: ll_select_month on the bill and entry pages,
        // tv_select_month on the statistics page.
        Dialog dialog = tapForDialog(main, id);
        ((YearPicker) dialog.findViewById(R.id.year_picker)).setSelectedYear(year);
        ((MonthPicker) dialog.findViewById(R.id.month_picker)).setSelectedMonth(month);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming sends a new request, so the wait keeps assertions from reading the list
        // before the reply is in.
        awaitReply();
    }

    /**
     * The test gives 20 as first and 10 as end and gets trades dated from 05-10 to 05-20. The
     * range therefore includes both ends, with the larger day given first.
     */
    private void pickDays(int first, int end) {
        Dialog dialog = tapForDialog(main, R.id.ll_select_day);
        ((DayPicker) dialog.findViewById(R.id.day_first_picker)).setSelectedDay(first);
        ((DayPicker) dialog.findViewById(R.id.day_end_picker)).setSelectedDay(end);
        dialog.findViewById(R.id.tv_sure).performClick();
        awaitReply();
    }

    /**
     * Depth-first search, the view itself included, for the first TextView whose text equals text
     * exactly. It returns null when none matches, which callers use to wait for or check a text
     * anywhere on a page.
     */
    private static View button(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition also guards the cast, so a view that is not a group ends the search
        // at itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rv_zhan_dan);
    }

    /** The rows the list holds: a date header's date, a trade's id. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (ZhanDanBean row : ((ZhanDanAdapter) list().getAdapter()).getData()) {
            // A mytype of 1 marks a date header and any other value a trade row, so a day with two
            // trades gives its date once, followed by both ids.
            rows.add(row.getMytype() == 1 ? row.getTime() : row.getId());
        }
        return rows;
    }

    /** Scrolls to the end of the list, as a user does for the next page, and waits for it. */
    private void loadMore() {
        ZhanDanAdapter adapter = (ZhanDanAdapter) list().getAdapter();
        // Scrolling to the last position is what makes the adapter's load-more module ask for the
        // next page, as a user's scroll would.
        list().scrollToPosition(adapter.getItemCount() - 1);
        // Loading means the request is still out, and Complete means a page arrived with more to
        // come. The wait therefore returns only on End or Fail; with this data, page 2 is the
        // last.
        ServerRule.await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading
                && adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Complete);
    }

    @Test
    public void billsFilteredByDayRangeDirectionAndStatusShowExactlyTheMatchingTradesAndARowOpensItsDetail() {
        main.findViewById(R.id.ll_zhan_dan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The seeded trades fall in May 2024; March has none, as the paging test shows.
        pickMonth(R.id.ll_select_month, 2024, 5);
        // The first entries of the server's lists (入账, 成功) are the filters until one is picked.
        pickDays(20, 10);
        // Rows run newest first, each day's header before its trades. With the default filters,
        // only days 10, 14, 15 and 18 of the chosen range have a matching trade.
        assertEquals(List.of("2024-05-18", "T2405010", "2024-05-15", "T2405009", "2024-05-14", "T2405008",
                "2024-05-10", "T2405005"), rows());
        // pickType sets direction, then status. Afterwards a single trade of 05-20 matches, and
        // the type label shows the chosen direction.
        pickType(main, "出账", "退汇");
        assertEquals(List.of("2024-05-20", "T2405011"), rows());
        assertEquals("出账", ((TextView) ((ViewGroup) main.findViewById(R.id.ll_select_type)).getChildAt(0)).getText().toString());

        // Child 1 is the trade row, since child 0 is the 05-20 header.
        View trade = list().getChildAt(1);
        assertEquals("500.00", ((TextView) trade.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("退汇", ((TextView) trade.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("2024-05-20 17:25:00", ((TextView) trade.findViewById(R.id.tv_time)).getText().toString());
        trade.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The detail opens in the web view with the trade id in the url. The time parameter is
        // checked only as a prefix, and the assertion message shows the actual url on failure.
        assertTrue(web.getStringExtra("KEY_WEBURL"), web.getStringExtra("KEY_WEBURL").startsWith("dist/index.html#/details/billDetails?id=T2405011&time="));
    }

    @Test
    public void loadMoreBringsTheNextPageThenEndsAndAMonthWithoutTradesShowsTheEmptyView() {
        main.findViewById(R.id.ll_zhan_dan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickMonth(R.id.ll_select_month, 2024, 5);
        // On the first page, ten trades each fall on their own day: ten headers plus ten trade
        // rows.
        assertEquals(10 + 10, rows().size());
        loadMore();
        // Page 2 goes on under the last day's header: 05-08, then two trades of 05-02.
        assertEquals(List.of("2024-05-10", "T2405005", "2024-05-08", "T2405004", "2024-05-02", "T2405002", "T2405001"),
                rows().subList(18, 25));
        // Page 2 adds five rows, 25 in all, and paging then stops at End.
        assertEquals(25, rows().size());
        assertEquals(LoadMoreStatus.End, ((ZhanDanAdapter) list().getAdapter()).getLoadMoreModule().getLoadMoreStatus());

        // Picking a month with no trades empties the rows and shows the 暂无数据 empty view inside the
        // list.
        pickMonth(R.id.ll_select_month, 2024, 3);
        assertEquals(List.of(), rows());
        assertTrue(button(list(), "暂无数据") != null);
    }

    @Test
    public void accountEntriesFilterWithTheirOwnListsAndPageOnByPages() {
        // The entries page is opened straight from the graph with no arguments. It uses the same
        // rv_zhan_dan list and ll_select_month picker as the bill list.
        open(R.id.zhangMingFragment, null);
        pickMonth(R.id.ll_select_month, 2024, 5);
        // Ten trades on ten days: twenty rows, and the next page is still page 2.
        assertEquals(20, rows().size());
        loadMore();
        // The four rows from index 21 are the tail of page 2, ending with two trades under the
        // single 05-02 header.
        assertEquals(List.of("T2405004", "2024-05-02", "T2405002", "T2405001"), rows().subList(21, 25));
        // The entries page has its own type lists: 出账 with 成功 leaves a single trade of 05-13.
        pickType(main, "出账", "成功");
        assertEquals(List.of("2024-05-13", "T2405007"), rows());
    }

    @Test
    public void billDetailShowsTheTradeAndAnUnknownTradeIsReported() {
        // The detail destination takes id and time from its arguments; an empty time still finds
        // the trade.
        Bundle trade = new Bundle();
        trade.putString("id", "T2405009");
        trade.putString("time", "");
        open(R.id.zhanDanDetailFragment, trade);
        // The amount 4800.00 showing marks the reply as rendered; the other fields are then
        // checked anywhere on the page by exact text.
        ServerRule.await(() -> button(main.findViewById(R.id.main_fragment_host), "4800.00") != null);
        View page = main.findViewById(R.id.main_fragment_host);
        for (String text : List.of("刷卡收款", "成功", "28.80", "NO2405009", "2024-05-15 13:10:00", "P2405009")) {
            assertTrue(text, button(page, text) != null);
        }

        // The same bundle is reused with an id the server does not know; the page reports it by a
        // toast.
        trade.putString("id", "T2405101");
        open(R.id.zhanDanDetailFragment, trade);
        ServerRule.await(() -> "交易不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void monthlyStatisticsTotalTheMonthsSuccessfulIncome() {
        open(R.id.countFragment, null);
        pickMonth(R.id.tv_select_month, 2024, 5);
        // 11769.40 is 10680.00 + 559.40 + 530.00, the month's successful income summed over the
        // three kinds of payment.
        ServerRule.await(() -> "11769.40".equals(((TextView) main.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals("2024年05月", ((TextView) main.findViewById(R.id.tv_select_month)).getText().toString());
        // 11769.40 - 70.62 = 11698.78: the fee and the net amount share one label.
        assertEquals("总扣除手续费￥70.62 实际到账￥11698.78", ((TextView) main.findViewById(R.id.tv_fee)).getText().toString());
        // Shares of 10680.00, 559.40 and 530.00 in the total.
        List<String> rings = new ArrayList<>();
        for (ProgressBean ring : ((CountAdapter) ((RecyclerView) main.findViewById(R.id.rc_view)).getAdapter()).getData()) {
            rings.add(ring.getName() + " " + ring.getProgess());
        }
        // Shares are whole percents of the total, cut rather than rounded. 10680.00/11769.40 is
        // about 90.7% and shows 90; 559.40 and 530.00 are about 4.75% and 4.50% and both show 4.
        assertEquals(List.of("刷卡收款 90", "扫码收款 4", "快捷收款 4"), rings);
    }
}
