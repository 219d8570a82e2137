/*
 * Lets the user pick a year and a month and reports the choice as a "year-MM" string, with an
 * option to refuse months after the current one. The Builder stores year and month in an arguments
 * Bundle and copies the listener directly onto the new dialog. bindViews only finds the views;
 * setViews then wires the buttons, loads the starting year and month, and applies a white
 * background and a centred window 40 dp narrower than the screen on each side. The year and month
 * fields carry the selection between the confirm handler and setYearAndMonthData.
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
import android.widget.Toast;

import com.ruffian.library.widget.RTextView;
import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.architecture.utils.DisplayUtils;
import com.evvaza.hepos.R;
import com.ycuwq.datepicker.date.MonthPicker;
import com.ycuwq.datepicker.date.YearPicker;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

public class SelectMonthDialog extends BaseCustomDialog {

    public static final String KEY_MONTH = "KEY_MONTH";
    public static final String KEY_YEAR = "KEY_YEAR";
    /**
     * When the argument under this key is true, confirm refuses any month later than the current
     * one; when absent it reads as false and any month is accepted.
     */
    public static final String KEY_OVER = "KEY_OVER";
    private RTextView tvSure;
    private RTextView tvCancle;
    public MonthPicker monthPicker;
    public YearPicker yearPicker;

    /**
     * 0 means not chosen yet, so setYearAndMonthData falls back to the arguments or the current
     * date; once confirm writes these fields, later calls reuse them instead of the arguments.
     */
    private int month = 0;
    private int year = 0;

    public OnDialogClickListener dialogListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_month;
    }

    @Override
    protected void bindViews(View dialogView) {

        tvSure = (RTextView) findView(R.id.tv_sure);
        tvCancle = (RTextView) findView(R.id.tv_cancel);
        monthPicker = (MonthPicker) findView(R.id.month_picker);
        yearPicker = (YearPicker) findView(R.id.year_picker);
    }

    private void setYearAndMonthData() {
        if (year == 0) {
            year = getArguments().getInt(KEY_YEAR, DateUtil.getYear());
        }
        yearPicker.setSelectedYear(year);
        if (month == 0) {
            month = getArguments().getInt(KEY_MONTH, DateUtil.getMonth());
        }
        monthPicker.setSelectedMonth(month);
    }


    private void setListener() {

        tvSure.setOnClickListener(view -> {

            // The picked values are stored in the fields before validation, so they stay there
            // even when the month is refused below.
            year = yearPicker.getSelectedYear();
            month = monthPicker.getSelectedMonth();
            int nowYear = DateUtil.getYear();
            int nowMonth = DateUtil.getMonth();
            boolean isMax =getArguments().getBoolean(KEY_OVER, false);
            if (!isMax){
                // The month is zero-padded to two digits, so month 3 of the picked year becomes
                // "<year>-03".
                dialogListener.onClick(view, year + "-" + String.format("%02d", month));
                dismiss();
            }else {
                // Refuses a later year, or the same year with a later month: with the current
                // month at 5, picking 6 in the current year shows the toast and leaves the dialog
                // open.
                if (year>nowYear||(year==nowYear&&month>nowMonth)){
                    Toast.makeText(getContext(), "选择月份大于当前月份", Toast.LENGTH_SHORT).show();
                }else {
                    dialogListener.onClick(view, year + "-" + String.format("%02d", month));
                    dismiss();
                }
            }
        });

        tvCancle.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void setViews() {
        // These calls use the pickers and buttons found in bindViews.
        setListener();
        setYearAndMonthData();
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
        void onClick(View view, String day);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Year and month go into the Bundle that becomes the dialog's arguments, while the listener is
     * copied directly onto the dialog's public field in createDialog.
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

        @Override
        protected SelectMonthDialog createDialog() {
            SelectMonthDialog dialog = new SelectMonthDialog();
            dialog.setArguments(bundle);
            dialog.dialogListener = this.listener;
            return dialog;
        }
    }
}
