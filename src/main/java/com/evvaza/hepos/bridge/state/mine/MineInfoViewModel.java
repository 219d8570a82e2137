/*
 * Sets the page title and fills bean once, at construction, with the user from UserHelper; bean
 * does not change again unless it is set again.
 */
package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;

/**
 * Personal information, read from the stored current user.
 */
public class MineInfoViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<UserBean> bean = new ObservableField<>();

    public MineInfoViewModel() {
        title.set("个人信息");
        bean.set(UserHelper.getUser());
    }
}
