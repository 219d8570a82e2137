package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Withdraw form: the amount (bound both ways to its input) and the card it is paid to.
 */
public class TiXianClickViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * The amount as typed, so it is text. Null until entered.
     */
    public final ObservableField<String> number = new ObservableField<>();
    /**
     * bankName and bankNumber describe the card that receives the payout.
     */
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> bankNumber = new ObservableField<>();

    public TiXianClickViewModel() {
        title.set("提现");
    }
}
