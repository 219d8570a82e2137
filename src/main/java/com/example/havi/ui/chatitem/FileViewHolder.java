/*
 * Adds no lookups beyond those of BaseChatViewHolder.
 */
package com.example.havi.ui.chatitem;

import android.view.View;

/**
 * 文件消息：只显示公共部分
 */
public class FileViewHolder extends BaseChatViewHolder {
    public FileViewHolder(View itemView) {
        super(itemView);
    }
}
