/*
 * Shows a titled, scrollable list of banks decoded from a JSON string, pinned to the bottom of the
 * screen at full width, with a cancel button. The Builder stores the JSON and the title in an
 * arguments Bundle under KEY_DATA and KEY_TITLE. bindViews reads them back, parses the JSON into
 * Bank.bank items and passes them to a SupportCardAdapter that initRecyclerView creates. setViews
 * makes the window background transparent and stretches the window across the screen.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.ui.page.adapter.SupportCardAdapter;
import com.evvaza.hepos.ui.view.MaxHeightRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

/**
 * 弹出支持卡 对话框 列表
 */
public class RecycleViewDialog extends BaseCustomDialog {

    /**
     * Bundle key for the JSON text of the bank list, written by Builder.setData and read in
     * bindViews.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_TITLE = "KEY_TITLE";

    private LinearLayoutManager linearLayoutManager;
    private MaxHeightRecyclerView recyclerView;
    private SupportCardAdapter mAdapter;
    /**
     * Backing list given to the adapter when it is created; bindViews adds the parsed banks
     * through the adapter, not to this list directly.
     */
    private List<Bank.bank> datas = new ArrayList<>();

    private TextView tvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_recycle_view;
    }

    @Override
    protected void bindViews(View dialogView) {

        recyclerView = (MaxHeightRecyclerView) findView(R.id.max_recyclerView);
        tvTitle = (TextView) findView(R.id.tv_title);
        TextView tvCancel = (TextView) findView(R.id.tv_cancel);

        // Both values come from the Bundle attached in Builder.createDialog; Bundle.getString
        // returns null for a key that was never put.
        String data = getArguments().getString(KEY_DATA);
        String title = getArguments().getString(KEY_TITLE);
        tvTitle.setText(title);

        // The anonymous TypeToken subclass keeps the full generic type List<Bank.bank>, so the
        // parser can build each element as Bank.bank despite type erasure.
        Type type = new TypeToken<List<Bank.bank>>() {
        }.getType();
        List<Bank.bank> bankList = GsonUtils.jsonToBeanList(data, type);
        // initRecyclerView must run before addData, because mAdapter stays null until it is
        // created there.
        initRecyclerView();
        mAdapter.addData(bankList);

        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    // 设置对话框的背景透明，这样我们弹出的Layout才不会有难看的白色边角
    private void setBackground() {
        // A ColorDrawable built with no arguments has color 0, which is fully transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    // 对整体的Layout的宽度设定为全屏幕
    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels plus bottom gravity keeps the dialog along the bottom edge
        // of the screen.
        params.width = getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
        super.modifyAlertDialogBuilder(builder);
    }

    /**
     * Fills a new DisplayMetrics from the activity's default display and returns its width in
     * pixels, for example 1080 on a screen 1080 pixels wide.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SupportCardAdapter(datas);
        recyclerView.setAdapter(mAdapter);
        //给RecyclerView添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public interface OnDialogClickListener {
        void onClick(View view, String dialog, String id, String state);
    }

    /**
     * Collects the dialog arguments in its own Bundle; createDialog attaches that Bundle to the
     * new RecycleViewDialog it returns.
     */
    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        private Bundle bundle = new Bundle();
        private OnDialogClickListener listener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setData(String data) {
            bundle.putString(KEY_DATA, data);
            return this;
        }
        public Builder setTitle(String title) {
            bundle.putString(KEY_TITLE, title);
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            RecycleViewDialog dialog = new RecycleViewDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
