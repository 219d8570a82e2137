package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Feedback form; bean is the text, bound both ways to its input.
 */
public class FeedBackViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Null until the user types anything.
     */
    public final ObservableField<String> bean = new ObservableField<>();

    public FeedBackViewModel() {
        title.set("意见反馈");
    }
}
