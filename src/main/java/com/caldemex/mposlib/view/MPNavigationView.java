/*
 * Builds a RelativeLayout bar in code, with a clickable back label on the left and a title text
 * centred in the whole bar. A tap on the label is forwarded to the listener the screen sets; until
 * one is set, the tap does nothing.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the SDK's screens: a back arrow on the left and the title in the middle.
 */
public class MPNavigationView extends RelativeLayout {

    /** What the back arrow does; a screen overrides the step it needs. */
    public interface NavigationClickListener {
        /**
         * Both defaults do nothing, so a screen overrides only the step it needs.
         */
        default void onNavigationClick() {
        }

        default void onBackClick() {
        }
    }

    private final TextView titleView;
    private NavigationClickListener mNavClickListener;

    public MPNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView backView = new TextView(context);
        // Sets the back label's text: an arrow followed by the word for back.
        backView.setText("‹ 返回");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp, so its visible size varies with screen density.
        backView.setPadding(24, 0, 24, 0);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNavClickListener != null) {
                    // Both hooks run on every tap, onNavigationClick first and then onBackClick.
                    mNavClickListener.onNavigationClick();
                    mNavClickListener.onBackClick();
                }
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not in the space left of the back label, so a long title can
        // overlap it.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setmNavClickListener(NavigationClickListener listener) {
        mNavClickListener = listener;
    }
}
