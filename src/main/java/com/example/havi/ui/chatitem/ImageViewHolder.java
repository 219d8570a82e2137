/*
 * Adds the image and a percentage view to the shared row views; each stays null if the layout
 * lacks its id.
 */
package com.example.havi.ui.chatitem;

import android.view.View;
import android.widget.ImageView;

import com.example.havi.R;

/**
 * 图片消息
 */
public class ImageViewHolder extends BaseChatViewHolder {
    public ImageView imageView;
    public View percentageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        percentageView = itemView.findViewById(R.id.percentage);
    }
}
