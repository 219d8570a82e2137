/*
 * Binds a ForgetPasswordViewModel and a ForgetPasswordFragment.ClickProxy to the views of the
 * forget-password layout in both directions. Eight observables on the view model are watched, and
 * a change to any of them or to either variable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies only the flagged values into the views. Text typed into the four
 * InputItemView fields is written back into the matching view model fields by inverse binding
 * listeners. Clicks and checkbox changes arrive through five numbered callback objects and are
 * forwarded to the ClickProxy.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both callback Listener interfaces so one instance receives every numbered event from
 * the callback objects it creates in its constructor.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback object carries a fixed source id, assigned in the constructor, that selects
     * the branch in the _internalCallback methods.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered value back into vm.code
            java.lang.String value = com.evvaza.hepos.ui.view.InputItemView.getValue(inputCode);
            // mVm is read when the text changes, so text typed before setVm, or after setVm(null),
            // is not stored anywhere.
            com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCode = vm.code;
                if (vmCode != null) {
                    // Setting the field notifies its observers, which sets flag 0x8 here and makes
                    // the next pass call setValue on inputCode with the same text.
                    vmCode.set(value);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputComfitPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered value back into vm.checkPassword
            java.lang.String value = com.evvaza.hepos.ui.view.InputItemView.getValue(inputComfitPassword);
            // As with the code field, a null view model or a null checkPassword field means the
            // typed value is silently dropped.
            com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCheckPassword = vm.checkPassword;
                if (vmCheckPassword != null) {
                    // This set triggers onChangeVmCheckPassword, setting flag 0x40 so
                    // inputComfitPassword receives the stored value on the next pass.
                    vmCheckPassword.set(value);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered value back into vm.password
            java.lang.String value = com.evvaza.hepos.ui.view.InputItemView.getValue(inputPassword);
            com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = vm.password;
                if (vmPassword != null) {
                    // vm.password.set sets flag 0x4, so the 0x504 blocks of executeBindings later
                    // push this value back through InputItemView.setValue.
                    vmPassword.set(value);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered value back into vm.phone
            java.lang.String value = com.evvaza.hepos.ui.view.InputItemView.getValue(inputPhone);
            com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.phone;
                if (vmPhone != null) {
                    // Sets flag 0x10 through onChangeVmPhone, re-running only the phone read and
                    // inputPhone.setValue.
                    vmPhone.set(value);
                }
            }
        }
    };

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 10 tagged views into an array by binding
        // position: 0 is the root LinearLayout and 1 to 9 are the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of tracked observables, matching local ids 0 to 7 in onFieldChange; for
        // example slot 4 becomes inputCode and slot 9 becomes tvForgetSuccess.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[4]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[7]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[5]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that identified each view to mapBindings; from here on the views
        // are reached through the fields.
        this.cbPasswordOne.setTag(null);
        this.cbPasswordTwo.setTag(null);
        this.inputCode.setTag(null);
        this.inputComfitPassword.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the library can find the binding from the root.
        setRootTag(root);
        // listeners
        mCallback59 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback60 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 3);
        // Sets the full-rebind flag so the first executeBindings attaches every listener and reads
        // every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x400 alone is enough because every mask
                // tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the click bit 0x200, which no view
            // update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the vm variable and id 2 the click variable; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every per-field mask (0x501 to 0x580), so a new view model makes
            // all eight fields be re-read and re-registered, which moves observation off the
            // previous model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x200 by itself, because the callbacks read mClick
            // when an event fires, so a new ClickProxy needs no view update.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case 3 is
        // vm.code and case 6 is vm.checkPassword; an id outside 0 to 7 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFormatOne((androidx.databinding.ObservableField<android.text.method.TransformationMethod>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStartCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmCheckPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFormatTwo((androidx.databinding.ObservableField<android.text.method.TransformationMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the whole-object notification an observable sends on set; returning true
        // tells the base class to rebind, while any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatOne(androidx.databinding.ObservableField<android.text.method.TransformationMethod> VmFormatOne, int fieldId) {
        // Bit 0x2 drives only the transformation method of inputPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Bit 0x4 selects only the 0x504 blocks: re-reading vm.password and calling setValue on
        // inputPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        // Bit 0x8 selects the 0x508 blocks for inputCode's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Bit 0x10 selects the 0x510 blocks for inputPhone's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean VmStartCode, int fieldId) {
        // The ObservableBoolean sends the same id-0 notification; bit 0x20 re-runs setStartCode on
        // inputCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckPassword(androidx.databinding.ObservableField<java.lang.String> VmCheckPassword, int fieldId) {
        // Bit 0x40 selects the 0x540 blocks for inputComfitPassword's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatTwo(androidx.databinding.ObservableField<android.text.method.TransformationMethod> VmFormatTwo, int fieldId) {
        // Bit 0x80 is the highest field bit; with 0x100 and 0x400 it forms the 0x580 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        // mVm and mClick are read once into locals so the whole pass uses one consistent view
        // model even if a setter runs meanwhile.
        com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmStartCode = null;
        androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatTwo = null;
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        android.text.method.TransformationMethod vmFormatOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmCodeGet = null;
        boolean vmStartCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatOne = null;
        java.lang.String vmCheckPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCheckPassword = null;
        android.text.method.TransformationMethod vmFormatTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0x5ff covers field bits 0x1 to 0x80, the vm bit 0x100 and the full bit 0x400, but not
        // 0x200, so a change of click alone skips all reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: after setVm, dirtyFlags is 0x100 and 0x100 & 0x501 is 0x100, so the title
            // is re-read; after only vm.phone.set, dirtyFlags is 0x10 and 0x10 & 0x501 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when vm or vm.title is null, so passing null drops the
                    // registration on the old observable; vmTitleGet then stays null.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.formatOne
                        vmFormatOne = vm.formatOne;
                    }
                    // A null view model or field leaves vmFormatOneGet null, and that null is
                    // passed on to setTransformationMethod.
                    updateRegistration(1, vmFormatOne);


                    if (vmFormatOne != null) {
                        // read vm.formatOne.get()
                        vmFormatOneGet = vmFormatOne.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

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
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.startCode
                        vmStartCode = vm.startCode;
                    }
                    // vmStartCodeGet keeps its default of false when vm or vm.startCode is null.
                    updateRegistration(5, vmStartCode);


                    if (vmStartCode != null) {
                        // read vm.startCode.get()
                        vmStartCodeGet = vmStartCode.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.checkPassword
                        vmCheckPassword = vm.checkPassword;
                    }
                    updateRegistration(6, vmCheckPassword);


                    if (vmCheckPassword != null) {
                        // read vm.checkPassword.get()
                        vmCheckPasswordGet = vmCheckPassword.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.formatTwo
                        vmFormatTwo = vm.formatTwo;
                    }
                    updateRegistration(7, vmFormatTwo);


                    if (vmFormatTwo != null) {
                        // read vm.formatTwo.get()
                        vmFormatTwoGet = vmFormatTwo.get();
                    }
            }
        }
        // Listeners are wired only on a full rebind, that is, the first pass after construction or
        // a later invalidateAll; they use the fixed callback fields, and the ClickProxy is looked
        // up only when an event fires.
        if ((dirtyFlags & 0x400L) != 0) {

            // Checked state is one-way: the null inverse listener means toggles reach only the
            // ClickProxy, never the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordOne, mCallback61, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordTwo, mCallback62, (androidx.databinding.InverseBindingListener)null);
            // Only inputCode gets a code-click listener, which becomes ClickProxy.getCode through
            // source id 2.
            com.evvaza.hepos.ui.view.InputItemView.setCodeClick(this.inputCode, mCallback60);
            // Only the inverse listener is supplied; the three null text-change hooks leave it as
            // the sole reaction to typing.
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodevalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputComfitPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputComfitPasswordvalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordvalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhonevalueAttrChanged);
            this.ivBack.setOnClickListener(mCallback59);
            this.tvForgetSuccess.setOnClickListener(mCallback63);
        }
        // Each view update repeats the mask of its read block, so a view is touched only when its
        // source changed, the view model changed or a full rebind runs.
        if ((dirtyFlags & 0x520L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setStartCode(this.inputCode, vmStartCodeGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputComfitPassword, vmCheckPasswordGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // inputComfitPassword takes formatTwo, while inputPassword takes formatOne.
            com.evvaza.hepos.ui.view.InputItemView.setTransformationMethod(this.inputComfitPassword, vmFormatTwoGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setTransformationMethod(this.inputPassword, vmFormatOneGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The title is the only value shown in a plain TextView rather than an InputItemView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is ivBack, 2 is the code action of inputCode and
        // 5 is tvForgetSuccess; any other id does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        // An event that fires before setClick, or after setClick(null), is dropped here instead of
        // throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.back();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.getCode();
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.submit();
        }
        break;
        }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Id 3 is cbPasswordOne and id 4 is cbPasswordTwo; callbackArg_1 is the new checked state,
        // passed on unchanged.
        switch(sourceId) {
        case 3: {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.checkBoxOne(callbackArg_1);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.login.ForgetPasswordFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // The second checkbox forwards its new checked state to checkBoxTow; a null ClickProxy
            // drops it.
            click.checkBoxTow(callbackArg_1);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.formatOne
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.phone
        flag 5 (0x20L): vm.startCode
        flag 6 (0x40L): vm.checkPassword
        flag 7 (0x80L): vm.formatTwo
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
