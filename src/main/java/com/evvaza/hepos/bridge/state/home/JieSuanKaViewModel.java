/*
 * Holds the title, a right-hand title and one observable bank record for a card screen. Both
 * titles are fixed in the constructor, and bean stays null until a caller sets it.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.proto.MemberBank;

public class JieSuanKaViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> titleRinght = new ObservableField<>();
    public final ObservableField<MemberBank.bank> bean = new ObservableField<>();


    public JieSuanKaViewModel() {
        title.set("结算卡");
        titleRinght.set("结算卡记录");
    }
}
