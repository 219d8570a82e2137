/*
 * Drives fragment_qr from a view model with three ObservableField<String> values and a click
 * proxy, using dirty bits to decide which values executeBindings reads again. The money field is
 * bound both ways: the view model's value is written into etMoney, and a text watcher installed on
 * the first full bind copies each edit back into vm.money through etMoneyandroidTextAttrChanged.
 * Observer callbacks for slots 0 to 2 map directly onto bits 0x1, 0x2 and 0x4, and the two click
 * sources reach the proxy only when one is set.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_qr in the form of the other generated bindings: title, merchant name and the
 * amount (both ways) from the vm, back and submit to the click proxy; ll_qr is found by id.
 */
public class FragmentQrBindingImpl extends FragmentQrBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_qr has no binding expression, so it is located by resource id and placed at index 6
        // of the bindings array.
        sViewsWithIds.put(com.evvaza.hepos.R.id.ll_qr, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etMoney; the resulting vm.money.set sets bit 0x2 through
        // onFieldChange, and the next pass writes the same string back into etMoney.
        @Override
        public void onChange() {
            // Inverse of vm.money.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            com.evvaza.hepos.bridge.state.home.QrViewModel vm = mVm;
            // With no vm or no money field, the edit stays only in the view.
            if (vm != null && vm.money != null) {
                vm.money.set(callbackArg0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.money
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/

    public FragmentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, indices 0 to 6, with index 6 coming from the id lookup for
        // ll_qr.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: title, money and name, registered as slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.etMoney.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x20, so the first pass installs the listeners
        // and sets all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // 0x8 is in all three masks 0x29, 0x2a and 0x2c, so a new view model refreshes every
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.QrFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x10; clicks read mClick when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 1 with fieldId 0 sets 1L << 1 = 0x2, the money bit. A field id
        // other than 0, or a slot outside 0 to 2, returns false and requests no rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // Local fields 0 to 2 are vm.title, vm.money and vm.name, flags 0x1, 0x2 and 0x4.
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.home.QrViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmMoneyGet = null;
        java.lang.String vmNameGet = null;

        // Each mask pairs one field bit with the vm bit 0x8 and the full-bind bit 0x20: 0x29 for
        // title, 0x2a for money, 0x2c for name.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                vmTitle = vm.title;
            }
            updateRegistration(0, vmTitle);
            if (vmTitle != null) {
                vmTitleGet = vmTitle.get();
            }
        }
        // Example: an edit in etMoney leads to dirtyFlags 0x2, which matches only 0x2a, so title
        // and name are not read again.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                vmMoney = vm.money;
            }
            updateRegistration(1, vmMoney);
            if (vmMoney != null) {
                vmMoneyGet = vmMoney.get();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (vm != null) {
                vmName = vm.name;
            }
            updateRegistration(2, vmName);
            if (vmName != null) {
                vmNameGet = vmName.get();
            }
        }
        // Listeners and the text watcher are installed once; the before, on and after callbacks
        // are null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Null vm or money field passes null text to etMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, vmMoneyGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvaza.hepos.ui.page.home.QrFragment.ClickProxy click = mClick;
        // With no proxy set, both click sources are ignored.
        if (click == null) {
            return;
        }
        // Source 1 is ivBack and source 2 is the button at index 5, as assigned in the
        // constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                click.back();
                break;
            }
            case 2: {
                click.submit();
                break;
            }
        }
    }
}
