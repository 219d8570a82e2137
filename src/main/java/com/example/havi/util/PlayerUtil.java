/*
 * Enum singleton whose two methods each take the app context from ChatHelper, so ChatHelper must
 * hold it before either is called. A missing vibrator or ringtone is skipped without error.
 */
package com.example.havi.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.example.havi.helper.ChatHelper;

/**
 * Vibration and the system notification sound for a new chat message.
 */
public enum PlayerUtil {
    INSTANCE;

    public void playerVibrator() {
        Vibrator vibrator = (Vibrator) ChatHelper.getInstance().getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // One 200 ms buzz through the single-duration vibrate call.
            vibrator.vibrate(200);
        }
    }

    public void playSystemMusic() {
        Context context = ChatHelper.getInstance().getAppContext();
        // Plays the device's default notification sound, not a sound of the app.
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
