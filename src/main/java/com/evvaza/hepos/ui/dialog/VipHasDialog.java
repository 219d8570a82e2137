/*
 * Shows a bottom-anchored dialog that lists bank entries decoded from a JSON string and exposes
 * three optional caller callbacks. The callbacks fire for the tv_vip_bank text, a tap on a list
 * row and the bind button. The Builder puts the JSON into the arguments bundle and copies the
 * listeners onto public fields. bindViews finds the views and creates the adapter. setViews then
 * wires the clicks, parses the JSON into Bank.bank objects, appends them to the adapter and sizes
 * the window. A row tap or the bind button runs its listener and then dismisses, while the
 * tv_vip_bank click leaves the dialog open.
 */
package com.evvaza.hepos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.ui.page.adapter.VipCardDialogAdapter;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class VipHasDialog extends BaseCustomDialog {

    private RecyclerView rvBank;
    private TextView tv_vip_bank;
    private LinearLayoutManager linearLayoutManager;
    private VipCardDialogAdapter mAdapter;
    /**
     * Empty list passed to the adapter when it is created; the parsed banks are added later
     * through the adapter.
     */
    private List<Bank.bank> datas = new ArrayList<>();
    private Button btn_next;
    private TextView tv_close;
    /**
     * Argument key for the JSON array of banks supplied by Builder.setData.
     */
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * One handles the tv_vip_bank click, Two a list row tap, Three the bind button; any of them
     * may be left unset.
     */
    public OnDialogClickListener dialogListenerOne;
    public OnDialogClickListener dialogListenerTwo;
    public OnDialogClickListener dialogListenerThree;

    public interface OnDialogClickListener {
        void onClick(View view);
    }

    @Override
    protected void bindViews(View view) {
        rvBank = (RecyclerView) findView(R.id.rv_bank);
        tv_vip_bank = (TextView) findView(R.id.tv_vip_bank);
        btn_next = (Button) findView(R.id.btn_bind);
        tv_close = (TextView) findView(R.id.tv_close);
        // Creates mAdapter, which setViews uses, so setViews relies on bindViews having run first.
        initRecyclerView();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_recycle_vip;
    }

    @Override
    protected void setViews() {
        tv_close.setOnClickListener(v -> {
            dismiss();
        });
        tv_vip_bank.setOnClickListener(v -> {
            // The three listeners are set only by the Builder and are not restored when the
            // dialog is re-created, so each one is null-checked.
            if (dialogListenerOne != null) {
                dialogListenerOne.onClick(v);
            }
        });
        // Passes the tapped row view, not its position, to the listener, then dismisses whether or
        // not a listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dialogListenerTwo != null) {
                dialogListenerTwo.onClick(view);
            }
            dismiss();

        });
        btn_next.setOnClickListener(v -> {
            if (dialogListenerThree != null) {
                dialogListenerThree.onClick(v);
            }
            dismiss();
        });


        // Decodes the KEY_DATA string with a TypeToken so the element type of the list is known to
        // the JSON parser despite generic erasure.
        List<Bank.bank> banks = GsonUtils.jsonToBeanList(getArguments().getString(KEY_DATA), new TypeToken<List<Bank.bank>>() {
        }.getType());
        mAdapter.addData(banks);

        setBackground();
        setLayout();
    }

    private void setBackground() {
        // A ColorDrawable created without a color is transparent, so the default window background
        // is removed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Stretches the window to the screen width and pins it to the bottom; the height is left as it
     * is.
     */
    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = this.getScreenWidth(getActivity());
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }


    /**
     * Returns the width in pixels of the activity's default display, read into a fresh
     * DisplayMetrics.
     */
    public static int getScreenWidth(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }


    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvBank.setLayoutManager(linearLayoutManager);
        rvBank.setAdapter(mAdapter = new VipCardDialogAdapter(datas));
    }

    /**
     * Only the JSON string goes into the arguments bundle; the three listeners are assigned
     * directly to the dialog's fields in createDialog.
     */
    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private OnDialogClickListener listenerOne;
        private OnDialogClickListener listenerTwo;
        private OnDialogClickListener listenerThree;


        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        public Builder setData(String data) {
            bundle.putString(KEY_DATA, data);
            return this;
        }

        public Builder setOnDialogClickListenerOne(OnDialogClickListener listener) {
            this.listenerOne = listener;
            return this;
        }

        /**
         * Sets the listener for a tap on a list row, stored as dialogListenerTwo.
         */
        public Builder setOnDialogClickListenerTow(OnDialogClickListener listener) {
            this.listenerTwo = listener;
            return this;
        }

        public Builder setOnDialogClickListenerThree(OnDialogClickListener listener) {
            this.listenerThree = listener;
            return this;
        }


        @Override
        protected EasyDialog createDialog() {
            final VipHasDialog chooseDialog = new VipHasDialog();
            chooseDialog.dialogListenerOne = this.listenerOne;
            chooseDialog.dialogListenerTwo = this.listenerTwo;
            chooseDialog.dialogListenerThree = this.listenerThree;
            chooseDialog.setArguments(bundle);
            return chooseDialog;
        }
    }
}
