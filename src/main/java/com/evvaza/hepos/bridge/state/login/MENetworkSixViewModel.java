/*
 * Holds the bound SN code and the fixed title for a later sign-up step; the title is set once and
 * snCode starts null.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MENetworkSixViewModel extends ViewModel {
    public final ObservableField<String> snCode = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();

    public MENetworkSixViewModel() {
        title.set("商户入网");
    }
}
