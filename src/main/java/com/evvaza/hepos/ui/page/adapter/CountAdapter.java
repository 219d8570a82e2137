/*
 * Binds ProgressBean items into circular progress bars, showing each bean's name and progress
 * value. Each row gets one of six outline colours picked from its position, so the colours repeat
 * every six rows.
 */
package com.evvaza.hepos.ui.page.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.ProgressBean;
import com.evvaza.hepos.ui.view.CustomCircleProgressBar;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CountAdapter extends BaseQuickAdapter<ProgressBean, BaseViewHolder> implements LoadMoreModule {

    public CountAdapter(@Nullable List<ProgressBean> data) {
        super(R.layout.item_count, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProgressBean bean) {
        // A null item leaves the row's progress bar exactly as it was.
        if (bean == null) return;
        CustomCircleProgressBar progressBar = holder.getView(R.id.am_progressbar);
        int color;
        // Position modulo 6 picks the colour: row 7 gives 1, so "#ff904e", and row 12 gives 0, so
        // "#1888ff". The default branch is reached only for a negative position, since -1 % 6 is
        // -1 in Java.
        switch (holder.getLayoutPosition() % 6) {
            case 0:
                color = Color.parseColor("#1888ff");
                break;
            case 1:
                color = Color.parseColor("#ff904e");
                break;
            case 2:
                color = Color.parseColor("#79c263");
                break;
            case 3:
                color = Color.parseColor("#ff3426");
                break;
            case 4:
                color = Color.parseColor("#64c1b3");
                break;
            case 5:
                color = Color.parseColor("#896fd5");
                break;
            default:
                color = Color.parseColor("#1888ff");
        }
        progressBar.setOutsideColor(color);
        progressBar.setTypeText(bean.getName());
        // The value from getProgess is passed on unchanged.
        progressBar.setProgress(bean.getProgess());

    }
}
