/*
 * Holds the state for an account screen: a fixed title and observable strings for several wallet
 * amounts and a total. Apart from the title, every field is null until a caller sets it.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class TiXianViewModel extends ViewModel {
    public final ObservableField<String> bean = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> wallet_d0 = new ObservableField<>();
    public final ObservableField<String> wallet_t1 = new ObservableField<>();
    public final ObservableField<String> wallet_temp = new ObservableField<>();
    public final ObservableField<String> wallet_total = new ObservableField<>();

    public TiXianViewModel() {
        title.set("账户");
    }
}
