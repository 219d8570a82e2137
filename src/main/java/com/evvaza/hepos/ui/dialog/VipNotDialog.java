/*
 * Shows a full-width panel pinned to the bottom of the screen with three tappable views: a close
 * text, a text that runs the first callback, and a button that runs the second callback. The
 * nested Builder stores both callbacks, and createDialog copies them straight onto a new dialog
 * instance. When the views are bound, bindViews looks up the three views and then wires their
 * clicks. setViews then gives the window a white background and sizes it to the display width.
 */
package com.evvaza.hepos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evvaza.hepos.R;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

public class VipNotDialog extends BaseCustomDialog {
    /**
     * Holds the two click callbacks until the dialog is built; createDialog passes them to the new
     * instance along with the Bundle made in the constructor as its arguments.
     */
    public static class Builder extends BaseEasyDialog.Builder<VipNotDialog.Builder> {
        private OnDialogClickListener listenerOne;
        private OnDialogClickListener listenerTwo;

        private Bundle bundle;

        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }

        /**
         * The callback set here runs when tv_vip_bank is tapped, and the dialog stays open
         * afterwards.
         */
        public VipNotDialog.Builder setOnDialogClickListenerOne(OnDialogClickListener listener) {
            this.listenerOne = listener;
            return this;
        }

        /**
         * The callback set here runs when btn_bind is tapped, just before the dialog dismisses
         * itself.
         */
        public VipNotDialog.Builder setOnDialogClickListenerTow(OnDialogClickListener listener) {
            this.listenerTwo = listener;
            return this;
        }

        @Override
        protected VipNotDialog createDialog() {
            VipNotDialog dialog = new VipNotDialog();
            dialog.setArguments(bundle);
            dialog.dialogListenerOne = listenerOne;
            dialog.dialogListenerTwo = listenerTwo;
            return dialog;
        }
    }

    private TextView typeOne;
    private TextView typeTwo;
    private Button typeThree;


    /**
     * Builder.createDialog assigns these directly; each must be non-null before its view is
     * tapped, because the click handlers call them without a check.
     */
    public OnDialogClickListener dialogListenerOne;
    public OnDialogClickListener dialogListenerTwo;


    public interface OnDialogClickListener {
        void onClick(View view);
    }

    @Override
    protected void bindViews(View view) {
        typeOne = (TextView) findView(R.id.tv_close);
        typeTwo = (TextView) findView(R.id.tv_vip_bank);
        typeThree = (Button) findView(R.id.btn_bind);
        // Runs last because setListener dereferences the three views found just above.
        setListener();
    }

    private void setListener() {
        typeOne.setOnClickListener(view -> {
            dismiss();
        });
        typeTwo.setOnClickListener(view -> {
            // There is no dismiss here, so the caller decides whether the dialog closes after the
            // first action.
            dialogListenerOne.onClick(view);

        });
        typeThree.setOnClickListener(view -> {
            dialogListenerTwo.onClick(view);
            // The callback runs before dismiss, so it still sees the dialog attached.
            dismiss();
        });
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();

    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void setLayout() {
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the full display width in raw pixels, e.g. 1080 on a 1080-pixel-wide display;
        // BOTTOM gravity anchors the window to the lower edge.
        lp.width = (int) getScreenWidth(getActivity());
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Fills a DisplayMetrics from the activity's default display and returns its width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_vip_not;
    }
}
