/*
 * Holds state for a monthly statistics screen: the selected year and month, a label built from
 * them, money and fee texts, and a list of ProgressBean rows shown through a CountAdapter.
 */
package com.evvaza.hepos.bridge.state.main;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.hepos.bridge.data.bean.ProgressBean;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.hepos.ui.page.adapter.CountAdapter;

import java.util.ArrayList;

public class CountFragmentViewModel extends ViewModel {
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> month = new ObservableField<>();
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> fee = new ObservableField<>();
    public final ObservableField<CountAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ArrayList<ProgressBean> data = new ArrayList<>();
    public SelectMonthDialog build;
    public CountFragmentViewModel() {
        // The adapter is built over data itself, and an ArrayList sends no change events, so this
        // class does not report changes in data to the list.
        adapter.set(new CountAdapter(data));
        year.set(String.valueOf(DateUtil.getYear()));
        month.set(String.valueOf(DateUtil.getMonth()));
        // The label is built from the two fields just set, so it shows the year and month at
        // creation and is not rebuilt when year or month change later.
        time.set(year.get() + "年" + month.get() + "月");
    }
}
