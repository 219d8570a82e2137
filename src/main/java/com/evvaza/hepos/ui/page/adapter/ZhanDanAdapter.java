/*
 * Shows a bill list that mixes two row kinds. BaseMultiItemQuickAdapter picks the layout for each
 * ZhanDanBean by its item type. Title rows show the bean's time as a raw string, while entry rows
 * show the amount, status, formatted time, type and a logo.
 */
package com.evvaza.hepos.ui.page.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.ZhanDanBean;
import com.evvaza.hepos.help.GlideHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ZhanDanAdapter extends BaseMultiItemQuickAdapter<ZhanDanBean, BaseViewHolder> implements LoadMoreModule {

    public ZhanDanAdapter(@Nullable List<ZhanDanBean> data) {
        super(data);
        // 1: title row, 2: bill entry row
        addItemType(1, R.layout.item_zhan_dan_title);
        addItemType(2, R.layout.item_zhan_dan_content);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ZhanDanBean zhanDanBean) {
        // Other view types fall through with nothing bound.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_zhang_dan_time, zhanDanBean.getTime());
                break;
            case 2:
                holder.setText(R.id.tv_money, zhanDanBean.getAmount())
                        .setText(R.id.tv_status, zhanDanBean.getStatus())
                        .setText(R.id.tv_time, DateUtil.getStrTime(zhanDanBean.getTime()))
                        .setText(R.id.tv_type, zhanDanBean.getType());
                GlideHelper.INSTANCE.loadImage((ImageView) holder.getView(R.id.iv_image), zhanDanBean.getLogo());
                break;
        }
    }
}
