/*
 * Holds the state for a paged, date-filtered record list, with the same fields and defaults as the
 * ZhanDan fragment model. Observable year, month, day range and type strings drive the filter,
 * page and pagesize track paging, and the adapter wraps a final data list. On creation the range
 * runs from day 1 to the last day of the current month from DateUtil.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.hepos.bridge.data.bean.ZhanDanBean;
import com.evvaza.hepos.ui.dialog.SelectDayDialog;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.hepos.ui.dialog.SelectTypeDialog;
import com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter;

import java.util.ArrayList;

public class ZhangMingFragmentViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> month = new ObservableField<>();
    public final ObservableField<String> dayFirst = new ObservableField<>();
    public final ObservableField<String> dayEnd = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    /**
     * None of the dialog fields is set here, so each stays null until a caller assigns it.
     */
    public SelectDayDialog dayDialog;
    public SelectMonthDialog monthDialog;
    public SelectTypeDialog typeDialog;

    public final ObservableField<ZhanDanAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * Final, so the adapter created below keeps this same list; update its contents rather than
     * replacing it.
     */
    public final ArrayList<ZhanDanBean> data = new ArrayList<>();
    /**
     * The first request uses page 1 with 10 rows; a caller raises page to fetch later rows.
     */
    public int page = 1;
    public int pagesize = 10;
    /**
     * Filter codes start as the string "1" and are kept apart from the type label text.
     */
    public String typeNmber = "1";
    public String statusNumber = "1";

    public ZhangMingFragmentViewModel() {
        title.set("账单");
        year.set(String.valueOf(DateUtil.getYear()));
        month.set(String.valueOf(DateUtil.getMonth()));
        dayFirst.set("1");
        // The end day comes from DateUtil for the current year and month as numbers, in step with
        // the year and month set above.
        dayEnd.set(DateUtil.getLastDayOfMonth(DateUtil.getYear(), DateUtil.getMonth()));
        type.set("全部类型");
        adapter.set(new ZhanDanAdapter(data));
    }
}
