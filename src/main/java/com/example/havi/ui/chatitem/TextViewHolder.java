/*
 * Adds the text content view, found as tv_chatcontent, to the views every row shares.
 */
package com.example.havi.ui.chatitem;

import android.view.View;
import android.widget.TextView;

import com.example.havi.R;

/**
 * 文本消息
 */
public class TextViewHolder extends BaseChatViewHolder {
    public TextView contentView;

    public TextViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_chatcontent);
    }
}
