/*
 * The group walks its children once after inflation and puts its own checked listener on every
 * RadioButton it finds, however deep. A button turning checked routes to check, which unchecks the
 * recorded button, checks the new one, records its id and notifies the listener kept in this
 * class. Buttons added after inflation are not watched.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose buttons may sit in rows inside it: one button checked at a time, at any depth.
 */
public class LiumRadioGroup extends RadioGroup {
    private OnCheckedChangeListener listener;
    private int checkedId = View.NO_ID;
    /**
     * True while check changes buttons, so the listeners it triggers do not call check again
     * before checkedId is updated.
     */
    private boolean updating;

    public LiumRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watch(this);
    }

    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    // If the layout checks several buttons, the last one found is recorded.
                    checkedId = child.getId();
                }
                ((RadioButton) child).setOnCheckedChangeListener((button, checked) -> {
                    if (checked && !updating) {
                        check(button.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                watch((ViewGroup) child);
            }
        }
    }

    @Override
    public void check(int id) {
        // Re-checking the current id is ignored, but clearing with NO_ID always runs and notifies,
        // even when nothing was checked.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        updating = true;
        setChecked(checkedId, false);
        setChecked(id, true);
        updating = false;
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setChecked(int id, boolean checked) {
        View button = id == View.NO_ID ? null : findViewById(id);
        if (button instanceof RadioButton) {
            ((RadioButton) button).setChecked(checked);
        }
    }

    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void clearCheck() {
        check(View.NO_ID);
    }
}
