/*
 * Holds a fixed title and one observable string for a detail screen that a caller fills in after
 * creating the model.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ChuZhangDetailViewModel extends ViewModel {

    public final ObservableField<String> bean = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();

    public ChuZhangDetailViewModel() {
        title.set("出款详情");
    }
}
