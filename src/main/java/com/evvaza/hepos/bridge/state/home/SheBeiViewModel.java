/*
 * Holds the state for a device list screen. The adapter is built once over a final list of bind
 * records, and the layout manager is left unset for a caller to supply.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.Merchantservice;
import com.evvaza.hepos.ui.page.adapter.SheBeiAdapter;

import java.util.ArrayList;

public class SheBeiViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<SheBeiAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * Final, so the list passed to the adapter in the constructor remains the same object for the
     * life of the model.
     */
    public final ArrayList<Merchantservice.bind> data = new ArrayList<>();

    public SheBeiViewModel() {
        title.set("设备");
        // Built once with data; any later updates are made to that list and not by replacing the
        // adapter.
        adapter.set(new SheBeiAdapter(data));
    }
}
