/*
 * Shows bank cards in item_vip_card with the bank name, a masked card number, a validity line and
 * the bank logo loaded through GlideHelper.
 */
package com.evvaza.hepos.ui.page.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.hepos.R;
import com.evvaza.hepos.help.GlideHelper;
import com.evvaza.hepos.proto.Bank;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipCardDialogAdapter extends BaseQuickAdapter<Bank.bank, BaseViewHolder> implements LoadMoreModule {

    public VipCardDialogAdapter(@Nullable List<Bank.bank> data) {
        super(R.layout.item_vip_card, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Bank.bank bank) {
        // Only the card's last four characters are kept after a fixed mask, e.g.
        // "1234567890123456" is shown as "*** *** *** *** 3456". The card string therefore needs
        // at least four characters.
        holder.setText(R.id.tv_name, bank.getBankName())
                .setText(R.id.tv_card,"*** *** *** *** "+bank.getCard().substring(bank.getCard().length()-4))
                .setText(R.id.tv_time,"有效期  "+bank.getValidTime());
        GlideHelper.INSTANCE.loadImage((ImageView) holder.getView(R.id.iv_logo),bank.getLogo());
    }
}
