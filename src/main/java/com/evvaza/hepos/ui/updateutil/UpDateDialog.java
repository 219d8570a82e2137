/*
 * An update prompt dialog with a message, a commit button and a close icon. Its settings travel in
 * the fragment arguments Bundle, under KEY_CONTENT and KEY_FORCE. The click listener is handed
 * over directly as a field. Builder collects these values, and createDialog puts them on a new
 * instance. bindViews then reads them back to hide the close icon for forced updates and fill in
 * the message. setViews makes the window background transparent and centers the window.
 */
package com.evvaza.hepos.ui.updateutil;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.R;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class UpDateDialog extends BaseCustomDialog {
    /**
     * These are the Bundle keys shared by Builder's setters and bindViews. They must match, or the
     * message and force flag are read back as null and false.
     */
    public static final String KEY_CONTENT = "KEY_CONTENT";
    public static final String KEY_FORCE = "KEY_FORCE";

    /**
     * This is set by Builder.createDialog, not through the arguments Bundle.
     */
    public  OnUpdateClickListener dialogListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update;
    }


    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }

    @Override
    protected void bindViews(View view) {
        ImageView closeView  = findView(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // For a forced update the close icon is removed, so the commit button is the only control
        // left. Whether back or an outside tap dismisses the dialog is set separately by the
        // caller.
        if (getArguments().getBoolean(KEY_FORCE,false)) {
            closeView.setVisibility(View.GONE);
        }

        Button button = findView(R.id.btn_commit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // With no listener, the commit button does nothing. The button never calls
                 // dismiss, so the dialog stays open after a click.
                 if (dialogListener != null) {
                     dialogListener.onClick(view);
                 }
            }
        });

        TextView tvContent = findView(R.id.tv_msg);
        String content = getArguments().getString(KEY_CONTENT);
        tvContent.setText(content);
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());           // 去除背后的灰色

    }

    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
    public interface OnUpdateClickListener {
        void onClick(View view);
    }

    /**
     * Each setter writes into one Bundle held by this builder and returns the builder, so calls
     * can be chained in any order.
     */
    public static class Builder extends BaseEasyDialog.Builder<UpDateDialog.Builder> {
        private OnUpdateClickListener listener;
        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        public UpDateDialog.Builder setListener(OnUpdateClickListener listener) {
            this.listener = listener;
            return this;
        }
        public UpDateDialog.Builder setContent(String content) {
            bundle.putString(KEY_CONTENT, content);
            return this;
        }
        public UpDateDialog.Builder setForce(boolean force) {
            bundle.putBoolean(KEY_FORCE, force);
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            // The builder's Bundle is attached as the new dialog's arguments, and the listener is
            // copied onto its public field.
            UpDateDialog addAdditionalPriceDialog = new UpDateDialog();
            addAdditionalPriceDialog.setArguments(bundle);
            addAdditionalPriceDialog.dialogListener = listener;
            return addAdditionalPriceDialog;
        }



    }
}
