/*
 * Holds state for a list screen that shows Merchantservice.mcc items in a RecyclerView, with the
 * search text kept in LiveData so observers can react to each change.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.Merchantservice;
import com.evvaza.hepos.ui.page.adapter.MccSelectAdapter;

public class MCCSelectViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * The adapter and layout manager are left null here, unlike in the place selector, so the
     * screen must set both before the list can show datas.
     */
    public final ObservableField<MccSelectAdapter> madapter = new ObservableField<>();
    public final ObservableArrayList<Merchantservice.mcc> datas = new ObservableArrayList<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final MutableLiveData<String> searchName = new MutableLiveData<>();

    public MCCSelectViewModel() {
        title.set("商户入网");
    }
}
