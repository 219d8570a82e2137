// Stand-in for ycuwq DatePicker's MonthPicker (com.ycuwq.datepicker), which is not served: a
// NumberPicker over the months 1 to 12.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MonthPicker extends NumberPicker {
    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(12);
    }

    public void setSelectedMonth(int month) {
        setValue(month);
    }

    public int getSelectedMonth() {
        return getValue();
    }
}
