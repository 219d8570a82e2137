/*
 * Lists banks for item_support_card, binding each bank's name as text. Its logo is loaded into
 * iv_image through GlideHelper, and it implements LoadMoreModule for the library's load-more
 * support.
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

public class SupportCardAdapter extends BaseQuickAdapter<Bank.bank, BaseViewHolder> implements LoadMoreModule {

    public SupportCardAdapter(@Nullable List<Bank.bank> data) {
        super(R.layout.item_support_card, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Bank.bank bank) {
        holder.setText(R.id.tv_name,bank.getBankName());
        GlideHelper.INSTANCE.loadImage((ImageView) holder.getView(R.id.iv_image),bank.getLogo());
    }
}
