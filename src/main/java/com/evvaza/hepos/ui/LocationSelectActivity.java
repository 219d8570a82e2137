/*
 * Walks a three-level area picker, loading each level from the server as children of the last
 * tapped row. page counts the levels shown so far and decides what a tap does: levels 1 and 2
 * store the row and load its children, level 3 publishes the joined names and codes to the shared
 * view model and finishes. The loading flag blocks taps while a request is pending.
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

public class LocationSelectActivity extends BaseActivity {

    TextView titleTv;
    RecyclerView locationRv;

    private String province;
    private String provinceId;
    private String city;
    private String cityID;
    private String county;
    private String countyID;

    /**
     * Parent code of the list to load: "0" for the first list, then the code of each tapped row.
     */
    private String areaId = "0";
    /**
     * Counts the levels shown so far: 1 for the first list, 2 after the first tap, 3 after the
     * second.
     */
    private int page = 0;
    /** True while a list load is in flight; taps are ignored until it answers. */
    private boolean loading = false;

    private final List<Merchant.merchant_basis> dataList = new ArrayList<>();
    private RecyclerArrayAdapter<Merchant.merchant_basis> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_select);

        titleTv = findViewById(R.id.title_tv);
        locationRv = findViewById(R.id.location_rv);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());

        titleTv.setText("地区");
        initRecycle();
        loadData();
    }

    private void loadData() {
        loading = true;
        showProgress();
        Merchant.get_mcc.Builder builder = Merchant.get_mcc.newBuilder();
        builder.setType(areaId);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/get_area", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                loading = false;
                hideProgress();
                if (titleTv == null) return;
                // Incremented before the check below and undone on an empty list, so page only
                // counts levels that were actually shown.
                page++;

                List<Merchant.merchant_basis> dailyList = Merchant.get_mcc.parseFrom(bytes).getMccListList();
                if (!ValidateUtils.isValidate(dailyList)) {
                    showShortToast("没有更多了");
                    // Keeps the previous level and its rows on screen, so the user can pick
                    // another row.
                    page--;
                    return;
                }
                dataList.clear();
                mAdapter.clear();
                dataList.addAll(dailyList);
                mAdapter.addAll(dailyList);
            }

            @Override
            public void onError(int i, String s) {
                // page is left unchanged on failure, so the same level stays on screen.
                loading = false;
                hideProgress();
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
                return new ViewHolder(LayoutInflater.from(LocationSelectActivity.this).inflate(R.layout.item_location, parent, false));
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
            if (loading) return;
            Merchant.merchant_basis location = dataList.get(position);
            // Set before loadData so the next request fetches the children of the tapped row.
            areaId = location.getCode();
            // Trace: the first load gives page 1; tapping a province stores it and loads its
            // children (page 2); tapping a city stores it and loads again (page 3); a tap there
            // publishes the result and finishes.
            if (page == 3) {
                mSharedViewModel.areaName.setValue(province + "," + city + "," + location.getName());
                // Codes are joined in province, city, last-level order, e.g. 11, 1101 and 110101
                // give "11,1101,110101"; the names are joined the same way.
                mSharedViewModel.areaId.setValue(provinceId + "," + cityID + "," + location.getCode());
                finish();
            } else if (page == 2) {
                city = location.getName();
                cityID = location.getCode();
                loadData();
            } else if (page == 1) {
                province = location.getName();
                provinceId = location.getCode();
                loadData();
            }
        });

        locationRv.setAdapter(mAdapter);
    }
}
