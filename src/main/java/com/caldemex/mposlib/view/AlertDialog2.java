package com.caldemex.mposlib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The SDK's message dialog, made by its {@link AlertDialogBuilder}.
 */
public class AlertDialog2 extends AlertDialog {

    protected AlertDialog2(Context context) {
        super(context);
    }

    public static class AlertDialogBuilder {
        private final Context context;
        public String message;
        /** Whether back or a touch outside closes the dialog. */
        public boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        /** The dialog's parameters: the builder's own fields. */
        public AlertDialogBuilder getParams() {
            return this;
        }

        public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public AlertDialog2 create() {
            AlertDialog2 dialog = new AlertDialog2(context);
            dialog.setMessage(message);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
