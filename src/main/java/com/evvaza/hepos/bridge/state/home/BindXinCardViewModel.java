/*
 * Holds the data-binding state for a form that binds a new card: observable text fields for the
 * card and contact input, a flag for the verification-code step, a bank list and an order id. The
 * constructor fills in the holder name from the current user and sets a fixed title.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.proto.MemberBank;

import java.util.ArrayList;
import java.util.List;

public class BindXinCardViewModel extends ViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> cardTime = new ObservableField<>();
    public final ObservableField<String> cardSafeCode = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableBoolean startCode = new ObservableBoolean();
    /**
     * This list is neither final nor observable, so a caller may swap in a new list without bound
     * views being told.
     */
    public List<MemberBank.bank> banks = new ArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    public String orderId;

    public BindXinCardViewModel() {
        startCode.set(false);
        // Reads the user's name when the model is created, so a user must already be set; if
        // getUser() returns null, construction throws a NullPointerException.
        name.set(UserHelper.getUser().getMember_name());
        title.set("绑定新信用卡");
    }
}
