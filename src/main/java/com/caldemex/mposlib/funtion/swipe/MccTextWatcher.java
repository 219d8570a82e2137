/*
 * Forwards every change to a search field's text to MPMccCategoryActivity.onSearchTextChanged,
 * together with the activity the watcher was built for. The before and during callbacks are empty,
 * so only the finished text is acted on.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.text.Editable;
import android.text.TextWatcher;

final class MccTextWatcher implements TextWatcher {
    final MPMccCategoryActivity activity;

    MccTextWatcher(MPMccCategoryActivity mccCategoryActivity) {
        this.activity = mccCategoryActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit, including single keystrokes and programmatic setText, each time
        // with the field's full current text.
        MPMccCategoryActivity.onSearchTextChanged(activity, s.toString());
    }
}
