package com.evvaza.hepos.ui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The SMS-code countdown on a "get code" text: while it runs the text is disabled and shows the
 * seconds left; at the end, or when cancelled, the text and the click come back.
 */
public class CountdownUtils {
    private static final long SECONDS = 60;
    private final TextView mTextView;
    private final CharSequence mText;
    private CountDownTimer mTimer;

    public CountdownUtils(TextView textView) {
        mTextView = textView;
        // The text at construction is what every cancel restores. A later change to the text is
        // overwritten.
        mText = textView.getText();
    }

    public void RunTimer() {
        // Stopping any running timer first means a second start restarts the count instead of
        // running two timers.
        cancle();
        mTextView.setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows "60s", and 400 ms left shows "1s".
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Ending goes through cancle so the text and the click come back.
                cancle();
            }
        }.start();
    }

    public void cancle() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTextView.setEnabled(true);
        mTextView.setText(mText);
    }
}
