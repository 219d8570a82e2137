/*
 * Holds the state for a bill detail screen: a fixed title, a visibility flag that starts true, and
 * an observable trading record that stays null until a caller sets it.
 */
package com.evvaza.hepos.bridge.state.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.proto.Statistics;

public class ZhanDanDetailViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableField<Statistics.trading> bean = new ObservableField<>();


    public ZhanDanDetailViewModel() {
        title.set("账单详情");
        visible.set(true);
    }
}
