/*
 * Holds bindable form state for an agent upgrade request: the name, phone, lian_name and
 * lian_phone, two ll flags that start false, and a title.
 */
package com.evvaza.hepos.bridge.state.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class UpAgentViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> lian_name = new ObservableField<>();
    public final ObservableField<String> lian_phone = new ObservableField<>();
    public final ObservableBoolean ll_one = new ObservableBoolean(false);
    public final ObservableBoolean ll_two = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>();

    public UpAgentViewModel() {
        title.set("升级代理");
        // The four text fields start as empty strings rather than null, so bound views and later
        // reads of their values get empty text instead of null.
        name.set("");
        phone.set("");
        lian_name.set("");
        lian_phone.set("");
    }
}
