/*
 * Bottom-sheet container that inflates a layout holding an MPAddressPickerView and hands that
 * picker to callers through its public field or getter. removeFromParent takes the whole widget
 * off the screen.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.caldemex.mposlib.R;

/**
 * @描述 底部地址选择器
 */

public class MPAddressPickerWidget extends RelativeLayout {

    public MPAddressPickerView addressPickerView;

    public MPAddressPickerWidget(Context context) {
        this(context, null);
    }

    public MPAddressPickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = View.inflate(context, R.layout.mp_address_picker_widget, this);
        // The empty listener makes main_layout clickable, so taps on it are consumed there and not
        // passed to views under it.
        rootView.findViewById(R.id.main_layout).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            }
        });
        addressPickerView = (MPAddressPickerView) rootView.findViewById(R.id.addressPickerView);
    }

    public MPAddressPickerView getMpAddressPickerView() {
        return addressPickerView;
    }

    public void setMpAddressPickerView(MPAddressPickerView addressPickerView) {
        this.addressPickerView = addressPickerView;
    }

    public final void removeFromParent() {
        ViewParent parent = getParent();
        // Does nothing when the widget has no parent ViewGroup, so a second call after removal has
        // no effect.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
