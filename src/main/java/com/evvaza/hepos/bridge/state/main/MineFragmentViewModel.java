/*
 * Holds the mine screen's user info and a support phone number, both read once from UserHelper
 * when the ViewModel is created, plus a coupon_switch that starts false.
 */
package com.evvaza.hepos.bridge.state.main;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;

public class MineFragmentViewModel extends ViewModel {
    public final ObservableField<UserBean> info = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<Boolean> coupon_switch = new ObservableField<>(false);

    public MineFragmentViewModel() {
        phone.set(UserHelper.getKeFuInfo().getMember_mobile());
        info.set(UserHelper.getUser());
    }
}
