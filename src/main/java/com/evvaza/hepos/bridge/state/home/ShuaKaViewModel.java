/*
 * Holds the state for a card payment screen: a title, an image, a name and an amount as observable
 * strings, plus a bank record and a hint message.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.proto.Bank;

public class ShuaKaViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> money = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<Bank.bank> bean = new ObservableField<>();
    /**
     * A plain int, not observable; the message set below also states 4999 as its upper bound, so a
     * change to one should be matched in the other.
     */
    public int max = 4999;

    public ShuaKaViewModel() {
        message.set("单笔交易金额10-4999元");
        title.set("刷卡收款");
    }
}
