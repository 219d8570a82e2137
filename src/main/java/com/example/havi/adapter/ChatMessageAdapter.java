/*
 * Feeds a RecyclerView with Hyphenate chat messages, one row per EMMessage in allData.
 * getItemViewType turns each message's type and direction into a number from 0 to 11, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then fills a row in
 * four steps: receipts, timestamp and avatar; send status or read ack; type-specific content; and
 * click handlers. Every click goes through one OnItemViewClickListener with a click-type code. The
 * voice player singleton decides which voice row animates, and the adapter keeps a single shared
 * reference to the running animation.
 */
package com.example.havi.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.havi.R;
import com.example.havi.bean.MessageBean;
import com.example.havi.helper.EaseChatRowVoicePlayer;
import com.example.havi.helper.GlideHelper;
import com.example.havi.ui.chatitem.BaseChatViewHolder;
import com.example.havi.ui.chatitem.FileViewHolder;
import com.example.havi.ui.chatitem.ImageViewHolder;
import com.example.havi.ui.chatitem.LocationViewHolder;
import com.example.havi.ui.chatitem.TextViewHolder;
import com.example.havi.ui.chatitem.VideoViewHolder;
import com.example.havi.ui.chatitem.VoiceViewHolder;
import com.example.havi.util.GsonUtils;
import com.example.havi.util.LogUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<BaseChatViewHolder> {

    /**
     * Used to inflate rows and to get the voice player instance.
     */
    private Context context;
    /**
     * Messages in display order, where index equals adapter position; the timestamp step reads the
     * entry just before each position.
     */
    private List<EMMessage> allData = new ArrayList<>();
    /**
     * Animation most recently started by startVoicePlayAnimation; only one is tracked, so a new
     * start replaces this reference and the stop call acts on it.
     */
    AnimationDrawable voiceAnimation;

    public ChatMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<EMMessage> getAllData() {
        return allData;
    }

    /**
     * Replaces every message and redraws all rows; an empty list clears the view.
     */
    public void updateData(List<EMMessage> data) {
        allData.clear();
        allData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Puts the whole batch ahead of the current messages, keeping the batch's own order: with [c,
     * d] shown, adding [a, b] gives [a, b, c, d]. Every existing row shifts position, so all rows
     * are redrawn.
     */
    public void addData(List<EMMessage> data) {
        allData.addAll(0, data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to createItemViewHolder, whose cases must match the numbers getItemViewType
        // produces.
        return createItemViewHolder(parent, viewType);

    }


    /**
     * Returns null for any view type outside 0 to 11, a range getItemViewType never leaves.
     */
    private BaseChatViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseChatViewHolder viewHolder = null;
        // even view types are received messages, odd ones are sent messages
        switch (viewType) {
            case 0:
                viewHolder = new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_txt_receive, parent, false));
                break;
            case 1:
                viewHolder = new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_txt_send, parent, false));
                break;
            case 2:
                viewHolder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_receive, parent, false));
                break;
            case 3:
                viewHolder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_send, parent, false));
                break;
            case 4:
                viewHolder = new VoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_receive, parent, false));
                break;
            case 5:
                viewHolder = new VoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_send, parent, false));
                break;
            case 6:
                viewHolder = new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_receive, parent, false));
                break;
            case 7:
                viewHolder = new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_send, parent, false));
                break;
            case 8:
                viewHolder = new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_receive, parent, false));
                break;
            case 9:
                viewHolder = new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_send, parent, false));
                break;
            case 10:
                viewHolder = new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_receive, parent, false));
                break;
            case 11:
                viewHolder = new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_send, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Type pairs are received/sent: text 0/1, image 2/3, voice 4/5, video 6/7, file 8/9, location
     * 10/11; any direction other than RECEIVE takes the odd value. Any other message type stays 0
     * and gets the received-text row.
     */
    @Override
    public int getItemViewType(int position) {
        EMMessage emMessage = allData.get(position);
        int itemResId = 0;
        switch (emMessage.getType()) {
            case TXT:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 0;
                } else {
                    itemResId = 1;
                }
                break;
            case IMAGE:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 2;
                } else {
                    itemResId = 3;
                }
                break;
            case VOICE:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 4;
                } else {
                    itemResId = 5;
                }
                break;
            case VIDEO:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 6;
                } else {
                    itemResId = 7;
                }
                break;
            case LOCATION:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 10;
                } else {
                    itemResId = 11;
                }
                break;
            case FILE:
                if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                    itemResId = 8;
                } else {
                    itemResId = 9;
                }
                break;
        }
        return itemResId;
    }

    @Override
    public int getItemCount() {
        return allData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatViewHolder holder, final int position) {
        // Each bind rewrites the row in this order. A recycled holder keeps anything from an
        // earlier message that these steps leave untouched.
        final EMMessage message = allData.get(position);
        setUpBaseView(holder, position, message);
        updateMessageStatus(holder, message, position);
        setUpMessageContent(holder, message, position);
        setUpClickListener(holder, message, position);
    }

    /**
     * Click types: 0 bubble, 1 user avatar, 2 message status.
     */
    private void setUpClickListener(final BaseChatViewHolder holder, final EMMessage message, final int position) {
        // The listener is called without a null check, so it must be set before the first click;
        // position and message are the values captured at bind time.
        holder.bubbleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemViewClick(holder, v, 0, position, message);
            }
        });
        holder.userAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemViewClick(holder, v, 1, position, message);
            }
        });
        // Only outgoing rows get a status-view handler, because that view is only made visible for
        // a failed send in onMessageError.
        if (message.direct() == EMMessage.Direct.SEND) {
            holder.statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemViewClick(holder, v, 2, position, message);

                }
            });
        }
    }

    /**
     * 加载消息内容
     *
     * @param holder
     * @param message
     */
    private void setUpMessageContent(final BaseChatViewHolder holder, EMMessage message, final int position) {
        // Only text, image and voice rows are filled here; video, file and location rows get no
        // content from this method.
        switch (message.getType()) {
            case TXT:
                // These casts rely on getItemViewType having mapped TXT to a TextViewHolder
                // layout.
                EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.contentView.setText(textMessageBody.getMessage());
                break;
            case IMAGE:
                loadImage(holder, message);
                break;
            case VOICE:
                loadVoice(holder, message);
                break;
        }


    }

    /**
     * The cast holds because getItemViewType maps VOICE only to VoiceViewHolder layouts.
     */
    private void loadVoice(BaseChatViewHolder holder, EMMessage message) {
        VoiceViewHolder chatRowVoice = (VoiceViewHolder) holder;
        EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) message.getBody();
        // A length of zero or less hides the label. Otherwise the integer division by 1000 is
        // shown with a trailing quote, so a length of 3500 reads 3".
        if (voiceMessageBody.getLength() > 0) {
            chatRowVoice.voiceLengthView.setText(voiceMessageBody.getLength() / 1000 + "\"");
            chatRowVoice.voiceLengthView.setVisibility(View.VISIBLE);
        } else {
            chatRowVoice.voiceLengthView.setVisibility(View.INVISIBLE);
        }

        if (message.direct() == EMMessage.Direct.RECEIVE) {
            chatRowVoice.voiceImageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
            if (message.isListened()) {
                // hide the unread icon
                chatRowVoice.readStatusView.setVisibility(View.INVISIBLE);
            } else {
                chatRowVoice.readStatusView.setVisibility(View.VISIBLE);
            }
            // For received voice, the spinner shows during a download or pending state only when
            // automatic thumbnail download is enabled in the client options.
            if (voiceMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    voiceMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                    chatRowVoice.progressBar.setVisibility(View.VISIBLE);
                } else {
                    chatRowVoice.progressBar.setVisibility(View.INVISIBLE);
                }
            } else {
                chatRowVoice.progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            // For sent voice, the spinner follows the same two download states with no option
            // check.
            if ((voiceMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    voiceMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING)) {
                chatRowVoice.progressBar.setVisibility(View.VISIBLE);
            } else {
                chatRowVoice.progressBar.setVisibility(View.INVISIBLE);
            }
            chatRowVoice.voiceImageView.setImageResource(R.drawable.ease_chatto_voice_playing);
        }

        // The animation is chosen again on every bind from the id the player reports as playing,
        // so a row that scrolls back into view shows the right state.
        if (EaseChatRowVoicePlayer.getInstance(context).isPlaying() && message.getMsgId().
                equals(EaseChatRowVoicePlayer.getInstance(context).getCurrentPlayingId())) {
            startVoicePlayAnimation(chatRowVoice, message);
        } else {
            stopVoicePlayAnimation(chatRowVoice, message);
        }
    }

    /**
     * Swaps in the animated icon for the message's direction and starts it. The drawable cast
     * requires voice_from_icon and voice_to_icon to be animation drawables, and the result is
     * stored in voiceAnimation for the stop call.
     */
    public void startVoicePlayAnimation(VoiceViewHolder viewHolder, EMMessage emMessage) {

        if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            viewHolder.voiceImageView.setImageResource(R.drawable.voice_from_icon);
        } else {
            viewHolder.voiceImageView.setImageResource(R.drawable.voice_to_icon);
        }
        voiceAnimation = (AnimationDrawable) viewHolder.voiceImageView.getDrawable();
        voiceAnimation.start();

        // hide unread icon when play voice
        if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            viewHolder.readStatusView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops the animation stored by the last start call, whichever row it belongs to, then
     * restores the still icon for this message's direction.
     */
    public void stopVoicePlayAnimation(VoiceViewHolder viewHolder, EMMessage emMessage) {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation = null;
        }
        if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            viewHolder.voiceImageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        } else {
            viewHolder.voiceImageView.setImageResource(R.drawable.ease_chatto_voice_playing);
        }
    }

    /**
     * Progress and percentage are always hidden. Sent images load from the local file and received
     * ones from the remote URL, with 500 by 500 passed to GlideHelper.
     */
    private void loadImage(BaseChatViewHolder holder, EMMessage message) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        EMImageMessageBody imageMessageBody = (EMImageMessageBody) message.getBody();
        imageViewHolder.progressBar.setVisibility(View.GONE);
        imageViewHolder.percentageView.setVisibility(View.GONE);
        if (message.direct() == EMMessage.Direct.SEND) {
            GlideHelper.INSTANCE.loadImage(imageViewHolder.imageView, imageMessageBody.getLocalUrl(), 500, 500);
        } else {
            GlideHelper.INSTANCE.loadImage(imageViewHolder.imageView, imageMessageBody.getRemoteUrl(), 500, 500);
        }
    }

    /**
     * Sent messages map their status to spinner and status-view visibility. A received one-to-one
     * message not yet acked sends a read ack to its sender when bound, so showing the row marks it
     * read; group and chat-room messages send none here.
     */
    private void updateMessageStatus(BaseChatViewHolder holder, EMMessage emMessage, int position) {
        if (emMessage.direct() == EMMessage.Direct.SEND) {
            LogUtil.e("jjj", "emMessage " + emMessage.status());
            LogUtil.e("jjj", "emMessage " + emMessage.getBody().toString());
            // CREATE and INPROGRESS show the spinner, SUCCESS hides both views and FAIL shows only
            // the status view; any other status leaves the row as it was.
            switch (emMessage.status()) {
                case CREATE:
                    onMessageCreate(holder);
                    break;
                case SUCCESS:
                    //发送成功
                    onMessageSuccess(holder);
                    break;
                case FAIL:
                    //发送失败
                    onMessageError(holder);
                    break;
                case INPROGRESS:
                    //发送中
                    onMessageInProgress(holder);
                    break;
            }
        } else if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
            if (!emMessage.isAcked() && emMessage.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    // A HyphenateException is only printed, so binding goes on, and the next bind
                    // tries again while isAcked is still false.
                    EMClient.getInstance().chatManager().ackMessageRead(emMessage.getFrom(), emMessage.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 消息创建
     *
     * @param holder
     */
    private void onMessageCreate(BaseChatViewHolder holder) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.statusView.setVisibility(View.GONE);

    }

    /**
     * 消息成功
     *
     * @param holder
     */
    private void onMessageSuccess(BaseChatViewHolder holder) {
        holder.progressBar.setVisibility(View.GONE);
        holder.statusView.setVisibility(View.GONE);
    }

    /**
     * 消息失败
     *
     * @param holder
     */
    private void onMessageError(BaseChatViewHolder holder) {
        // This visible status view is what reports click type 2 on outgoing rows.
        holder.progressBar.setVisibility(View.GONE);
        holder.statusView.setVisibility(View.VISIBLE);
    }

    /**
     * 消息进行中
     *
     * @param holder
     */
    private void onMessageInProgress(BaseChatViewHolder holder) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.statusView.setVisibility(View.GONE);

    }

    /**
     * 基础消息设置
     *
     * @param holder
     * @param position
     * @param message
     */
    private void setUpBaseView(BaseChatViewHolder holder, int position, EMMessage message) {
        // 发送单前是否已读这条消息
        if (message.direct() == EMMessage.Direct.SEND) {
            //是否设置已送达回执
            if (EMClient.getInstance().getOptions().getRequireDeliveryAck()) {
                // This runs only when delivery acks are enabled; otherwise deliveredView keeps
                // whatever visibility it had before.
                if (message.isDelivered()) {
                    holder.deliveredView.setVisibility(View.VISIBLE);
                } else {
                    holder.deliveredView.setVisibility(View.INVISIBLE);
                }
            }
            //是否设置了已读回执
            if (EMClient.getInstance().getOptions().getRequireAck()) {
                //单聊是否已读回执
                if (message.isAcked()) {
                    // This runs after the delivery check, so a read receipt replaces the delivered
                    // mark with the acked mark.
                    if (holder.deliveredView != null) {
                        holder.deliveredView.setVisibility(View.INVISIBLE);
                    }
                    holder.ackedView.setVisibility(View.VISIBLE);
                } else {
                    holder.ackedView.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The first row always shows its time. A later row hides its time when
        // DateUtils.isCloseEnough finds it close to the previous message's time, so a run of close
        // messages shares one stamp.
        if (position == 0) {
            holder.timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            holder.timeStampView.setVisibility(View.VISIBLE);
        } else {
            EMMessage lastMsg = allData.get(position - 1);
            if (lastMsg != null && DateUtils.isCloseEnough(message.getMsgTime(), lastMsg.getMsgTime())) {
                holder.timeStampView.setVisibility(View.GONE);
            } else {
                holder.timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                holder.timeStampView.setVisibility(View.VISIBLE);
            }
        }
        try {
            // The ext attribute holds JSON that is parsed into MessageBean for avatar and
            // nickname. If reading it throws HyphenateException, the avatar and nickname views are
            // left untouched.
            String extString = message.getStringAttribute("ext");
            LogUtil.e("chatdev", "ext=" + extString);
            MessageBean messageBean = GsonUtils.jsonToBean(extString, MessageBean.class);
            GlideHelper.INSTANCE.loadCircleImage(holder.userAvatarView, messageBean.getAvatar());
            // Nicknames show only in group and chat-room rows; one-to-one rows hide them.
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                if (holder.usernickView != null) {
                    holder.usernickView.setVisibility(View.VISIBLE);
                    holder.usernickView.setText(messageBean.getNickName());
                }
            } else {
                holder.usernickView.setVisibility(View.GONE);
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Single receiver for every row click, set through setOnItemViewClickListener.
     */
    OnItemViewClickListener listener;


    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * clickType is 0, 1 or 2 as set in setUpClickListener, and position is the adapter position at
     * bind time.
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(BaseChatViewHolder holder, View v, int clickType, int position, EMMessage emMessage);
    }


}
