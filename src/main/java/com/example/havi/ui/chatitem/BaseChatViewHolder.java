/*
 * Looks up by id the views every chat row shares; subclasses add the views of their own message
 * type. findViewById leaves a field null when the inflated layout lacks that id, so code binding a
 * row must check a field before using it wherever the layout may not have that view.
 */
package com.example.havi.ui.chatitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.havi.R;

/**
 * 聊天条目的公共部分：时间、头像、昵称、气泡、发送状态与回执。
 * Received rows have no status, delivered or read views; those fields stay null there.
 */
public class BaseChatViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so the code that binds a row reads and sets these views directly.
     */
    public TextView timeStampView;
    public ImageView userAvatarView;
    public TextView usernickView;
    public View bubbleLayout;
    public View statusView;
    public ProgressBar progressBar;
    public View deliveredView;
    public View ackedView;

    public BaseChatViewHolder(View itemView) {
        super(itemView);
        timeStampView = itemView.findViewById(R.id.timestamp);
        userAvatarView = itemView.findViewById(R.id.iv_userhead);
        usernickView = itemView.findViewById(R.id.tv_userid);
        bubbleLayout = itemView.findViewById(R.id.bubble);
        statusView = itemView.findViewById(R.id.msg_status);
        progressBar = itemView.findViewById(R.id.progress_bar);
        deliveredView = itemView.findViewById(R.id.tv_delivered);
        ackedView = itemView.findViewById(R.id.tv_ack);
    }
}
