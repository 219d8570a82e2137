/*
 * Lets the user pick a first day and an end day within one month and returns them, in order, as
 * strings. The Builder stores year, month and both initial days in an arguments Bundle and copies
 * the click listener straight onto the dialog's field. bindViews finds the two DayPicker views,
 * wires the confirm and cancel buttons, and points both pickers at the same year and month. On
 * confirm the smaller day is passed first and the dialog closes; setViews gives the dialog a white
 * background and a centred window 40 dp narrower than the screen on each side.
 */
package com.evvaza.hepos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ruffian.library.widget.RTextView;
import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.architecture.utils.DisplayUtils;
import com.evvaza.hepos.R;
import com.ycuwq.datepicker.date.DayPicker;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

/**
 * 选日
 */
public class SelectDayDialog extends BaseCustomDialog {

    public static final String KEY_MONTH = "KEY_MONTH";
    public static final String KEY_YEAR = "KEY_YEAR";
    public static final String KEY_DAY_FIRST = "KEY_DAY_FIRST";
    public static final String KEY_DAY_END = "KEY_DAY_END";
    private RTextView tvSure;
    private RTextView tvCancle;
    private DayPicker dayFirstPicker;
    private DayPicker dayEndPicker;

    /**
     * Receives the chosen range; assigned in Builder.createDialog from the value given to
     * setOnDialogClickListener.
     */
    private OnDialogClickListener dialogListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_days;
    }

    @Override
    protected void bindViews(View dialogView) {

        tvSure = (RTextView) findView(R.id.tv_sure);
        tvCancle = (RTextView) findView(R.id.tv_cancel);
        dayEndPicker = (DayPicker) findView(R.id.day_end_picker);
        dayFirstPicker = (DayPicker) findView(R.id.day_first_picker);

        setListener();
        setYearAndMonthData();
    }

    private void setYearAndMonthData() {
        // Both pickers show the same month; a missing year or month argument falls back to
        // DateUtil's current year or month.
        dayFirstPicker.setMonth(getArguments().getInt(KEY_YEAR, DateUtil.getYear()), getArguments().getInt(KEY_MONTH, DateUtil.getMonth()));
        dayEndPicker.setMonth(getArguments().getInt(KEY_YEAR, DateUtil.getYear()), getArguments().getInt(KEY_MONTH, DateUtil.getMonth()));
        // Without KEY_DAY_FIRST or KEY_DAY_END the range starts on day 1 and ends on day 28, a day
        // every month has.
        dayFirstPicker.setSelectedDay(getArguments().getInt(KEY_DAY_FIRST, 1));
        dayEndPicker.setSelectedDay(getArguments().getInt(KEY_DAY_END, 28));
    }


    private void setListener() {

        tvSure.setOnClickListener(view -> {
            int firstDay = dayFirstPicker.getSelectedDay();
            int endDay = dayEndPicker.getSelectedDay();

            // Orders the pair so the listener gets the smaller day first: first 20 and end 5 is
            // reported as "5" then "20"; equal days are passed unchanged.
            if (firstDay>endDay){
                dialogListener.onClick(view, String.valueOf(endDay),String.valueOf(firstDay));
            }else {
                dialogListener.onClick(view, String.valueOf(firstDay),String.valueOf(endDay));
            }

            dismiss();
        });

        tvCancle.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void setViews() {

        setBackground();
        setLayout();
    }

    // 设置对话框的白色背景
    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_bg);
    }

    // 宽度为屏幕宽度减去两侧各40dp，居中显示
    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The 40 dp side margin in pixels, taken off once per side: if it converts to 120 px on a
        // 1080 px screen, the window is 1080 - 240 = 840 px wide.
        int screenWidth = DisplayUtils.dp2px(40);
        params.width = getScreenWidth(getActivity()) - screenWidth * 2;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Reads the default display's metrics into a new DisplayMetrics and returns its width in
     * pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public interface OnDialogClickListener {
        void onClick(View view, String day,String endDay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Year, month and day values go into the Bundle that becomes the dialog's arguments, while the
     * listener is copied directly onto the new dialog's field in createDialog.
     */
    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle = new Bundle();
        private OnDialogClickListener listener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setYearAndMonth(int year, int month) {
            bundle.putInt(KEY_MONTH, month);
            bundle.putInt(KEY_YEAR, year);
            return this;
        }
        /**
         * The first argument is stored under KEY_DAY_FIRST and the second under KEY_DAY_END; the
         * dialog puts them in order only when confirm is pressed.
         */
        public Builder setSelectDay( int day,int endDay) {
            bundle.putInt(KEY_DAY_FIRST, day);
            bundle.putInt(KEY_DAY_END, endDay);
            return this;
        }


        @Override
        protected SelectDayDialog createDialog() {
            SelectDayDialog dialog = new SelectDayDialog();
            dialog.setArguments(bundle);
            dialog.dialogListener = this.listener;
            return dialog;
        }
    }
}
