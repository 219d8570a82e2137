/*
 * Back button view that inflates a layout with one Button and applies attributes from the
 * MPBackBtnView styleable. The mp_btn_text string becomes the button text. The values read for the
 * width and height entries replace the button's layout params only when they are greater than 1.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.caldemex.mposlib.R;

/**
 * @描述 后退按钮
 */

public class MPBackBtnView extends RelativeLayout {

    public MPBackBtnView(Context context) {
        this(context, null);
    }

    public MPBackBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPBackBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View rootView = View.inflate(context, R.layout.mp_layout_back_btn, this);
        Button backBtn= (Button) rootView.findViewById(R.id.back_btn);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MPBackBtnView, 0, 0);
        // The finally block recycles the TypedArray even if applying the attributes throws.
        try {
            int layout_width = a.getIndex(R.styleable.MPBackBtnView_android_layout_width);
            int layout_height = a.getIndex(R.styleable.MPBackBtnView_android_layout_height);
            ViewGroup.LayoutParams layoutParams = backBtn.getLayoutParams();
            // A value of 1 or less keeps the size set in the inflated layout.
            if(layout_width > 1) {
                layoutParams.width = layout_width;
            }
            if(layout_height > 1) {
                layoutParams.height = layout_height;
            }
            backBtn.setLayoutParams(layoutParams);

            String text = a.getString(R.styleable.MPBackBtnView_mp_btn_text);
            // When mp_btn_text is not set, getString returns null and the button shows no text.
            backBtn.setText(text);
        } finally {
            a.recycle();
        }
    }
}
