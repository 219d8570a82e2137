/*
 * Lists merchant_basis channel entries for the bank and area passed in the Intent, and hands the
 * chosen entry back through the shared view model. onCreate binds the views, builds the
 * RecyclerView adapter in initRecycle, then calls loadData. loadData sends a channel_list request
 * filled from the extras bank_name, province, city and county. A successful reply replaces the
 * contents of both dataList and mAdapter with the returned list. Tapping a row reads dataList at
 * that position, writes "code,name" to mSharedViewModel.zhiHangName and closes the screen.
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

/**
 * @Description: 支行选择
 */
public class ZhiHangSelectActivity extends BaseActivity {

    TextView titleTv;
    RecyclerView locationRv;

    /**
     * Created in initRecycle, and the loadData callback depends on it already existing.
     */
    private RecyclerArrayAdapter<Merchant.merchant_basis> mAdapter;
    private String areaId = "0";

    /**
     * Mirrors the adapter's items in the same order, because the click listener uses the adapter
     * position as an index into this list.
     */
    private final List<Merchant.merchant_basis> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_select);
        titleTv = findViewById(R.id.title_tv);
        locationRv = findViewById(R.id.location_rv);


        findViewById(R.id.back_iv).setOnClickListener(v -> finish());

        titleTv.setText("支行");
        // initRecycle must run before loadData, because the request callback calls mAdapter.clear
        // and mAdapter.addAll.
        initRecycle();
        loadData();
    }

    private void loadData() {
        showProgress();
        Merchant.channel_list.Builder builder = Merchant.channel_list.newBuilder();
        // getStringExtra returns null for a missing extra, and generated protobuf string setters
        // throw NullPointerException on null, so all four extras must be supplied by the caller.
        builder.setBankName(getIntent().getStringExtra("bank_name"));
        builder.setProvince(getIntent().getStringExtra("province"));
        builder.setCity(getIntent().getStringExtra("city"));
        builder.setCounty(getIntent().getStringExtra("county"));
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/channel_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                hideProgress();
                if (titleTv == null) {
                    return;
                }
                Merchant.channel_list result = Merchant.channel_list.parseFrom(data);
                List<Merchant.merchant_basis> list = result.getListList();
                // When the list fails ValidateUtils.isValidate, a toast appears and the clear
                // calls below are skipped, so any rows already shown stay.
                if (!ValidateUtils.isValidate(list)) {
                    showShortToast("没有更多了");
                    return;
                }
                // Both collections are cleared and then filled from the same list, so a reload
                // replaces the rows instead of appending and positions stay aligned.
                dataList.clear();
                mAdapter.clear();
                dataList.addAll(list);
                mAdapter.addAll(list);

            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showShortToast(msg);
            }
        });
    }


    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        locationRv.setLayoutManager(layoutManager);
        locationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Anonymous adapter in which each row inflates item_location and shows only
        // merchant_basis.getName().
        mAdapter = new RecyclerArrayAdapter<Merchant.merchant_basis>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(ZhiHangSelectActivity.this).inflate(R.layout.item_location, parent, false));
            }

            class ViewHolder extends BaseViewHolder<Merchant.merchant_basis> {
                TextView location;

                public ViewHolder(View itemView) {
                    super(itemView);
                    location = itemView.findViewById(R.id.tv_location);
                }

                @Override
                public void setData(Merchant.merchant_basis data) {
                    location.setText(data.getName());
                }
            }
        };
        locationRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            // Indexing dataList by adapter position works because dataList and mAdapter were
            // filled from the same list in the same order.
            Merchant.merchant_basis merchant_basis = dataList.get(position);
            areaId = merchant_basis.getCode();
            // Code and name are joined with a comma; for example, code "A1" and name "B" publish
            // "A1,B". mSharedViewModel comes from BaseActivity.onCreate.
            mSharedViewModel.zhiHangName.setValue(merchant_basis.getCode() + "," + merchant_basis.getName());
            finish();
        });
    }
}
