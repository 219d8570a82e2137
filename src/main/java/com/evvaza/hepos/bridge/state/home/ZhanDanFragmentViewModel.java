/*
 * Holds the state for a paged, date-filtered record list. Observable year, month, day range and
 * type strings feed the filter bar, page and pagesize track the query position, and the adapter
 * wraps a final data list. The constructor sets the filter to the current year and month from
 * DateUtil, running from day 1 to the last day of that month.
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

public class ZhanDanFragmentViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> month = new ObservableField<>();
    public final ObservableField<String> dayFirst = new ObservableField<>();
    public final ObservableField<String> dayEnd = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<ZhanDanAdapter> adapter = new ObservableField<>();
    /**
     * The three dialog references start null and are not set here, so a caller must assign each
     * one before using it.
     */
    public SelectDayDialog dayDialog;
    public SelectMonthDialog monthDialog;
    public SelectTypeDialog typeDialog;
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * This list is final, so the adapter built in the constructor keeps receiving this one object;
     * to refill the list, clear and add to it rather than replacing it.
     */
    public final ArrayList<ZhanDanBean> data = new ArrayList<>();

    /**
     * Paging starts at page 1 with 10 rows per page; callers advance page for each further load.
     */
    public int page = 1;
    public int pagesize = 10;
    /**
     * Plain string codes that start as "1", held apart from the observable type label shown to the
     * user.
     */
    public String typeNmber = "1";
    public String statusNumber = "1";

    public ZhanDanFragmentViewModel() {
        title.set("账单");
        year.set(String.valueOf(DateUtil.getYear()));
        month.set(String.valueOf(DateUtil.getMonth()));
        dayFirst.set("1");
        // Calls DateUtil again instead of reading the year and month fields, passing numbers
        // rather than their string forms, so the end day comes from the same source as those
        // fields.
        dayEnd.set(DateUtil.getLastDayOfMonth(DateUtil.getYear(), DateUtil.getMonth()));
        type.set("全部类型");
        adapter.set(new ZhanDanAdapter(data));
    }
}
