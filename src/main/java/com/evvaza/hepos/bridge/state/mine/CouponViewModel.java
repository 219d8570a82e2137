/*
 * Holds the coupon page state. The title and the two empty adapters are set at construction, and
 * the view supplies both layout managers later. Each list keeps its own public page counter. The
 * switch fields start empty or false until they are set.
 */
package com.evvaza.hepos.bridge.state.mine;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.proto.MemberCoupon;
import com.evvaza.hepos.ui.page.adapter.CouponAdapter;

import java.util.ArrayList;

/**
 * Coupons: two paged lists, each with its own adapter, page and layout manager, plus the reminder
 * switch with the server's title and text.
 */
public class CouponViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> allTitle = new ObservableField<>();
    public final ObservableField<String> allContent = new ObservableField<>();
    /**
     * False until it is set, like any new ObservableBoolean.
     */
    public final ObservableBoolean couponState = new ObservableBoolean();
    public final ObservableField<CouponAdapter> adapter_one = new ObservableField<>();
    public final ObservableField<CouponAdapter> adapter_two = new ObservableField<>();
    /**
     * Set by the view.
     */
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManagerTwo = new ObservableField<>();
    /**
     * Public and mutable, one counter per list, and both start at the first page.
     */
    public int page_one = 1;
    public int page_two = 1;

    public CouponViewModel() {
        title.set("卡券");
        // Each adapter gets its own empty list, so the two coupon lists never share rows.
        adapter_one.set(new CouponAdapter(new ArrayList<MemberCoupon.CouponInfo>()));
        adapter_two.set(new CouponAdapter(new ArrayList<MemberCoupon.CouponInfo>()));
    }
}
