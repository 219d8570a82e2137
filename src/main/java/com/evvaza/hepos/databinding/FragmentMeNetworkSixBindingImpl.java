/*
 * Keeps a LinearLayout screen of an EditText, two TextViews and a Button in step with a
 * MENetworkSixViewModel and a ClickProxy. Changes to vm.title and vm.snCode, and the two setters,
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads the marked fields, re-registers their observers and updates
 * tvTitle and etName. Typing in etName writes back into vm.snCode, and the two click listeners
 * route through _internalCallbackOnClick to the ClickProxy. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeNetworkSixBindingImpl extends FragmentMeNetworkSixBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts or id-only views, so mapBindings fills the five-slot bindings array from
     * tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etName's text changes and stores it into vm.snCode. Nothing is written while
        // vm or vm.snCode is null. The write then fires onChangeVmSnCode, and the resulting
        // setText sees matching text and leaves the field alone.
        @Override
        public void onChange() {
            // Inverse of vm.snCode.get()
            //         is vm.snCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel vm = mVm;
            // vm.snCode
            androidx.databinding.ObservableField<java.lang.String> vmSnCode = null;
            // vm.snCode != null
            boolean vmSnCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSnCode = vm.snCode;

                vmSnCodeJavaLangObjectNull = (vmSnCode) != (null);
                if (vmSnCodeJavaLangObjectNull) {




                    vmSnCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end of the class; starts as all ones and is replaced by
     * 0x10 in the constructor's invalidateAll. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // Listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * mCallback95 carries source id 1 (ivBack) and mCallback96 carries id 2 (tvForgetSuccess), as
     * assigned in the constructor.
     */
    private final android.view.View.OnClickListener mCallback95;
    public FragmentMeNetworkSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeNetworkSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for vm.title and id 1 for vm.snCode in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only mapBindings, so each view's tag is cleared once it is held in a
        // field.
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass re-reads both
                // fields and re-attaches the watcher and click listeners.
                mDirtyFlags = 0x10L;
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
        // variable ids: 1 = vm, 2 = click
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkSixFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both field masks (0x15 and 0x16), so both fields are re-read and
            // re-registered from the new model. A null model unregisters them and clears both
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkSixFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. The new proxy is picked up at the next
            // click, because _internalCallbackOnClick reads mClick then.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is vm.title and 1 is vm.snCode. A true return means a bit was set and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSnCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks bit 0x1; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnCode(androidx.databinding.ObservableField<java.lang.String> VmSnCode, int fieldId) {
        // Marks 0x2, which selects the snCode read and the etName update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes arriving mid-pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmSnCodeGet = null;
        com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.MENetworkSixFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSnCode = null;

        // 0x17 covers the two field bits, vm and full rebind, but not the click bit 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is title (0x1), vm (0x4) and full rebind (0x10). After an snCode change
                // alone, 0x2 & 0x15 = 0, so the title is not re-read.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        // Runs even with a null vm, so the observer on an old view model's title
                        // is dropped.
                        updateRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                // 0x16 is snCode (0x2), vm (0x4) and full rebind (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.snCode
                            vmSnCode = vm.snCode;
                        }
                        updateRegistration(1, vmSnCode);

                        if (vmSnCode != null) {
                            // read vm.snCode.get()
                            vmSnCodeGet = vmSnCode.get();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmSnCodeGet);
        }
        // Only a full rebind attaches the text watcher and the two click listeners; later setVm or
        // setClick calls leave them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback95);
            this.tvForgetSuccess.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.login.MENetworkSixFragment.ClickProxy click = mClick;



        // Source id 1 comes from ivBack and calls back(), and id 2 from tvForgetSuccess calls
        // submit(). Both do nothing while no ClickProxy is set.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.snCode
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
