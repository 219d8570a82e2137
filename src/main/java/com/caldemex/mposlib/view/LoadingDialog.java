/*
 * Builds a title-less dialog in code, with a spinner and a text view side by side in a padded
 * horizontal row. showMessage sets the text and shows the dialog.
 */
package com.caldemex.mposlib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text, shown while the SDK waits for its server or the card reader.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels; at density 2.0 this gives 32 px of padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    /**
     * Calling again while showing only replaces the text.
     */
    public void showMessage(String message) {
        messageView.setText(message);
        show();
    }
}
