/*
 * Holds state for a sign-up step that collects the name, bank card number, phone and code, plus up
 * to three images. Each image has a bound display path and a separate plain upload path that
 * starts empty.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.proto.MemberBank;

import java.util.ArrayList;
import java.util.List;

public class MENetworkFourViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> bankCardCode = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableBoolean startCode = new ObservableBoolean();

    public final ObservableField<String> compressPath = new ObservableField<>();
    public final ObservableField<String> compressPathTwo = new ObservableField<>();
    public final ObservableField<String> compressPathThree = new ObservableField<>();

    /**
     * The bank list is a plain List, not an observable one, so the layout is not told when it
     * changes.
     */
    public List<MemberBank.bank> banks =new ArrayList<>();

    /**
     * Marks which of the three image slots a pick result belongs to; it starts at 0, and nothing
     * here limits its range.
     */
    public int selectImageType =0;

    public String UploadPath = "";
    public String UploadPathTwo = "";
    public String UploadPathThree = "";

    public final ObservableField<String> title = new ObservableField<>();

    public MENetworkFourViewModel() {
        name.set(UserHelper.getUser().getMember_name());
        startCode.set(false);
        title.set("商户入网");
    }
}
