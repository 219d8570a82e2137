/*
 * Builds the agreement page in code rather than from a layout: a padded text view holding
 * mp_pay_agreement inside a white scroll view.
 */
package com.caldemex.mposlib.funtion.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.BaseFragment;

/**
 * The payment agreement the payer accepts when binding a card.
 */
public class PayAgreementFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns 16 dp into pixels for the padding. At density 2.0 that is 32 px on each side, and
        // the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(getActivity());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(getResources().getColor(R.color.mp_text_33, null));
        text.setText(R.string.mp_pay_agreement);
        ScrollView page = new ScrollView(getActivity());
        page.setBackgroundColor(0xFFFFFFFF);
        page.addView(text);
        return page;
    }
}
