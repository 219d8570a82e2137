/*
 * Holds a fixed title and two observable strings for a withdrawal detail screen; a caller fills
 * them in after creating the model.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class TiXianDetailViewModel extends ViewModel {

    public final ObservableField<String> bean = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> bankDetail = new ObservableField<>();

    public TiXianDetailViewModel() {
        title.set("提现");
    }
}
