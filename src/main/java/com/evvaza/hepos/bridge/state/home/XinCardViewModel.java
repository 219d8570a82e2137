/*
 * Holds the state for a card screen: an observable bank record, an empty title and two visibility
 * flags.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.proto.Bank;

public class XinCardViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Bank.bank> bean = new ObservableField<>();
    public final ObservableBoolean vipVis = new ObservableBoolean();
    public final ObservableBoolean texVis = new ObservableBoolean();

    public XinCardViewModel() {
        // Both flags start true, the reverse of the ObservableBoolean default, so the bound views
        // are visible until a caller turns them off.
        vipVis.set(true);
        texVis.set(true);
        title.set("");
    }
}
