/*
 * Keeps a change-password screen in sync with its view model in both directions. Observable fields
 * on the view model feed four input views, a title and two transformation methods, and edits in
 * the inputs are written back through four inverse listeners. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, re-registers observers and applies only the parts that are marked. Click and checkbox
 * events come back through _internalCallbackOnClick and _internalCallbackOnCheckedChanged with a
 * numeric source id, which picks the ClickProxy method to call.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.BR;
import com.evvaza.hepos.ui.view.InputItemView;

/**
 * Implementing both listener interfaces lets the five callback objects built in the constructor
 * hold this binding plus an id, so every event from the layout is routed through the two
 * _internalCallback methods below.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.evvaza.hepos.generated.callback.OnCheckedChangeListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies inputCode's current value into vm.code whenever the watcher installed in the full
     * pass of executeBindings reports a change. If vm or vm.code is null, the edit is dropped, so
     * typing before setVm is called has no effect on any model.
     */
    private InverseBindingListener inputCodevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's value back to viewModel.code
            java.lang.String inputCodeValueObjectGet = InputItemView.getValue(inputCode);
            // viewModel
            com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel viewModel = mVm;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mVm is copied to a local first, so a setVm call running at the same time cannot swap
            // the model between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeJavaLangObjectNull = (viewModel.code) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field makes the observer registered in slot 3 call
                    // onChangeVmCode, which marks bit 0x8 and schedules a pass that writes vm.code
                    // back into inputCode.
                    viewModel.code.set((inputCodeValueObjectGet));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, but from inputComfitPassword into vm.checkPassword,
     * which is observed in slot 6 (bit 0x40).
     */
    private InverseBindingListener inputComfitPasswordvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's value back to viewModel.checkPassword
            java.lang.String inputComfitPasswordValueObjectGet = InputItemView.getValue(inputComfitPassword);
            // viewModel
            com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel viewModel = mVm;
            // viewModel.checkPassword != null
            boolean viewModelCheckPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckPasswordJavaLangObjectNull = (viewModel.checkPassword) != (null);
                if (viewModelCheckPasswordJavaLangObjectNull) {




                    viewModel.checkPassword.set((inputComfitPasswordValueObjectGet));
                }
            }
        }
    };
    /**
     * Write-back from inputPassword into vm.password, which is observed in slot 2 (bit 0x4).
     */
    private InverseBindingListener inputPasswordvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's value back to viewModel.password
            java.lang.String inputPasswordValueObjectGet = InputItemView.getValue(inputPassword);
            // viewModel
            com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel viewModel = mVm;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModel.password.set((inputPasswordValueObjectGet));
                }
            }
        }
    };
    /**
     * Write-back from inputPhone into vm.phone, which is observed in slot 4 (bit 0x10).
     */
    private InverseBindingListener inputPhonevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's value back to viewModel.phone
            java.lang.String inputPhoneValueObjectGet = InputItemView.getValue(inputPhone);
            // viewModel
            com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel viewModel = mVm;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModel.phone.set((inputPhoneValueObjectGet));
                }
            }
        }
    };

    static {
        // With no included layouts and no id-only views, mapBindings finds all ten views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback69;
    /**
     * Source ids for the callbacks: 1 is ivBack → back, 2 is inputCode's code click → getCode, 3
     * is cbPasswordOne → checkBoxOne, 4 is cbPasswordTwo → checkBoxTow, 5 is tvForgetSuccess →
     * submit.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array, with index 0 as the root LinearLayout and indices
        // 1–9 as the views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, which matches the slots 0–7 used by
        // updateRegistration in executeBindings. The bindings indices after it follow the order of
        // the base class's view fields, not the order of their indices.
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
        // Clears the tag that mapBindings used to locate each view, so the views end up with null
        // tags.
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
        // Links the root view to this binding, so it can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 4);
        // The second argument is the source id that comes back in _internalCallbackOnClick or
        // _internalCallbackOnCheckedChanged.
        mCallback67 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback66 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the full pass it schedules installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: every mask tested in executeBindings contains
                // 0x400, so this single bit forces every section, including listener wiring.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setters and executeBindings use, so a
            // bit set concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.ChangePasswordFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of all eight field masks (for example 0x501 and 0x580), so a new
            // model re-reads and re-registers every observable field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.ChangePasswordFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No section of executeBindings tests 0x200. The callbacks read mClick when an event
            // fires, so a new proxy takes effect on the next click without touching the views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 formatOne, 2 password,
        // 3 code, 4 phone, 5 startCode, 6 checkPassword, 7 formatTwo. A true result means a rebind
        // is needed.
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
        // Only a whole-value notification (BR._all) marks the field dirty. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatOne(androidx.databinding.ObservableField<android.text.method.TransformationMethod> VmFormatOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks formatOne, which becomes inputPassword's transformation
                    // method.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 marks password, which is the value of inputPassword.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks code, which is the value of inputCode.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 marks phone, which is the value of inputPhone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean VmStartCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 marks startCode, which is passed to InputItemView.setStartCode on
                    // inputCode.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckPassword(androidx.databinding.ObservableField<java.lang.String> VmCheckPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 marks checkPassword, which is the value of inputComfitPassword.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatTwo(androidx.databinding.ObservableField<android.text.method.TransformationMethod> VmFormatTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 marks formatTwo, which becomes inputComfitPassword's transformation
                    // method.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // VmTitle.get()
        java.lang.String vmTitleGet = null;
        // VmFormatOne.get()
        android.text.method.TransformationMethod vmFormatOneGet = null;
        // VmPassword.get()
        java.lang.String vmPasswordGet = null;
        // VmCode.get()
        java.lang.String vmCodeGet = null;
        // VmPhone.get()
        java.lang.String vmPhoneGet = null;
        // VmStartCode.get()
        boolean vmStartCode = false;
        // VmCheckPassword.get()
        java.lang.String vmCheckPasswordGet = null;
        // VmFormatTwo.get()
        android.text.method.TransformationMethod vmFormatTwoGet = null;
        // variable name
        com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel vm = mVm;

        // 0x5ff is 0x400 | 0x100 | 0xff, so this block runs on a full pass, a model change or any
        // field change. A click-only change (0x200) skips it.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // For example, after setVm the flags are 0x100, and 0x100 & 0x501 is nonzero, so the
            // title is read again. A change to phone alone (0x10) skips this block.
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                if (vm != null) {
                    // read VmTitle
                    vmTitle = vm.title;
                }
                // Moves slot 0's observer from the previously registered field to this one. A null
                // field just drops the old registration, so a replaced model's title stops marking
                // this binding dirty.
                updateRegistration(0, vmTitle);
                // When vm or its title is null, vmTitleGet stays null and tvTitle is given null
                // text below.
                if (vmTitle != null) {
                    // read VmTitle.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatOne = null;
                if (vm != null) {
                    // read VmFormatOne
                    vmFormatOne = vm.formatOne;
                }
                // Slot 1 follows formatOne, so switching the TransformationMethod (for example to
                // show or hide the password) rebinds inputPassword.
                updateRegistration(1, vmFormatOne);
                if (vmFormatOne != null) {
                    // read VmFormatOne.get()
                    vmFormatOneGet = vmFormatOne.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
                if (vm != null) {
                    // read VmPassword
                    vmPassword = vm.password;
                }
                // Slot 2 ties password changes, including those from
                // inputPasswordvalueAttrChanged, back to bit 0x4.
                updateRegistration(2, vmPassword);
                if (vmPassword != null) {
                    // read VmPassword.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmCode = null;
                if (vm != null) {
                    // read VmCode
                    vmCode = vm.code;
                }
                // Slot 3 ties code changes, including those from inputCodevalueAttrChanged, back
                // to bit 0x8.
                updateRegistration(3, vmCode);
                if (vmCode != null) {
                    // read VmCode.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
                if (vm != null) {
                    // read VmPhone
                    vmPhone = vm.phone;
                }
                // Slot 4 ties phone changes, including those from inputPhonevalueAttrChanged, back
                // to bit 0x10.
                updateRegistration(4, vmPhone);
                if (vmPhone != null) {
                    // read VmPhone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.databinding.ObservableBoolean vmStartCodeObservable = null;
                if (vm != null) {
                    // read VmStartCode
                    vmStartCodeObservable = vm.startCode;
                }
                updateRegistration(5, vmStartCodeObservable);
                // With no model or no field, vmStartCode keeps its default of false, and that
                // false is still applied to inputCode.
                if (vmStartCodeObservable != null) {
                    // read VmStartCode.get()
                    vmStartCode = vmStartCodeObservable.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmCheckPassword = null;
                if (vm != null) {
                    // read VmCheckPassword
                    vmCheckPassword = vm.checkPassword;
                }
                // Slot 6 ties checkPassword changes, including those from
                // inputComfitPasswordvalueAttrChanged, back to bit 0x40.
                updateRegistration(6, vmCheckPassword);
                if (vmCheckPassword != null) {
                    // read VmCheckPassword.get()
                    vmCheckPasswordGet = vmCheckPassword.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatTwo = null;
                if (vm != null) {
                    // read VmFormatTwo
                    vmFormatTwo = vm.formatTwo;
                }
                // Slot 7 follows formatTwo, so switching its TransformationMethod rebinds
                // inputComfitPassword.
                updateRegistration(7, vmFormatTwo);
                if (vmFormatTwo != null) {
                    // read VmFormatTwo.get()
                    vmFormatTwoGet = vmFormatTwo.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on the full pass (0x400), because the callback and
            // inverse-listener objects never change. A null inverse listener means the checked
            // state is not written back to the model and only reaches ClickProxy through callback
            // id 3 or 4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordOne, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback68, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordTwo, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback69, (androidx.databinding.InverseBindingListener)null);
            // inputCode's code click goes to callback id 2, which calls ClickProxy.getCode.
            com.evvaza.hepos.ui.view.InputItemView.setCodeClick(this.inputCode, this.mCallback67);
            // Only the last argument is non-null. It is the inverse listener that copies edits
            // from this input into the model.
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodevalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputComfitPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputComfitPasswordvalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordvalueAttrChanged);
            com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhonevalueAttrChanged);
            this.ivBack.setOnClickListener(this.mCallback66);
            this.tvForgetSuccess.setOnClickListener(this.mCallback70);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // Runs on bit 0x20, on a model change or on a full pass, which matches the mask that
            // read vmStartCode above.
            InputItemView.setStartCode(this.inputCode, vmStartCode);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // A null vmCodeGet, from a missing model or field, is passed to setValue as is.
            InputItemView.setValue(this.inputCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            InputItemView.setValue(this.inputComfitPassword, vmCheckPasswordGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // inputComfitPassword takes formatTwo, while inputPassword takes formatOne, so the two
            // password fields can be shown or hidden independently.
            InputItemView.setTransformationMethod(this.inputComfitPassword, vmFormatTwoGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            InputItemView.setValue(this.inputPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            InputItemView.setTransformationMethod(this.inputPassword, vmFormatOneGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            InputItemView.setValue(this.inputPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The title is the only value set through the standard TextView adapter rather than an
            // InputItemView method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.mine.ChangePasswordFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Only the checked state (callbackArg_1) is passed on. Id 3 comes from cbPasswordOne and
        // id 4 from cbPasswordTwo, and any other id does nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A null proxy, meaning setClick was never called or was called with null,
                // silently ignores the event.
                if (clickJavaLangObjectNull) {




                    click.checkBoxOne(callbackArg_1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.checkBoxTow(callbackArg_1);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.mine.ChangePasswordFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Ids 1 (ivBack), 2 (inputCode's code click) and 5 (tvForgetSuccess) are handled here. Any
        // other id is ignored.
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




                    click.getCode();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // submit is reached only from tvForgetSuccess. The input values are not passed
                    // along, so the proxy must read them from the model the inverse listeners
                    // update.
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
