/*
 * Shows menu entries, each with an icon and a label from a MoreMenuBean, using the item_more_menu
 * layout. Taps go to an optional listener with the row view, position and bean, in the same way as
 * EmojiAdapter.
 */
package com.example.havi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.havi.R;
import com.example.havi.bean.MoreMenuBean;

import java.util.List;

public class MoreMenusAdapter extends RecyclerView.Adapter {

    /**
     * Menu entries kept by reference; the caller's later edits need a notify call before they
     * show.
     */
    List<MoreMenuBean> emojis;
    private final Context context;
    private OnItemClickListener listener;

    public MoreMenusAdapter(Context context, List<MoreMenuBean> emojis) {
        this.emojis = emojis;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        final MoreMenuBean moreMenuBean = emojis.get(position);
        // The icon comes from getDrawableId and the label from getMenuName; both are reset on
        // every bind so recycled rows show the current entry.
        holder.menu_pic_iv.setImageResource(moreMenuBean.getDrawableId());
        holder.menu_name_tv.setText(moreMenuBean.getMenuName());
        // The handler is rebuilt on each bind and does nothing when no listener is set.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.rootView, position, moreMenuBean);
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
        void onItemClick(View view, int position, MoreMenuBean emojiBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView menu_pic_iv;
        TextView menu_name_tv;
        View rootView;

        /**
         * Looks up the icon and label views once, so binds avoid repeated findViewById calls.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            menu_pic_iv = rootView.findViewById(R.id.menu_pic_iv);
            menu_name_tv = rootView.findViewById(R.id.menu_name_tv);
            this.rootView = rootView;
        }
    }


}
