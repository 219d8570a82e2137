// Stand-in for ycuwq DatePicker's DayPicker (com.ycuwq.datepicker), which is not served: a
// NumberPicker over the days of the given month.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DayPicker extends NumberPicker {
    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(31);
    }

    /** month runs from 1 to 12. */
    public void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setSelectedDay(int day) {
        setValue(day);
    }

    public int getSelectedDay() {
        return getValue();
    }
}
