/*
 * Displays the payment agreement by hosting a PayAgreementFragment in the shared base layout,
 * shown from initData. The onCreate override only calls the superclass.
 */
package com.caldemex.mposlib.funtion.common;

import android.os.Bundle;

import com.caldemex.mposlib.base.MPBaseActivity;

/**
 * 支付协议Activity
 */
public class MPPayAgreementActivity extends MPBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final int getLayoutId() {
        return defaultLayoutId;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {

        showFragment(new PayAgreementFragment());
    }

    @Override
    protected final void initListeners() {

    }
}
