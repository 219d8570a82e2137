/*
 * Sets the title and, at construction only, fills the phone field with the mobile number from
 * UserHelper's customer-service info. cash and banben stay empty until the view fills them.
 */
package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.help.UserHelper;

/**
 * Settings: cache size and version (set by the view) and the customer-service phone.
 */
public class MineSettingViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cash = new ObservableField<>();
    public final ObservableField<String> banben = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();

    public MineSettingViewModel() {
        title.set("设置");
        phone.set(UserHelper.getKeFuInfo().getMember_mobile());
    }
}
