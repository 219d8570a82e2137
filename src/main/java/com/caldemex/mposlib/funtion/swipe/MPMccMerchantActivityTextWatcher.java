/*
 * Forwards every finished edit of a text field to the merchant activity as a plain string; the
 * before-change and on-change callbacks do nothing.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.text.Editable;
import android.text.TextWatcher;

final class MPMccMerchantActivityTextWatcher implements TextWatcher {

    final MPMccMerchantActivity activity;

    MPMccMerchantActivityTextWatcher(MPMccMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Passes the owning activity and the whole current text, not just the changed span.
        MPMccMerchantActivity.onMerchantTextChanged(this.activity, editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
