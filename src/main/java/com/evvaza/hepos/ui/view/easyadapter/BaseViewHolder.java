package com.evvaza.hepos.ui.view.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a RecyclerArrayAdapter, shown from its item by setData.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This does nothing here. Subclasses override it to fill the row from its item.
     */
    public void setData(M data) {
    }
}
