/*
 * Adds no views of its own beyond the shared lookups.
 */
package com.example.havi.ui.chatitem;

import android.view.View;

/**
 * 位置消息：只显示公共部分
 */
public class LocationViewHolder extends BaseChatViewHolder {
    public LocationViewHolder(View itemView) {
        super(itemView);
    }
}
