/*
 * Binds the register screen's layout to a RegisterViewModel and a RegisterFragment.ClickProxy. The
 * constructor takes fourteen views from the inflated root, builds seven listener objects that each
 * carry a source id, and calls invalidateAll to schedule a first full bind. One mDirtyFlags word
 * records what changed: each watched view-model field, each of the two variables and a
 * full-invalidate marker has its own bit. executeBindings snapshots and clears that word, re-reads
 * only the dirty fields and pushes them into the views. Clicks and checkbox toggles return through
 * the two _internalCallback methods to the current click proxy, and five inverse listeners copy
 * edited input values back into the view model.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;

/**
 * Implementing both Listener interfaces lets this one object receive every click and
 * checked-change event; each listener wrapper only adds a source id that the callback methods
 * switch on.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.evvaza.hepos.generated.callback.OnCheckedChangeListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cb_check is listed here, at slot 13 of the bindings array; it has an id but no
        // expression, so it goes to the base constructor without getting any value or listener in
        // this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback87;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 views, placing cb_check at index 13
        // through sViewsWithIds; sIncludes is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 8 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[4]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[7]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[5]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[3]
            , (com.evvaza.hepos.ui.view.InputItemView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has placed it in the array;
        // cb_check at index 13 is not among them.
        this.cbPasswordOne.setTag(null);
        this.cbPasswordTwo.setTag(null);
        this.inputCode.setTag(null);
        this.inputComfitPassword.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPhone.setTag(null);
        this.inputScan.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback86 = new com.evvaza.hepos.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback90 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 7);
        mCallback88 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback89 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Until this scheduled bind runs, the views show no view-model data and have no listeners.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x800 instead of OR-ing it in, because every mask in executeBindings
     * includes 0x800; that one bit already makes every block re-read its value and also attaches
     * all listeners, so any field bits it overwrites are still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also returns true when only the click bit 0x400 is set, even though that pass changes no
        // view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model and id 2 the click proxy; any other id returns false so the
     * caller learns this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.RegisterViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 lies in every view-model mask (0xa01, 0xa02 and so on), so replacing the view
     * model re-reads all nine fields and moves each registration onto the new object; passing null
     * drives the views to null text and a false startCode.
     */
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is outside 0xbff and every other mask, so a new click proxy updates no view; the
     * callback methods read mClick on each event, so the new proxy takes effect from the next
     * click.
     */
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change; localFieldId is the slot passed to
     * updateRegistration, so slot 7 lands in onChangeVmPhone. Returning true makes the base class
     * schedule a rebind, while an unknown slot returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStartCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFormatTwo((androidx.databinding.ObservableField<android.text.method.TransformationMethod>) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFormatOne((androidx.databinding.ObservableField<android.text.method.TransformationMethod>) object, fieldId);
            case 6 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCheckPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, the id an ObservableField reports when its whole value is
     * set; it sets bit 0x1 so the next pass re-reads vm.code alone. The eight methods below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSn(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatTwo(androidx.databinding.ObservableField<android.text.method.TransformationMethod> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatOne(androidx.databinding.ObservableField<android.text.method.TransformationMethod> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckPassword(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
        // Bit map: 0x1 code, 0x2 sn, 0x4 startCode, 0x8 formatTwo, 0x10 title, 0x20 formatOne,
        // 0x40 password, 0x80 phone, 0x100 checkPassword, 0x200 vm variable, 0x400 click variable,
        // 0x800 full rebind.
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click = mClick;
        java.lang.String vmCodeGet = null;
        java.lang.String vmSnGet = null;
        boolean vmStartCodeGet = false;
        android.text.method.TransformationMethod vmFormatTwoGet = null;
        java.lang.String vmTitleGet = null;
        android.text.method.TransformationMethod vmFormatOneGet = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmCheckPasswordGet = null;

        // 0xbff covers every field bit plus the vm and full bits but not the click bit 0x400, so a
        // pass caused only by setClick skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Example: after vm.code changes, dirtyFlags is 0x1, and 0x1 & 0xa01 is nonzero, so
            // only this block and the setValue on inputCode below run; after setVm, 0x200 matches
            // every mask and all nine blocks run.
            if ((dirtyFlags & 0xa01L) != 0) {
                    // read vm.code
                    androidx.databinding.ObservableField<java.lang.String> vmCode = (vm != null) ? vm.code : null;
                    // updateRegistration moves the slot-0 listener onto the current vm.code, or
                    // drops it when the view model or field is null, so later sets on that field
                    // reach onFieldChange.
                    updateRegistration(0, vmCode);


                    // read vm.code.get()
                    vmCodeGet = (vmCode != null) ? vmCode.get() : null;
            }
            // vm.sn uses slot 1 and bit 0x2 and feeds inputScan.
            if ((dirtyFlags & 0xa02L) != 0) {
                    // read vm.sn
                    androidx.databinding.ObservableField<java.lang.String> vmSn = (vm != null) ? vm.sn : null;
                    updateRegistration(1, vmSn);


                    // read vm.sn.get()
                    vmSnGet = (vmSn != null) ? vmSn.get() : null;
            }
            // Unlike the other fields, startCode falls back to false rather than null when the
            // view model or the field is missing.
            if ((dirtyFlags & 0xa04L) != 0) {
                    // read vm.startCode
                    androidx.databinding.ObservableBoolean vmStartCode = (vm != null) ? vm.startCode : null;
                    updateRegistration(2, vmStartCode);


                    // read vm.startCode.get()
                    vmStartCodeGet = (vmStartCode != null) ? vmStartCode.get() : false;
            }
            // formatTwo holds the TransformationMethod later applied to inputComfitPassword.
            if ((dirtyFlags & 0xa08L) != 0) {
                    // read vm.formatTwo
                    androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatTwo = (vm != null) ? vm.formatTwo : null;
                    updateRegistration(3, vmFormatTwo);


                    // read vm.formatTwo.get()
                    vmFormatTwoGet = (vmFormatTwo != null) ? vmFormatTwo.get() : null;
            }
            // vm.title feeds tvTitle through slot 4 and bit 0x10.
            if ((dirtyFlags & 0xa10L) != 0) {
                    // read vm.title
                    androidx.databinding.ObservableField<java.lang.String> vmTitle = (vm != null) ? vm.title : null;
                    updateRegistration(4, vmTitle);


                    // read vm.title.get()
                    vmTitleGet = (vmTitle != null) ? vmTitle.get() : null;
            }
            // formatOne holds the TransformationMethod later applied to inputPassword.
            if ((dirtyFlags & 0xa20L) != 0) {
                    // read vm.formatOne
                    androidx.databinding.ObservableField<android.text.method.TransformationMethod> vmFormatOne = (vm != null) ? vm.formatOne : null;
                    updateRegistration(5, vmFormatOne);


                    // read vm.formatOne.get()
                    vmFormatOneGet = (vmFormatOne != null) ? vmFormatOne.get() : null;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    // read vm.password
                    androidx.databinding.ObservableField<java.lang.String> vmPassword = (vm != null) ? vm.password : null;
                    updateRegistration(6, vmPassword);


                    // read vm.password.get()
                    vmPasswordGet = (vmPassword != null) ? vmPassword.get() : null;
            }
            // vm.phone uses slot 7 and bit 0x80 and feeds inputPhone.
            if ((dirtyFlags & 0xa80L) != 0) {
                    // read vm.phone
                    androidx.databinding.ObservableField<java.lang.String> vmPhone = (vm != null) ? vm.phone : null;
                    updateRegistration(7, vmPhone);


                    // read vm.phone.get()
                    vmPhoneGet = (vmPhone != null) ? vmPhone.get() : null;
            }
            // 0xb00 is 0x800 | 0x200 | 0x100, the full, vm and checkPassword bits.
            if ((dirtyFlags & 0xb00L) != 0) {
                    // read vm.checkPassword
                    androidx.databinding.ObservableField<java.lang.String> vmCheckPassword = (vm != null) ? vm.checkPassword : null;
                    updateRegistration(8, vmCheckPassword);


                    // read vm.checkPassword.get()
                    vmCheckPasswordGet = (vmCheckPassword != null) ? vmCheckPassword.get() : null;
            }
        }
        // Listeners depend on neither variable, so they are attached only on a full invalidate;
        // the inverse-binding slot for each checkbox is null, so checkbox state is never written
        // back into the view model.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordOne, mCallback86, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPasswordTwo, mCallback87, (androidx.databinding.InverseBindingListener)null);
            com.evvaza.hepos.ui.view.InputItemView.setCodeClick(this.inputCode, mCallback85);
                // Attaches the inverse listener that copies inputCode's value into vm.code on each
                // change; the before, on and after text hooks are left null.
                com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputCode, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            inputCodevalueAttrChanged);
                com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputComfitPassword, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            inputComfitPasswordvalueAttrChanged);
                com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPassword, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            inputPasswordvalueAttrChanged);
                com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputPhone, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            inputPhonevalueAttrChanged);
                com.evvaza.hepos.ui.view.InputItemView.setTextWatcher(this.inputScan, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            inputScanvalueAttrChanged);
            // A tap on the back view carries source id 1 into _internalCallbackOnClick.
            this.ivBack.setOnClickListener(mCallback84);
            this.mboundView10.setOnClickListener(mCallback88);
            this.mboundView11.setOnClickListener(mCallback89);
            this.tvForgetSuccess.setOnClickListener(mCallback90);
        }
        // Each write uses the same mask as the matching read above, so a view receives a new value
        // only when its source field was re-read in this pass.
        if ((dirtyFlags & 0xa04L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setStartCode(this.inputCode, vmStartCodeGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputCode, vmCodeGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

                // A null formatTwo, as when no view model is set, is passed through to
                // inputComfitPassword unchanged.
                com.evvaza.hepos.ui.view.InputItemView.setTransformationMethod(this.inputComfitPassword, vmFormatTwoGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputComfitPassword, vmCheckPasswordGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setTransformationMethod(this.inputPassword, vmFormatOneGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

                com.evvaza.hepos.ui.view.InputItemView.setValue(this.inputScan, vmSnGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // Shows vm.title in tvTitle, or null text when the view model or its title field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source ids 3 and 4 come from mCallback86 on cbPasswordOne and mCallback87 on
        // cbPasswordTwo; the new checked state goes to the click proxy, and nothing happens when
        // no proxy is set or for any other id.
        switch(sourceId) {
        case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click = mClick;



        // mClick is copied into a local once, so a concurrent setClick cannot make the null check
        // and the call see different objects.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.checkBoxOne(callbackArg_1);
        }
            break;
        }
        case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.checkBoxTow(callbackArg_1);
        }
            break;
        }
        }
    }
    /**
     * Routes click source ids to the proxy: 1 back, 2 getCode, 5 scan, 6 goToAgreement and 7
     * submit. Each case reads its own local copy of mClick taken before the switch and does
     * nothing when that copy is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click = mClick;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click2 = mClick;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click3 = mClick;
        // click != null
        boolean clickJavaLangObjectNull4 = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click4 = mClick;
        // click != null
        boolean clickJavaLangObjectNull5 = false;
        // click
        com.evvaza.hepos.ui.page.login.RegisterFragment.ClickProxy click5 = mClick;


        // Example: a tap on tvForgetSuccess carries id 7 from mCallback90, so case 7 calls submit.
        switch(sourceId) {
            case 5: {

        clickJavaLangObjectNull3 = (click3) != (null);
        if (clickJavaLangObjectNull3) {


            click3.scan();
        }
                break;
            }
            case 1: {

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.back();
        }
                break;
            }
            case 6: {

        clickJavaLangObjectNull4 = (click4) != (null);
        if (clickJavaLangObjectNull4) {


            click4.goToAgreement();
        }
                break;
            }
            case 7: {

        clickJavaLangObjectNull5 = (click5) != (null);
        if (clickJavaLangObjectNull5) {


            click5.submit();
        }
                break;
            }
            case 2: {

        clickJavaLangObjectNull1 = (click1) != (null);
        if (clickJavaLangObjectNull1) {


            click1.getCode();
        }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputCode reports a value change: reads the view's current value and stores it
        // in vm.code, dropping the edit when the view model or its code field is null. That set
        // comes back through onFieldChange slot 0, marking bit 0x1 so the next pass writes the
        // value into inputCode again.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set(value)
            // inverse binding
            java.lang.String inputCodeValue = com.evvaza.hepos.ui.view.InputItemView.getValue(inputCode);
            // vm
            com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (inputCodeValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputComfitPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // inputComfitPassword writes into vm.checkPassword, the field bound back to it through bit
        // 0x100.
        @Override
        public void onChange() {
            // Inverse of vm.checkPassword.get()
            //         is vm.checkPassword.set(value)
            // inverse binding
            java.lang.String inputComfitPasswordValue = com.evvaza.hepos.ui.view.InputItemView.getValue(inputComfitPassword);
            // vm
            com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.checkPassword != null
            boolean vmCheckPasswordJavaLangObjectNull = false;
            // vm.checkPassword
            androidx.databinding.ObservableField<java.lang.String> vmCheckPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCheckPassword = vm.checkPassword;

                vmCheckPasswordJavaLangObjectNull = (vmCheckPassword) != (null);
                if (vmCheckPasswordJavaLangObjectNull) {




                    vmCheckPassword.set(((java.lang.String) (inputComfitPasswordValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // inputPassword writes into vm.password, which feeds it through bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set(value)
            // inverse binding
            java.lang.String inputPasswordValue = com.evvaza.hepos.ui.view.InputItemView.getValue(inputPassword);
            // vm
            com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (inputPasswordValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // inputPhone writes into vm.phone, which feeds it through bit 0x80.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set(value)
            // inverse binding
            java.lang.String inputPhoneValue = com.evvaza.hepos.ui.view.InputItemView.getValue(inputPhone);
            // vm
            com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (inputPhoneValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputScanvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // inputScan writes into vm.sn, which feeds it through bit 0x2; if either the view model or
        // vm.sn is null, the value is discarded.
        @Override
        public void onChange() {
            // Inverse of vm.sn.get()
            //         is vm.sn.set(value)
            // inverse binding
            java.lang.String inputScanValue = com.evvaza.hepos.ui.view.InputItemView.getValue(inputScan);
            // vm
            com.evvaza.hepos.bridge.state.login.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.sn
            androidx.databinding.ObservableField<java.lang.String> vmSn = null;
            // vm.sn != null
            boolean vmSnJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSn = vm.sn;

                vmSnJavaLangObjectNull = (vmSn) != (null);
                if (vmSnJavaLangObjectNull) {




                    vmSn.set(((java.lang.String) (inputScanValue)));
                }
            }
        }
    };
}
