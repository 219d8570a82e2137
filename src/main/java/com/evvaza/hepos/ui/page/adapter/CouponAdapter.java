/*
 * Lists a member's coupons, showing each coupon's id after a "coupon number" label. Below it is a
 * time line whose wording depends on the coupon's state string.
 */
package com.evvaza.hepos.ui.page.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.MemberCoupon;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<MemberCoupon.CouponInfo, BaseViewHolder> implements LoadMoreModule {

    public CouponAdapter(@Nullable List<MemberCoupon.CouponInfo> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberCoupon.CouponInfo info) {
        holder.setText(R.id.tv_number,"券号："+info.getId());
        // States are compared as strings. "1" shows the valid-until date, "2" shows the date it
        // was used and "3" the date it expired, all three taken from getEndDate. Any other state
        // leaves tv_time untouched.
        switch (info.getState()) {
            case "1":
                holder.setText(R.id.tv_time,"有效期至："+info.getEndDate());
                break;
            case "2":
                holder.setText(R.id.tv_time,"于"+info.getEndDate()+" 已使用");
                break;
            case "3":
                holder.setText(R.id.tv_time,"于"+info.getEndDate()+" 已过期");
                break;
        }
    }
}
