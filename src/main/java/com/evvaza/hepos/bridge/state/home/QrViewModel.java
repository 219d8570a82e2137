/*
 * Holds the state for a QR payment screen: a fixed title, observable amount and name strings, and
 * one bank record that stays null until a caller sets it.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.proto.MemberBank;

public class QrViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<MemberBank.bank> bean = new ObservableField<>();


    public QrViewModel() {
        title.set("二维码收款");
    }
}
