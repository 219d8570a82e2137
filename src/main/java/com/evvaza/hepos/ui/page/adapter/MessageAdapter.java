/*
 * Renders system push-log entries as rows of title, push time and message body. Each field is
 * copied as a plain string into its own TextView.
 */
package com.evvaza.hepos.ui.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.MemberOuterClass;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MemberOuterClass.System_log.System_log_list, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter(@Nullable List<MemberOuterClass.System_log.System_log_list> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberOuterClass.System_log.System_log_list system_log_list) {
        // The push time is shown exactly as received, with no date formatting applied.
        holder.setText(R.id.tv_title, system_log_list.getPushTitle())
                .setText(R.id.tv_time, system_log_list.getPushTime())
                .setText(R.id.tv_content, system_log_list.getPushMessage());
    }
}
