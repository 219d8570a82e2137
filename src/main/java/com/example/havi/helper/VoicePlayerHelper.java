/*
 * Plays voice messages on tap through a shared EaseChatRowVoicePlayer and tells a listener to
 * refresh the message's row after stops, starts, completions and downloads. init must run first to
 * set the player, context and listener. onVoiceItemClick picks a path from the message's
 * direction, status and download state: play a local file, download the attachment in the
 * background, or show a wait toast. Playing a received message also acks single-chat messages and
 * marks them listened.
 */
package com.example.havi.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.Toast;

import com.example.havi.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.io.File;

/**
 * 语音相关操作帮助类
 */

public enum VoicePlayerHelper {

    INSTANCE;

    private EaseChatRowVoicePlayer voicePlayer;
    private Context context;
    private UpdateVoiceItemListener listener;

    public void init(Context context, UpdateVoiceItemListener listener) {
        voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
        this.context = context;
        this.listener = listener;

    }

    public void onVoiceItemClick(final EMMessage message) {
        String messageId = message.getMsgId();
        // 正在播放时先停止，点击的是同一条则不再播放
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            // The listener gets the clicked message here, not the one that was playing.
            listener.onUpdateVoiceItem(message);
            if (messageId.equals(voicePlayer.getCurrentPlayingId())) {
                return;
            }
        }
        //本地有文件则播放，否则下载音频
        if (message.direct() == EMMessage.Direct.SEND) {
            // Sent messages go to playVoice directly, so no read ack or listened mark is applied
            // to them.
            String filePath = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                playVoice(message);
                listener.onUpdateVoiceItem(message);
            } else {
                // Playback does not start after this download; the listener only refreshes the
                // row, and another tap plays the message.
                asyncDownloadVoice(message);

            }
        } else {
            String toastMsg = context.getResources().getString(R.string.Is_download_voice_click_later);
            if (message.status() == EMMessage.Status.SUCCESS) {
                // ChatHelper.init turns this option on. With that setup, a received message in
                // SUCCESS state goes straight to play and never reaches the download-status
                // switch.
                if (EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                    play(message);
                } else {
                    EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                    EMLog.i("ChatLib", "Voice body download status: " + voiceBody.downloadStatus());
                    // PENDING and FAILED start a download, DOWNLOADING only shows the wait toast,
                    // and SUCCESSED plays the message.
                    switch (voiceBody.downloadStatus()) {
                        //选择从服务器下载
                        case PENDING:
                        case FAILED:
                            listener.onUpdateVoiceItem(message);
                            asyncDownloadVoice(message);
                            break;
                        case DOWNLOADING:
                            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESSED:
                            //已下载完成，直接播放
                            play(message);
                            break;
                    }
                }
            } else if (message.status() == EMMessage.Status.INPROGRESS) {
                Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
            } else if (message.status() == EMMessage.Status.FAIL) {
                // A failed receive shows the wait toast and retries the attachment download. A
                // status not matched by these branches leaves the tap without effect.
                Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
                asyncDownloadVoice(message);
            }
        }
    }

    public void onStop() {
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }
    }

    /**
     * 异步下载音频消息的附件
     *
     * @param message
     */
    private void asyncDownloadVoice(final EMMessage message) {
        // The download runs off the main thread, and onPostExecute calls the listener back on the
        // main thread so the row can be refreshed.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                EMClient.getInstance().chatManager().downloadAttachment(message);//开始下载消息
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                //下载过后  修改界面
                listener.onUpdateVoiceItem(message);
            }
        }.execute();

    }

    /**
     * 播放语音
     *
     * @param message
     */
    private void play(EMMessage message) {
        String filePath = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
        File file = new File(filePath);
        // A missing file is only logged: no download is started and no ack is sent.
        if (file.exists() && file.isFile()) {
            ackMessage(message);
            playVoice(message);
            listener.onUpdateVoiceItem(message);
        } else {
            EMLog.e("ChatLib", "file not exist");
        }
    }

    private void ackMessage(EMMessage message) {
        EMMessage.ChatType chatType = message.getChatType();
        // Read acks go only to single-chat messages not yet acked. Group messages and already
        // acked ones skip the ack but are still marked listened below.
        if (!message.isAcked()
                && chatType == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }

        if (!message.isListened()) {
            // 标记为已收听
            EMClient.getInstance().chatManager().setVoiceMessageListened(message);
        }
    }

    /**
     * 使用EaseChatRowVoicePlayer播放语音
     *
     * @param message
     */
    private void playVoice(final EMMessage message) {
        voicePlayer.play(message, new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onUpdateVoiceItem(message);
            }
        });
    }

    public interface UpdateVoiceItemListener {
        void onUpdateVoiceItem(EMMessage message);
    }
}
