/*
 * Keeps the state of the system-message list. The constructor sets the title and wraps data in a
 * new adapter. The view provides the layout manager, and page starts at 1.
 */
package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.ui.page.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * System message list state. The adapter wraps the data list directly.
 */
public class MessageViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<MessageAdapter> adapter = new ObservableField<>();
    /**
     * Set by the view.
     */
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * Final, so the adapter and this model keep sharing one list object; any replacement data has
     * to go into this list.
     */
    public final List<MemberOuterClass.System_log.System_log_list> data = new ArrayList<>();
    public int page = 1;

    public MessageViewModel() {
        title.set("消息");
        adapter.set(new MessageAdapter(data));
    }
}
