/*
 * Binds each Area.area entry's name into the item_mcc_name row layout shared with
 * MccSelectAdapter. It implements LoadMoreModule so the library's load-more support can be
 * attached.
 */
package com.evvaza.hepos.ui.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.Area;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PlaceSelectAdapter extends BaseQuickAdapter<Area.area, BaseViewHolder> implements LoadMoreModule {

    public PlaceSelectAdapter(@Nullable List<Area.area> data) {
        super(R.layout.item_mcc_name, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Area.area area) {
        holder.setText(R.id.tv_name, area.getAreaName());
    }
}
