/*
 * Keeps one line of text scrolling as a marquee with no repeat limit; reporting itself as always
 * focused lets the marquee run while another view holds the focus.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line marquee ("跑马灯") text that scrolls without needing the focus.
 */
public class PMTextView extends AppCompatTextView {
    public PMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
