package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the QR collection layout: the view model's title, the amount (two-way) and the back click.
 */
public class FragmentQrBindingImpl extends FragmentQrBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.view.View mboundView0;
    private final android.view.View.OnClickListener mCallbackBack;
    private final androidx.databinding.InverseBindingListener etMoneyAttrChanged = () -> {
        com.evvaza.hepos.bridge.state.home.QrViewModel vm = mVm;
        if (vm != null) {
            vm.money.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney));
        }
    };

    public FragmentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes vm.title, slot 1 vm.money.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.etMoney.setTag(null);
        this.ivBack.setTag(null);
        this.llQr.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallbackBack = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.QrViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.QrFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.QrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.QrFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.home.QrViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                vmTitle = vm.title;
            }
            updateRegistration(0, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle != null ? vmTitle.get() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                vmMoney = vm.money;
            }
            updateRegistration(1, vmMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, vmMoney != null ? vmMoney.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallbackBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, null, null, null, etMoneyAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvaza.hepos.ui.page.home.QrFragment.ClickProxy click = mClick;
        if (click != null) {
            click.back();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.money
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
