// Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget), which is not served: a plain
// EditText (the library only adds shape and state styling attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class REditText extends AppCompatEditText {
    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
