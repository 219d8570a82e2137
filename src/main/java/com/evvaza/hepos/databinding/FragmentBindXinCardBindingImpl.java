/*
 * Keeps the views of one fragment layout in step with a BindXinCardViewModel and sends taps to a
 * BindXinCardFragment.ClickProxy. setVm, setClick and the observable-field callbacks OR bits into
 * mDirtyFlags and then ask for a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the view-model fields whose bits are set, re-registers observers on them and
 * pushes the values into the views. In the other direction, five InverseBindingListener fields
 * copy edited text back into the matching ObservableField, and five click listeners funnel into
 * _internalCallbackOnClick by numeric id. The bit layout is listed in the flag-mapping comment at
 * the end of the class.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing the Listener interface lets each callback OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with the id it was given.
 */
public class FragmentBindXinCardBindingImpl extends FragmentBindXinCardBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates every bound view through its layout tag.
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
     * The views held in these fields are bound only by this class; etName, etPhone,
     * etShenFenZheng, tvForgetSuccess and tvTitle are fields of the superclass and are handed over
     * through its constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.evvaza.hepos.ui.view.DaoShuTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * The five click listeners are built once in the constructor and attached only when bit 0x400
     * is set. The number in each name is paired with a source id there: 97 with 1, 98 with 2, 99
     * with 3, 100 with 4 and 101 with 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etName's text changes. It reads the current text and stores it in vm.name, but
        // only when both vm and vm.name are non-null, so an edit made before setVm, or while the
        // field is null, stays in the view and never reaches the model. Storing it notifies
        // vm.name's observer, which marks bit 0x80. On the next pass setText receives the same
        // string, and TextViewBindingAdapter.setText leaves text that has not changed alone, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;



            // mVm was read once into a local, so the null check and the write below act on the
            // same view model even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameJavaLangObjectNull = (vm.name) != (null);
                if (vmNameJavaLangObjectNull) {




                    vm.name.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the name listener, for etPhone and vm.phone; the text lands there only
        // when vm and vm.phone are both non-null.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneJavaLangObjectNull = (vm.phone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vm.phone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etShenFenZhengandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etShenFenZheng's text into vm.cardNumber, the same field that executeBindings
        // writes back to that view under bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.cardNumber.get()
            //         is vm.cardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShenFenZheng);
            // localize variables
            // vm.cardNumber != null
            boolean vmCardNumberJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardNumberJavaLangObjectNull = (vm.cardNumber) != (null);
                if (vmCardNumberJavaLangObjectNull) {




                    vm.cardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView7's text into vm.cardSafeCode; the reverse direction runs under bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.cardSafeCode.get()
            //         is vm.cardSafeCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cardSafeCode != null
            boolean vmCardSafeCodeJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardSafeCodeJavaLangObjectNull = (vm.cardSafeCode) != (null);
                if (vmCardSafeCodeJavaLangObjectNull) {




                    vm.cardSafeCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView9's text into vm.captcha; the reverse direction runs under bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.captcha.get()
            //         is vm.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables
            // vm.captcha != null
            boolean vmCaptchaJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCaptchaJavaLangObjectNull = (vm.captcha) != (null);
                if (vmCaptchaJavaLangObjectNull) {




                    vm.captcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root's view tree into a 12-slot array, indices 0
     * to 11, one slot per tagged view, and the private constructor then casts each slot by index.
     */
    public FragmentBindXinCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBindXinCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange use. The five views passed here are stored by the superclass.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the layout marker that mapBindings matched on; setRootTag then
        // points the root view back at this binding.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etShenFenZheng.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evvaza.hepos.ui.view.DaoShuTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the views show the view model and receive their text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value and any
                // pending bits. Nothing is lost, because every read and every view update in
                // executeBindings tests a mask that contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; the layout has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model and 2 is the click proxy, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong class for id 1 or 2 fails the cast with ClassCastException.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.BindXinCardViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.BindXinCardFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.BindXinCardViewModel Vm) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every read mask in executeBindings (0x501 through 0x580), so a new
            // view model makes all eight fields be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.BindXinCardFragment.ClickProxy Click) {
        // Only the stored field matters. Bit 0x200 appears in no mask in executeBindings, so no
        // view is updated; the click handler reads mClick when a tap arrives, so a new proxy takes
        // effect at the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // cardNumber, 2 captcha, 3 cardSafeCode, 4 cardTime, 5 phone, 6 startCode, 7 name. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCardSafeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCardTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStartCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object notification (BR._all) counts and marks bit 0x1; any other field id
        // is ignored, and returning false tells the caller that no rebind is needed.
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardNumber(androidx.databinding.ObservableField<java.lang.String> VmCardNumber, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.databinding.ObservableField<java.lang.String> VmCaptcha, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardSafeCode(androidx.databinding.ObservableField<java.lang.String> VmCardSafeCode, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardTime(androidx.databinding.ObservableField<java.lang.String> VmCardTime, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean VmStartCode, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == com.evvaza.hepos.BR._all) {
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
        // Copying and zeroing the flags inside one lock means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.cardTime
        androidx.databinding.ObservableField<java.lang.String> vmCardTime = null;
        // vm.captcha
        androidx.databinding.ObservableField<java.lang.String> vmCaptcha = null;
        // vm.startCode
        androidx.databinding.ObservableBoolean vmStartCode = null;
        // vm.startCode.get()
        boolean vmStartCodeGet = false;
        // vm
        com.evvaza.hepos.bridge.state.home.BindXinCardViewModel vm = mVm;
        // vm.cardTime.get()
        java.lang.String vmCardTimeGet = null;
        // vm.cardNumber
        androidx.databinding.ObservableField<java.lang.String> vmCardNumber = null;
        // vm.cardSafeCode
        androidx.databinding.ObservableField<java.lang.String> vmCardSafeCode = null;
        // vm.cardSafeCode.get()
        java.lang.String vmCardSafeCodeGet = null;
        // vm.captcha.get()
        java.lang.String vmCaptchaGet = null;
        // vm.cardNumber.get()
        java.lang.String vmCardNumberGet = null;
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        // vm.title.get()
        java.lang.String vmTitleGet = null;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm.name.get()
        java.lang.String vmNameGet = null;
        // vm.name
        androidx.databinding.ObservableField<java.lang.String> vmName = null;

        // 0x5ff covers bits 0 to 8 and bit 10. A call that set only 0x200 (setClick) skips every
        // read, leaving all values at their null or false defaults, and every update below is
        // skipped too because each one needs a bit from this set.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Mask 0x501 is the title bit, the vm bit and the full-invalidate bit. For example,
            // after setVm the flags hold 0x100; 0x100 & 0x501 is non-zero, so the title is re-read
            // along with every other field.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registering even when vmTitle is null keeps slot 0 tied to the current field:
                // passing null drops the earlier observer, so a replaced view model's title can no
                // longer mark bits.
                updateRegistration(0, vmTitle);


                // When vm or vm.title is null, the text stays null and tvTitle is given null
                // below.
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.cardNumber
                    vmCardNumber = vm.cardNumber;
                }
                // Slot 1 tracks vm.cardNumber, whose value is shown in etShenFenZheng.
                updateRegistration(1, vmCardNumber);


                if (vmCardNumber != null) {
                    // read vm.cardNumber.get()
                    vmCardNumberGet = vmCardNumber.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.captcha
                    vmCaptcha = vm.captcha;
                }
                updateRegistration(2, vmCaptcha);


                if (vmCaptcha != null) {
                    // read vm.captcha.get()
                    vmCaptchaGet = vmCaptcha.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.cardSafeCode
                    vmCardSafeCode = vm.cardSafeCode;
                }
                updateRegistration(3, vmCardSafeCode);


                if (vmCardSafeCode != null) {
                    // read vm.cardSafeCode.get()
                    vmCardSafeCodeGet = vmCardSafeCode.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.cardTime
                    vmCardTime = vm.cardTime;
                }
                updateRegistration(4, vmCardTime);


                if (vmCardTime != null) {
                    // read vm.cardTime.get()
                    vmCardTimeGet = vmCardTime.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(5, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.name
                    vmName = vm.name;
                }
                // Name uses slot 7 and startCode uses slot 6. The order of these blocks does not
                // matter, because each one reads and registers only its own field.
                updateRegistration(7, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.startCode
                    vmStartCode = vm.startCode;
                }
                updateRegistration(6, vmStartCode);


                // When vm or vm.startCode is null, vmStartCodeGet stays false, and that false is
                // what mboundView10 receives.
                if (vmStartCode != null) {
                    // read vm.startCode.get()
                    vmStartCodeGet = vmStartCode.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x580L) != 0) {

            // Writes happen only after every read, and each is guarded by the same mask as its
            // read, so a view is touched only when its source field, the view model or the whole
            // binding changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Bit 0x400 is set only by invalidateAll, so watchers and click listeners are attached
            // on a full pass and not on each field change. The watchers report edits to the
            // inverse listeners declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShenFenZheng, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShenFenZhengandroidTextAttrChanged);
            // Click wiring: mboundView1 is id 1 (back), mboundView5 id 2 (showBank), mboundView6
            // id 3 (selectTime), mboundView10 id 4 (getCode) and tvForgetSuccess id 5 (submit).
            this.mboundView1.setOnClickListener(mCallback97);
            this.mboundView10.setOnClickListener(mCallback100);
            this.mboundView5.setOnClickListener(mCallback98);
            this.mboundView6.setOnClickListener(mCallback99);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.tvForgetSuccess.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShenFenZheng, vmCardNumberGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // This static method on DaoShuTextView receives the startCode value, which is false
            // when vm or vm.startCode is null.
            com.evvaza.hepos.ui.view.DaoShuTextView.setStartDaoCode(this.mboundView10, vmStartCodeGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // mboundView6 only displays vm.cardTime; unlike the EditTexts it has no watcher, so
            // its text changes only through the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCardTimeGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCardSafeCodeGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCaptchaGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // tvTitle is also display only; it has no watcher and no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.home.BindXinCardFragment.ClickProxy click = mClick;



        // The ids come from the constructor. A null click proxy turns every tap into a no-op, and
        // an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.back()
                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.showBank()
                    click.showBank();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.selectTime()
                    click.selectTime();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.getCode()
                    click.getCode();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.submit()
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cardNumber
        flag 2 (0x4L): vm.captcha
        flag 3 (0x8L): vm.cardSafeCode
        flag 4 (0x10L): vm.cardTime
        flag 5 (0x20L): vm.phone
        flag 6 (0x40L): vm.startCode
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
