/*
 * Holds state for the category and address step: the bound category name, code, location and
 * detail address, plus plain province, city and area codes that start as empty strings rather than
 * null.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MENetworkThreeViewModel extends ViewModel {
    public final ObservableField<String> mccName = new ObservableField<>();
    public final ObservableField<String> mccCode = new ObservableField<>();
    public final ObservableField<String> mccLocation = new ObservableField<>();
    public final ObservableField<String> mccDetailAdree = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public String provinceCode = "";
    public String cityCode = "";
    public String areaCode = "";

    public MENetworkThreeViewModel() {
        title.set("商户入网");
    }

}
