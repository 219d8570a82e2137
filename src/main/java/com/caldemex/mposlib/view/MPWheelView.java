package com.caldemex.mposlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of text items to pick one from.
 */
public class MPWheelView extends NumberPicker {

    public MPWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The item the wheel stops at, or null when it holds none. */
    public String getSeletedItem() {
        String[] items = getDisplayedValues();
        // Displayed values are indexed from 0, but the value starts at the minimum: with minimum 1
        // and value 3 this is items[2].
        return items == null ? null : items[getValue() - getMinValue()];
    }
}
