// Stand-in for ycuwq DatePicker's YearPicker (com.ycuwq.datepicker), which is not served: a
// NumberPicker over the years from 1900 to 2100.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class YearPicker extends NumberPicker {
    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1900);
        setMaxValue(2100);
    }

    public void setSelectedYear(int year) {
        setValue(year);
    }

    public int getSelectedYear() {
        return getValue();
    }
}
