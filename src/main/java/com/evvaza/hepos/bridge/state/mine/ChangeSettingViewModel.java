package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Trade-notification setting: the server's title and text for the switch, and its state.
 */
public class ChangeSettingViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> allTitle = new ObservableField<>();
    public final ObservableField<String> allContent = new ObservableField<>();
    /**
     * The switch state, false until set. allTitle and allContent hold the server's label and text.
     */
    public final ObservableBoolean ChangeSettingState = new ObservableBoolean();

    public ChangeSettingViewModel() {
        title.set("交易通知");
    }
}
