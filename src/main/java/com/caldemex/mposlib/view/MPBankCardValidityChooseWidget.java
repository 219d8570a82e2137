/*
 * Bottom card-expiry chooser with a year wheel and a month wheel. It removes itself from its
 * parent on cancel, on a tap on the container view, or on a confirm with a valid date. The wheels
 * are filled once in initView: eleven years starting at the current year, and months as two-digit
 * strings 01 to 12. Confirm parses both wheel values and, for a year-month earlier than the
 * current one, shows a message and stays open. The current year and month come from the static
 * helpers, which read the default Calendar on each call.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.caldemex.mposlib.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
  * @描述  底部选择器
 */

public class MPBankCardValidityChooseWidget extends LinearLayout {

    private SelectCallBack selectCallBack;

    private MPWheelView yearWheel;  //年份滚轮
    private MPWheelView monthWheel;

    private ArrayList<String> years = new ArrayList<String>();
    private ArrayList<String> months = new ArrayList<String>();

    private int selectedYearIndex = 0;
    private int selectedMonthIndex = 0;

    private Context context;
    private LinearLayout contentView;

    public MPBankCardValidityChooseWidget(Context context) {
        this(context, null);
    }

    public MPBankCardValidityChooseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(final Context context) {
        View rootView = View.inflate(context, R.layout.mp_layout_bank_card_validity_choose_widget, this);
        yearWheel = (MPWheelView) rootView.findViewById(R.id.year_QSWheelView);
        monthWheel = (MPWheelView) rootView.findViewById(R.id.month_QSWheelView);
        contentView = (LinearLayout) rootView.findViewById(R.id.content_view);
        // The empty listener makes the content area clickable, so taps on it are consumed there
        // and not passed to views under it.
        contentView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            }
        });

        rootView.findViewById(R.id.cancel_tv).setOnClickListener(new OnClickListener() {@Override
        public void onClick(View v) {removeFromParent();}});
        rootView.findViewById(R.id.container_view).setOnClickListener(new OnClickListener() {@Override
        public void onClick(View v) {removeFromParent();}});

        rootView.findViewById(R.id.confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){

                String yearItem = yearWheel.getSeletedItem();
                String monthItem = monthWheel.getSeletedItem();

                // If either wheel returns an empty value, the widget closes without any date
                // check.
                if(!TextUtils.isEmpty(yearItem) && !TextUtils.isEmpty(monthItem)) {

                    int year = Integer.parseInt(yearItem);
                    int month = Integer.parseInt(monthItem);

                    /**
                     *  如果有效期的年大于当前年，或者相等 但月大于等于当前月 则为true，否则为false
                     */
                    boolean yearMonthValid = year > Integer.parseInt(getCurrentYear()) ? true : (year == Integer.parseInt(getCurrentYear()) && month >= Integer.parseInt(getCurrentMonth()));
                    // Valid when the year is later than the current one, or is the same year with
                    // a month at or after the current month. With current month 5, the current
                    // year with 04 fails, 05 passes, and next year with 01 passes. Parsing 04
                    // gives 4, so the leading zero does not change the comparison.
                    if(!yearMonthValid) {
                        ToastUtils.show("有效期不能小于当前时间");
                        return;
                    }
                } else {
                    removeFromParent();
                    return;
                }

                removeFromParent();
            }
        });

        int startYear = Integer.valueOf(getCurrentYear());
        // Eleven entries: for current year Y, the list runs from Y through Y+10.
        for (int i = startYear; i < startYear + 11; i++) {
            years.add(String.valueOf(i));
        }

        for (int i = 1; i < 13; i++) {
            // Single-digit months get a leading zero, e.g. 3 becomes 03.
            if(i < 10) {
                months.add("0" + i);
            } else {
                months.add(String.valueOf(i));
            }
        }
        yearWheel.setItems(years);
        monthWheel.setItems(months);
    }

    public final void removeFromParent() {
        ViewParent parent = getParent();
        // Does nothing when the widget has no parent ViewGroup, so a second close after removal
        // has no effect.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    public void setOnSelectCallBack(SelectCallBack callBack) {
        selectCallBack = callBack;
    }

    public interface SelectCallBack {
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 获取当前月份
     *
     * @return String
     */
    public static String getCurrentMonth() {
        // Calendar.MONTH starts at 0, so 1 is added: January is 0 and gives "1". The result has no
        // leading zero, unlike the month strings on the wheel.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }
}
