/*
 * Holds the data-binding state for a form that changes the settlement card: observable fields for
 * the cardholder, the bank and branch details, the phone and the code, and plain strings for the
 * chosen region and bank code. Region and bank values start as empty strings rather than null.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ChangeJieSuanKaViewModel extends ViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> bankCardCode = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> bankAddress = new ObservableField<>();
    public final ObservableField<String> bankzhihang = new ObservableField<>();
    public final ObservableField<String> banklianhang = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableBoolean startCode = new ObservableBoolean();
    /**
     * Province, city and county each keep a display name and a matching ID in separate fields, so
     * a caller that sets one should set the other.
     */
    public String mProvince = "";
    public String mCity = "";
    public String mCounty = "";
    public String mProvinceID = "";
    public String mCityID = "";
    public String mCountyID = "";
    public String mBankCode = "";
    public final ObservableField<String> title = new ObservableField<>();


    public ChangeJieSuanKaViewModel() {
        // Sets the code-step flag to false, which is also the ObservableBoolean default.
        startCode.set(false);
        title.set("换绑新的结算卡");
        // Starts bankName as an empty string rather than null, so bound text and string checks see
        // "".
        bankName.set("");
    }
}
