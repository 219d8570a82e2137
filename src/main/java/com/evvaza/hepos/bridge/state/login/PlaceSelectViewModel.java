/*
 * Holds state for an area picker that lists Area.area items in a RecyclerView. The adapter is
 * built over datas at construction, so the list shows whatever is changed in datas in place.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.ui.page.adapter.PlaceSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlaceSelectViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<PlaceSelectAdapter> madapter = new ObservableField<>();
    public final ObservableArrayList<Area.area> datas = new ObservableArrayList<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public List<Area.area> areaList = new ArrayList<>();
    /**
     * selectTime starts at 0 and is not changed in this class; areaList is a plain list kept
     * separate from the displayed datas.
     */
    public int selectTime = 0;

    public PlaceSelectViewModel() {
        madapter.set(new  PlaceSelectAdapter(datas));
        title.set("商户地区");
    }
}
