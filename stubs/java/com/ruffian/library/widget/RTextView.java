// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget), which is not served: a plain
// AppCompatTextView (the library only adds shape and state styling attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
