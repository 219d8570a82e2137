/*
 * Holds list-screen state for a set of bank records. An adapter is built over the final data list,
 * and a separate banks list is kept beside it. Two visibility flags and several text fields back
 * the layout; all the text starts empty and both flags start false.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.ui.page.adapter.KaBaoAdapter;

import java.util.ArrayList;
import java.util.List;

public class KaBaoViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> renzhenText = new ObservableField<>();
    public final ObservableField<String> pageType = new ObservableField<>();
    public final ObservableBoolean canSeeFirst = new ObservableBoolean();
    public final ObservableBoolean canSeeTwo = new ObservableBoolean();
    public final ObservableField<KaBaoAdapter> adapter = new ObservableField<>();
    /**
     * No value is set here, so the layout manager stays null until a caller sets it.
     */
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * This list is final, so the adapter created in the constructor receives this same object for
     * as long as the model lives.
     */
    public final ArrayList<MemberBank.bank> data = new ArrayList<>();
    /**
     * This list is separate from data and is not final, so a caller can replace it; filling it
     * does not touch what the adapter was given.
     */
    public List<MemberBank.bank> banks = new ArrayList<>();

    public KaBaoViewModel() {
        renzhenText.set("");
        canSeeFirst.set(false);
        canSeeTwo.set(false);
        title.set("");
        pageType.set("");
        // The adapter is created only once, here; later changes go through data rather than
        // through a new adapter.
        adapter.set(new KaBaoAdapter(data));
    }
}
