/*
 * Lists banks fetched from the server and hands the tapped one back through the shared view model.
 * onCreate binds the views, builds the RecyclerView and its adapter, then calls loadData. loadData
 * posts a protobuf get_mcc request and fills both dataList and the adapter from the reply. A tap
 * reads the item at that position from dataList, writes its code and name to
 * mSharedViewModel.bankName and finishes the activity.
 */
package com.evvaza.hepos.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Merchant;
import com.evvaza.hepos.ui.base.BaseActivity;
import com.evvaza.hepos.ui.view.easyadapter.BaseViewHolder;
import com.evvaza.hepos.ui.view.easyadapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankSelectActivity extends BaseActivity {

    TextView titleTv;
    RecyclerView locationRv;

    /**
     * Sent as the request type; it only changes on a tap, which finishes the activity, so every
     * load sends "0".
     */
    private String areaId = "0";

    /**
     * Holds the same items in the same order as mAdapter; the click handler reads the tapped item
     * from here by adapter position.
     */
    private final List<Merchant.merchant_basis> dataList = new ArrayList<>();
    private RecyclerArrayAdapter<Merchant.merchant_basis> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_select);

        titleTv = findViewById(R.id.title_tv);
        locationRv = findViewById(R.id.location_rv);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());

        titleTv.setText("银行");
        // Must run before loadData, since the reply handler fills mAdapter.
        initRecycle();
        loadData();
    }

    private void loadData() {
        showProgress();
        Merchant.get_mcc.Builder builder = Merchant.get_mcc.newBuilder();
        builder.setType(areaId);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/get_bank", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // Progress is hidden before any early return so it never stays on screen.
                hideProgress();
                if (titleTv == null) return;
                List<Merchant.merchant_basis> dailyList = Merchant.get_mcc.parseFrom(bytes).getMccListList();
                // A reply that fails this check shows a toast and leaves the current rows as they
                // are.
                if (!ValidateUtils.isValidate(dailyList)) {
                    showShortToast("没有更多了");
                    return;
                }

                // Both lists are cleared before the new rows are added, so each reply replaces the
                // rows and the two lists stay in step.
                dataList.clear();
                mAdapter.clear();
                dataList.addAll(dailyList);
                mAdapter.addAll(dailyList);
            }

            @Override
            public void onError(int i, String s) {
                hideProgress();
                // The message passed to the error callback is shown as the toast.
                showShortToast(s);
            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locationRv.setLayoutManager(linearLayoutManager);
        locationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new RecyclerArrayAdapter<Merchant.merchant_basis>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(BankSelectActivity.this).inflate(R.layout.item_location, parent, false));
            }

            class ViewHolder extends BaseViewHolder<Merchant.merchant_basis> {
                TextView location;

                public ViewHolder(View itemView) {
                    super(itemView);
                    location = itemView.findViewById(R.id.tv_location);
                }

                @Override
                public void setData(Merchant.merchant_basis location_list) {
                    location.setText(location_list.getName());
                }
            }
        };

        mAdapter.setOnItemClickListener(position -> {
            Merchant.merchant_basis location = dataList.get(position);
            areaId = location.getCode();
            // The bank code and name are joined with a comma, e.g. code 0102 and name A give
            // "0102,A".
            mSharedViewModel.bankName.setValue(areaId + "," + location.getName());
            finish();
        });

        locationRv.setAdapter(mAdapter);
    }
}
