package com.caldemex.mposlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items to pick one from.
 */
public class MPWheelView extends NumberPicker {

    public MPWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts these items on the wheel, stopped at the first one. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    /** The item the wheel stops at, or null when it holds none. */
    public String getSeletedItem() {
        String[] items = getDisplayedValues();
        return items == null ? null : items[getValue() - getMinValue()];
    }
}
