/*
 * Lists the member's saved bank cards with their name, card number, text fields and an image
 * loaded through GlideHelper. The card background alternates between two drawables from row to
 * row.
 */
package com.evvaza.hepos.ui.page.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.help.GlideHelper;
import com.evvaza.hepos.proto.MemberBank;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KaBaoAdapter extends BaseQuickAdapter<MemberBank.bank, BaseViewHolder> implements LoadMoreModule {

    public KaBaoAdapter(@Nullable List<MemberBank.bank> data) {
        super(R.layout.item_xin_yong_bank, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberBank.bank bank) {
        holder.setText(R.id.tv_name, bank.getBankName())
                .setText(R.id.tv_number, bank.getBankCard())
                .setText(R.id.tv_time, "有效期 " + bank.getBankName())
                .setText(R.id.tv_type, bank.getBankName());
        GlideHelper.INSTANCE.loadImage((ImageView) holder.getView(R.id.iv_image), bank.getBankImg());
        // Even layout positions (0, 2, 4…) get bg_bank_two and odd ones get bg_bank_one, so the
        // first row uses bg_bank_two.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setBackgroundResource(R.id.rv_bg, R.mipmap.bg_bank_two);
        } else {
            holder.setBackgroundResource(R.id.rv_bg, R.mipmap.bg_bank_one);
        }

    }
}
