/*
 * Lists bound devices in item_she_bei, one row per Merchantservice.bind entry, showing only its
 * serial number from getSn. It implements LoadMoreModule for the library's load-more support.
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

public class SheBeiAdapter extends BaseQuickAdapter<Merchantservice.bind, BaseViewHolder> implements LoadMoreModule {

    public SheBeiAdapter(@Nullable List<Merchantservice.bind> data) {
        super(R.layout.item_she_bei, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Merchantservice.bind bind) {
        holder.setText(R.id.tv_sn,bind.getSn());
    }
}
