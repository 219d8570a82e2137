/*
 * Binds a twelve-view layout to a ChangeJieSuanKaViewModel and a
 * ChangeJieSuanKaFragment.ClickProxy. Every change source sets a bit in mDirtyFlags and requests a
 * rebind: onFieldChange for the nine observed view-model fields, setVm and setClick for the two
 * variables, and invalidateAll for the first pass. executeBindings then takes and clears the bits,
 * re-reads only the fields whose bits are set, and writes them to the views. Four inverse
 * listeners carry typed text back into vm.bankCardCode, vm.name, vm.phone and vm.code. Six click
 * listeners funnel through _internalCallbackOnClick, which dispatches on a source id to the
 * ClickProxy.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the six OnClickListener wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentChangeJieSuanKaBindingImpl extends FragmentChangeJieSuanKaBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings gets nothing beyond the twelve tagged views to resolve.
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
    /**
     * bindings[10]; its clicks go to source id 5 (getCode), and vm.startCode drives it through
     * setStartDaoCode.
     */
    @NonNull
    private final com.evvaza.hepos.ui.view.DaoShuTextView mboundView10;
    /**
     * bindings[9]; two-way bound to vm.code, read by executeBindings and written back by
     * mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numeric suffix is not the source id: mCallback27 carries id 1, mCallback28 id 2, and so
     * on up to mCallback32 with id 6, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBankCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etBankCardNumber through the watcher installed on the first
        // pass. It copies the text into vm.bankCardCode; with no vm, or a null field, the edit is
        // simply not stored. A successful set fires onChangeVmBankCardCode (bit 0x2), so a later
        // pass writes the value back into etBankCardNumber.
        @Override
        public void onChange() {
            // Inverse of vm.bankCardCode.get()
            //         is vm.bankCardCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNumber);
            // localize variables for thread safety
            // vm.bankCardCode
            androidx.databinding.ObservableField<java.lang.String> vmBankCardCode = null;
            // vm
            com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel vm = mVm;
            // vm.bankCardCode != null
            boolean vmBankCardCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBankCardCode = vm.bankCardCode;

                vmBankCardCodeJavaLangObjectNull = (vmBankCardCode) != (null);
                if (vmBankCardCodeJavaLangObjectNull) {




                    vmBankCardCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etName into vm.name; a successful set marks bit 0x100 through
     * onChangeVmName.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm
            com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel vm = mVm;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone into vm.phone; a successful set marks bit 0x20 through
     * onChangeVmPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm
            com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel vm = mVm;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the code field mboundView9 into vm.code; a successful set marks bit 0x8
     * through onChangeVmCode.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel vm = mVm;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangeJieSuanKaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of views mapBindings collects into the bindings array, so the private
        // constructor may read indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangeJieSuanKaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count: ids 0 to 8, one for each observable view-model field
        // registered in executeBindings and dispatched in onFieldChange. The view casts must stay
        // in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        this.etBankCardNumber.setTag(null);
        this.etBankName.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.evvaza.hepos.ui.view.DaoShuTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBankAddress.setTag(null);
        this.tvBankZhiHang.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 6 match the case labels in _internalCallbackOnClick: 1 back, 2 getbankName, 3
        // selectLocation, 4 selectZhiHang, 5 getCode, 6 submit.
        mCallback29 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        // Runs last so the first pass finds every view and callback in place; it also replaces the
        // all-ones initial value of mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone suffices because every per-field mask
                // includes it, so all nine fields are re-read, and it is the only bit that
                // installs the text watchers and click listeners.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 from setClick, which no pass reads,
            // until executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vm and id 2 is click; any other id returns false so the caller learns
        // the variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ChangeJieSuanKaFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x200 is part of all nine per-field masks, so the next pass re-reads every field
        // from the new object and moves each registration onto it.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ChangeJieSuanKaFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 appears in no mask in executeBindings: no view needs updating, because
            // _internalCallbackOnClick reads mClick when a click happens, so a new proxy takes
            // effect on the next click.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 title through 8 name), and each
        // case casts to the type registered under that id. A true result makes the base class
        // request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBankCardCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBankAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStartCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmBankzhihang((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // fieldId 0 means the observable as a whole changed, which is what a set call reports;
        // other property ids are ignored. The handlers below repeat this pattern, each with its
        // own bit from 0x2 to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankCardCode(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankAddress(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * startCode is an ObservableBoolean, not an ObservableField, which is why onFieldChange casts
     * id 6 differently.
     */
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankzhihang(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        // vm.bankCardCode.get()
        java.lang.String vmBankCardCodeGet = null;
        // vm.bankAddress.get()
        java.lang.String vmBankAddressGet = null;
        // vm.code
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        // vm
        com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel vm = mVm;
        // vm.bankzhihang.get()
        java.lang.String vmBankzhihangGet = null;
        // vm.code.get()
        java.lang.String vmCodeGet = null;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.title.get()
        java.lang.String vmTitleGet = null;
        // vm.startCode
        androidx.databinding.ObservableBoolean vmStartCode = null;
        // (vm.startCode.get())
        boolean vmStartCodeGet = false;
        // vm.bankAddress
        androidx.databinding.ObservableField<java.lang.String> vmBankAddress = null;
        // vm.phone.get()
        java.lang.String vmPhoneVmPhoneGet = null;
        // vm.bankCardCode
        androidx.databinding.ObservableField<java.lang.String> vmBankCardCode = null;
        // vm.name.get()
        java.lang.String vmNameGet = null;
        // vm.name
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        // vm.bankzhihang
        androidx.databinding.ObservableField<java.lang.String> vmBankzhihang = null;
        // vm.bankName
        androidx.databinding.ObservableField<java.lang.String> vmBankName = null;
        // vm.bankName.get()
        java.lang.String vmBankNameGet = null;

        // 0xbff is every bit except 0x400 (click), so a pass caused only by setClick reads no
        // field and touches no view.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block's mask is its own field bit plus 0x200 (vm) and 0x800 (full rebind).
            // Example: if only vm.phone changed, dirtyFlags is 0x20, so only the 0xa20 block runs
            // and only etPhone gets new text; after setVm, 0x200 matches all nine blocks.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Called even when vmTitle is null, so listener id 0 is moved off the field of
                    // a replaced vm, or dropped when vm is cleared; in that case tvTitle later
                    // receives null text.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.bankCardCode
                        vmBankCardCode = vm.bankCardCode;
                    }
                    updateRegistration(1, vmBankCardCode);


                    if (vmBankCardCode != null) {
                        // read vm.bankCardCode.get()
                        vmBankCardCodeGet = vmBankCardCode.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.bankAddress
                        vmBankAddress = vm.bankAddress;
                    }
                    updateRegistration(2, vmBankAddress);


                    if (vmBankAddress != null) {
                        // read vm.bankAddress.get()
                        vmBankAddressGet = vmBankAddress.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    updateRegistration(3, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.bankName
                        vmBankName = vm.bankName;
                    }
                    updateRegistration(4, vmBankName);


                    if (vmBankName != null) {
                        // read vm.bankName.get()
                        vmBankNameGet = vmBankName.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(5, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneVmPhoneGet = vmPhone.get();
                    }
            }
            // vmStartCodeGet stays false when vm or startCode is null, and that false is what
            // reaches mboundView10.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.startCode
                        vmStartCode = vm.startCode;
                    }
                    updateRegistration(6, vmStartCode);


                    if (vmStartCode != null) {
                        // read vm.startCode.get()
                        vmStartCodeGet = vmStartCode.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.bankzhihang
                        vmBankzhihang = vm.bankzhihang;
                    }
                    updateRegistration(7, vmBankzhihang);


                    if (vmBankzhihang != null) {
                        // read vm.bankzhihang.get()
                        vmBankzhihangGet = vmBankzhihang.get();
                    }
            }
            // 0xb00 is 0x100 (name) combined with 0x200 and 0x800.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(8, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa02L) != 0) {

            // Each write repeats its read block's mask, so a view is set only from a value read in
            // this pass; locals of clean blocks stay null and are never used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNumber, vmBankCardCodeGet);
        }
        // Only invalidateAll sets 0x800, so the watchers and click listeners are installed on the
        // first pass and again whenever invalidateAll runs. They do not depend on vm or click
        // because the listeners read mVm and mClick when they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardNumberandroidTextAttrChanged);
            // Click wiring: ivBack id 1, etBankName id 2, tvBankAddress id 3, tvBankZhiHang id 4,
            // mboundView10 id 5, tvForgetSuccess id 6.
            this.etBankName.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback27);
            this.mboundView10.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.tvBankAddress.setOnClickListener(mCallback29);
            this.tvBankZhiHang.setOnClickListener(mCallback30);
            this.tvForgetSuccess.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, vmBankNameGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneVmPhoneGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // Passes the startCode value to the static DaoShuTextView.setStartDaoCode, which
            // receives false when vm or the field is null.
            com.evvaza.hepos.ui.view.DaoShuTextView.setStartDaoCode(this.mboundView10, vmStartCodeGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCodeGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddress, vmBankAddressGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankZhiHang, vmBankzhihangGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // local click
        com.evvaza.hepos.ui.page.home.ChangeJieSuanKaFragment.ClickProxy click = mClick;
        // local click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read into click before the switch, so each case acts on the proxy present at
        // click time; with no proxy, or a source id outside 1 to 6, a click does nothing.
        switch(sourceId) {
            case 1: {
                // local click.back
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // local click != null
                boolean clickJavaLangObjectNull1 = false;
                // local click

                click = mClick;
                // local click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {

                    click.getbankName();
                }
                break;
            }
            case 3: {
                // local click.selectLocation
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.selectLocation();
                }
                break;
            }
            case 4: {
                // local click.selectZhiHang
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.selectZhiHang();
                }
                break;
            }
            case 5: {
                // local click.getCode
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getCode();
                }
                break;
            }
            case 6: {
                // local click.submit
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.bankCardCode
        flag 2 (0x4L): vm.bankAddress
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.bankName
        flag 5 (0x20L): vm.phone
        flag 6 (0x40L): vm.startCode
        flag 7 (0x80L): vm.bankzhihang
        flag 8 (0x100L): vm.name
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
