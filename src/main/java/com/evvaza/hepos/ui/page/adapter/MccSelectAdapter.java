/*
 * Binds each Merchantservice.mcc entry's name into a single text row, using item_mcc_name, the
 * same layout PlaceSelectAdapter uses. It implements LoadMoreModule so the library's load-more
 * support can be attached to lists of these entries.
 */
package com.evvaza.hepos.ui.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.Merchantservice;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MccSelectAdapter extends BaseQuickAdapter<Merchantservice.mcc, BaseViewHolder> implements LoadMoreModule {

    public MccSelectAdapter(@Nullable List<Merchantservice.mcc> data) {
        super(R.layout.item_mcc_name, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Merchantservice.mcc mcc) {
        holder.setText(R.id.tv_name, mcc.getMccName());
    }
}
