/*
 * One process-wide MediaPlayer plays voice messages from their local files, one at a time. play
 * stops whatever is sounding, records the new message id, then loads, prepares and starts
 * synchronously; the completion callback stops the player before passing the event to the caller's
 * listener. Load or start failures are logged, not thrown, and the id stays set.
 */
package com.example.havi.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.example.havi.util.LogUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

/**
 * 语音消息播放器：同一时间只播放一条语音，记住正在播放的消息id
 */
public class EaseChatRowVoicePlayer {
    private static EaseChatRowVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String playingId;

    /**
     * Synchronized so that two threads calling this at the same moment still create only one
     * instance.
     */
    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer();
        }
        return instance;
    }

    private EaseChatRowVoicePlayer() {
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * The id stays after stop() until another message plays.
     */
    public String getCurrentPlayingId() {
        return playingId;
    }

    public void play(EMMessage message, final MediaPlayer.OnCompletionListener listener) {
        if (isPlaying()) {
            stop();
        }
        playingId = message.getMsgId();
        try {
            // reset returns the player to its idle state, so a new data source can be set whether
            // the last play finished, was stopped or failed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                }
            });
            // prepare blocks until the file is ready; a bad or missing file throws here and lands
            // in the catch.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtil.e("ChatLib", "voice play failed: " + e);
        }
    }

    public void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}
