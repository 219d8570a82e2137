/*
 * Holds message-dialog settings in public builder fields, plus button texts and listeners set by
 * chained calls. create copies all of them into a new platform AlertDialog. showMessage is the
 * short path: a message with one confirm button, shown at once.
 */
package com.caldemex.mposlib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The SDK's message dialog, made by its {@link AlertDialogBuilder}.
 */
public class AlertDialog2 extends AlertDialog {

    protected AlertDialog2(Context context) {
        super(context);
    }

    /** Shows a message with one confirm button. */
    public static AlertDialog2 showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.message = message;
        // The single positive button carries the given listener. With no negative button, the
        // dialog offers only one answer.
        AlertDialog2 dialog = builder.setPositiveButton("确定", listener).create();
        dialog.show();
        return dialog;
    }

    public static class AlertDialogBuilder {
        private final Context context;
        public String title;
        public String message;
        /** A view shown in place of the message. */
        public View contentView;
        /** Whether back or a touch outside closes the dialog. */
        public boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        /** The dialog's parameters: the builder's own fields. */
        public AlertDialogBuilder getParams() {
            // Callers fill title, message, contentView and cancelable by assigning fields on the
            // returned builder.
            return this;
        }

        public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Fields are read only here, so changing the builder after create does not affect a dialog
         * already made. Each call builds a new dialog.
         */
        public AlertDialog2 create() {
            AlertDialog2 dialog = new AlertDialog2(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // The content view is set in addition to the message text, which is still passed
            // above.
            if (contentView != null) {
                dialog.setView(contentView);
            }
            // A button is added only when its text is non-null, so a builder with no buttons set
            // yields a dialog without buttons.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
