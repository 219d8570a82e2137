/*
 * Holds bindable form state for one step of the merchant sign-up flow: the name, card number, card
 * time, card safe code, phone, captcha, and a startCode flag that begins false.
 */
package com.evvaza.hepos.bridge.state.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.help.UserHelper;

public class MENetworkFiveViewModel extends ViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> cardTime = new ObservableField<>();
    public final ObservableField<String> cardSafeCode = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> captcha= new ObservableField<>();
    public final ObservableBoolean  startCode= new ObservableBoolean();

    public final ObservableField<String> title = new ObservableField<>();
    public String orderId;

    public MENetworkFiveViewModel() {
        startCode.set(false);
        // The member name is read once at construction, so later changes to the stored user are
        // not picked up by this field.
        name.set(UserHelper.getUser().getMember_name());
        title.set("商户入网");
    }
}
