// Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget), which is not served: a plain
// LinearLayout (the library only adds shape and state styling attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
