/*
 * Holds its own list of items, changed by addAll and clear, each of which refreshes the whole
 * list. Subclasses build rows in OnCreateViewHolder; the final onCreateViewHolder wraps that and
 * attaches a click handler to each row, and binding hands the item at a position to the holder's
 * setData.
 */
package com.evvaza.hepos.ui.view.easyadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over its own copy of the items; subclasses make the rows, and a tap on a row
 * reports its position.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public RecyclerArrayAdapter(Context context) {
    }

    /**
     * Subclass hook for making a row. Because onCreateViewHolder is final, every row made here
     * gets the click handler.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at creation, because a holder is reused for
            // other positions; a row being removed reports NO_POSITION and its tap is ignored.
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
