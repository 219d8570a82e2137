// Stand-in for RWidgetHelper's RRadioButton (com.ruffian.library.widget), which is not served: a plain
// AppCompatRadioButton (the library only adds shape and state styling attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RRadioButton extends AppCompatRadioButton {
    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
