/*
 * No views beyond those BaseChatViewHolder already finds.
 */
package com.example.havi.ui.chatitem;

import android.view.View;

/**
 * 视频消息：只显示公共部分
 */
public class VideoViewHolder extends BaseChatViewHolder {
    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
