/*
 * Shows emoji images in a RecyclerView from the caller's list, one item_emoji row each. Taps go to
 * an optional listener along with the position and EmojiBean.
 */
package com.example.havi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.havi.R;
import com.example.havi.bean.EmojiBean;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so the caller's later edits show only after a notify call.
     */
    List<EmojiBean> emojis;
    private final Context context;
    private OnItemClickListener listener;

    public EmojiAdapter(Context context, List<EmojiBean> emojis) {
        this.emojis = emojis;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        final EmojiBean emojiBean = emojis.get(position);
        holder.tv.setImageResource(emojiBean.getEmojiDrawableId());
        // Each bind replaces the click handler, so a recycled row reports its current position and
        // emoji; with no listener set, taps do nothing.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.rootView, position, emojiBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, EmojiBean emojiBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ImageView found by R.id.image; each bind sets its drawable from the emoji's drawable
         * id.
         */
        ImageView tv;
        View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            tv = rootView.findViewById(R.id.image);
            this.rootView = rootView;
        }
    }


}
