/*
 * Adds the voice icon, the length text and the unread marker to the shared row views; each stays
 * null if the row's layout lacks its id.
 */
package com.example.havi.ui.chatitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.havi.R;

/**
 * 语音消息
 */
public class VoiceViewHolder extends BaseChatViewHolder {
    public ImageView voiceImageView;
    public TextView voiceLengthView;
    public View readStatusView;

    public VoiceViewHolder(View itemView) {
        super(itemView);
        voiceImageView = itemView.findViewById(R.id.iv_voice);
        voiceLengthView = itemView.findViewById(R.id.tv_length);
        readStatusView = itemView.findViewById(R.id.iv_unread_voice);
    }
}
