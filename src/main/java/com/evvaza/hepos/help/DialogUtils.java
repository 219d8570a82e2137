/*
 * Static helpers that build and show dialogs in one call and report the user's choice through
 * small callback types. Two kinds exist: centred alert dialogs (a confirm/cancel pair or a single
 * confirm button) and bottom sheets with two menu rows and a cancel row. The bottom sheets inflate
 * one shared layout, fill it in, wire each row, and only then set the window size and gravity and
 * show it. Any callback runs after the user taps a button.
 */
package com.evvaza.hepos.help;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.R;

/**
 * Dialog Utils
 */
public class DialogUtils {
    /**
     * Both hooks are empty, so a caller can subclass and override just the button it cares about.
     */
    public static class DialogImpl {
        public void onOk() {
        }

        public void onCancel() {
        }
    }

    /**
     * 默认双按钮弹窗，带有取消和确定功能
     *
     * @param context
     * @param title
     * @param message
     * @param impl
     */
    public static void showDefaultDialog(Context context, String title, String message,
                                         DialogImpl impl) {
        // Uses the fixed Chinese labels for confirm and cancel.
        showDefaultDialog(context, title, message, "确定", "取消", impl);
    }

    /**
     * 默认双按钮弹窗，带有取消和确定功能
     *
     * @param context
     * @param title
     * @param message
     * @param impl
     */
    public static void showDefaultDialog(Context context, String title, String message,
                                         String okButtonText, String cancelButtonText,
                                         DialogImpl impl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // impl is used without a null check here, so it must not be null. Dismissing with back or
        // by tapping outside calls neither onCancel nor onOk.
        builder.setNegativeButton(cancelButtonText, (dialog, which) -> impl.onCancel());
        builder.setPositiveButton(okButtonText, (dialog, which) -> impl.onOk());
        builder.show();
    }

    /**
     * 提示弹窗，只有一个确定弹出，不会触发取消
     *
     * @param context
     * @param title
     * @param message
     */
    public static Dialog showHitDialog(Context context, String title, String message) {
        // A null impl makes the confirm button only close the dialog.
        return showHitDialog(context, title, message, null);
    }

    /**
     * 提示弹窗，只有一个确定弹出，不会触发取消
     *
     * @param context
     * @param title
     * @param message
     */
    public static Dialog showHitDialog(Context context, String title, String message, DialogImpl impl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // The only button; with no negative button, onCancel is never called from this dialog.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (impl != null) {
                impl.onOk();
            }
        });
        // Returns the dialog that is already showing, so the caller can dismiss it or check on it
        // later.
        return builder.show();
    }

    public interface BottomMenuDialogImpl {
        void onMenu1();

        void onMenu2();
    }

    /**
     * Shows a bottom sheet with a title, two menu rows and a cancel row; impl must not be null,
     * because both menu handlers call it directly.
     */
    public static void showBottomMenuDialog(Context context, String title, String menu1, String menu2,
                                            BottomMenuDialogImpl impl) {
        Dialog mMaterialDialog = new Dialog(context, R.style.MaterialDialogSheet);//定义一个弹出框对象
        View inflate = View.inflate(context, R.layout.dialog_bottom_tow_menu_sheet, null);
        TextView titleView = inflate.findViewById(R.id.title_tv);
        titleView.setText(title);
        TextView menu1View = inflate.findViewById(R.id.menu1);
        TextView menu2View = inflate.findViewById(R.id.menu2);
        menu1View.setText(menu1);
        menu2View.setText(menu2);
        TextView cancel = inflate.findViewById(R.id.cancel);

        //设置事件监听
        menu1View.setOnClickListener(view -> {
            // Closes the sheet before the callback runs, so the callback can open another dialog
            // without this one staying on top.
            mMaterialDialog.dismiss();
            impl.onMenu1();
        });

        menu2View.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            impl.onMenu2();
        });

        // The cancel row only closes the sheet and reports nothing to impl; back and tap-outside
        // also only close it, because the sheet is cancelable.
        cancel.setOnClickListener(view -> mMaterialDialog.dismiss());

        mMaterialDialog.setContentView(inflate);
        mMaterialDialog.setCancelable(true);
        // Runs after setContentView so the window size applies to the inflated layout: full screen
        // width, with height set by the content.
        mMaterialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMaterialDialog.getWindow().setGravity(Gravity.BOTTOM);
        mMaterialDialog.show();
    }

    /**
     * Same sheet as showBottomMenuDialog, but the title and second row are hidden, leaving one
     * menu row and cancel.
     */
    public static void showBottomMenuDialogAndHit(Context context, String title, String menu1, String menu2,
                                                  BottomMenuDialogImpl impl) {
        Dialog mMaterialDialog = new Dialog(context, R.style.MaterialDialogSheet);//定义一个弹出框对象
        View inflate = View.inflate(context, R.layout.dialog_bottom_tow_menu_sheet, null);
        TextView titleView = inflate.findViewById(R.id.title_tv);
        titleView.setText(title);
        TextView menu1View = inflate.findViewById(R.id.menu1);
        TextView menu2View = inflate.findViewById(R.id.menu2);
        // Hidden rows still get their text and click handlers, but a GONE view cannot be tapped,
        // so onMenu2 is never called from this sheet.
        menu2View.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        menu1View.setText(menu1);
        menu2View.setText(menu2);
        TextView cancel = inflate.findViewById(R.id.cancel);

        //设置事件监听
        menu1View.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            impl.onMenu1();
        });

        menu2View.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            impl.onMenu2();
        });

        cancel.setOnClickListener(view -> mMaterialDialog.dismiss());

        mMaterialDialog.setContentView(inflate);
        mMaterialDialog.setCancelable(true);
        mMaterialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMaterialDialog.getWindow().setGravity(Gravity.BOTTOM);
        mMaterialDialog.show();
    }
}
