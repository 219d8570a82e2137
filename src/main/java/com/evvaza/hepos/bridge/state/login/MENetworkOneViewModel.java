/*
 * Holds state for the first sign-up step: the user's name, a qrcode text, and three image slots,
 * each with a bound compress path and a plain upload path that starts empty.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.help.UserHelper;

public class MENetworkOneViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> qrcode = new ObservableField<>();

    public final ObservableField<String> compressPath = new ObservableField<>();
    public final ObservableField<String> compressPathTwo = new ObservableField<>();
    public final ObservableField<String> compressPathThree = new ObservableField<>();

    /**
     * Slot index that routes a picked image to one of the three path pairs; it starts at 0.
     */
    public int selectImageType =0;

    public String UploadPath = "";
    public String UploadPathTwo = "";
    public String UploadPathThree = "";

    public final ObservableField<String> title = new ObservableField<>();

    public MENetworkOneViewModel() {
        name.set(UserHelper.getUser().getMember_name());
        title.set("商户入网");
    }
}
