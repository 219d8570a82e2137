/*
 * Keeps the views of the fragment_me_network_five layout in step with a MENetworkFiveViewModel and
 * sends four view clicks to a MENetworkFiveFragment.ClickProxy. Eight observable fields of the
 * view model are registered as slots 0 to 7. A change to one of them, a new vm or click, or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected fields and pushes them into the views. Five
 * EditTexts write typed text back into their fields through inverse binding listeners, whose
 * writes return through the same dirty-bit path. Click listeners and text watchers are attached
 * only on a pass carrying bit 0x400, which invalidateAll sets from the constructor.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * As the OnClickListener.Listener, this class receives every tap from the four click listeners
 * built in the constructor, tagged with their source id, in _internalCallbackOnClick.
 */
public class FragmentMeNetworkFiveBindingImpl extends FragmentMeNetworkFiveBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found by id alone, so
        // mapBindings locates all eleven views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.cardTime one way only. A tap calls click.selectTime through source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Two-way bound to vm.cardSafeCode through mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Two-way bound to vm.captcha through mboundView8androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Receives vm.startCode through DaoShuTextView.setStartDaoCode. A tap calls click.getCode
     * through source id 3.
     */
    @NonNull
    private final com.evvaza.hepos.ui.view.DaoShuTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Source ids as set in the constructor: mCallback117 carries 1 (back), mCallback118 carries 2
     * (selectTime), mCallback119 carries 3 (getCode) and mCallback120 carries 4 (submit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etName's text changes, once the 0x400 pass has attached its watcher. It
        // copies the current text into vm.name. When vm or vm.name is null, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.name
            @Nullable java.lang.String vmNameGet = TextViewBindingAdapter.getTextString(etName);
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // set notifies the slot 7 registration, so onChangeVmName marks 0x80 and a
                    // rebind follows. On that pass, setText finds etName already holding this text
                    // and leaves it untouched, which keeps typing from looping.
                    vmName.set(((java.lang.String) (vmNameGet)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone: text goes into vm.phone, which reports back through slot 5, bit
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            @Nullable java.lang.String vmPhoneGet = TextViewBindingAdapter.getTextString(etPhone);
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (vmPhoneGet)));
                }
            }
        }
    };
    /**
     * etShenFenZheng writes into vm.cardNumber, which reports back through slot 1, bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etShenFenZhengandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardNumber
            @Nullable java.lang.String vmCardNumberGet = TextViewBindingAdapter.getTextString(etShenFenZheng);
            // vm.cardNumber != null
            boolean vmCardNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
            // vm.cardNumber
            androidx.databinding.ObservableField<java.lang.String> vmCardNumber = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardNumber = vm.cardNumber;
                vmCardNumberJavaLangObjectNull = (vmCardNumber) != (null);
                if (vmCardNumberJavaLangObjectNull) {




                    vmCardNumber.set(((java.lang.String) (vmCardNumberGet)));
                }
            }
        }
    };
    /**
     * mboundView6 writes into vm.cardSafeCode, which reports back through slot 3, bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardSafeCode
            @Nullable java.lang.String vmCardSafeCodeGet = TextViewBindingAdapter.getTextString(mboundView6);
            // vm.cardSafeCode != null
            boolean vmCardSafeCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
            // vm.cardSafeCode
            androidx.databinding.ObservableField<java.lang.String> vmCardSafeCode = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardSafeCode = vm.cardSafeCode;
                vmCardSafeCodeJavaLangObjectNull = (vmCardSafeCode) != (null);
                if (vmCardSafeCodeJavaLangObjectNull) {




                    vmCardSafeCode.set(((java.lang.String) (vmCardSafeCodeGet)));
                }
            }
        }
    };
    /**
     * mboundView8 writes into vm.captcha, which reports back through slot 2, bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.captcha
            @Nullable java.lang.String vmCaptchaGet = TextViewBindingAdapter.getTextString(mboundView8);
            // vm.captcha != null
            boolean vmCaptchaJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
            // vm.captcha
            androidx.databinding.ObservableField<java.lang.String> vmCaptcha = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCaptcha = vm.captcha;
                vmCaptchaJavaLangObjectNull = (vmCaptcha) != (null);
                if (vmCaptchaJavaLangObjectNull) {




                    vmCaptcha.set(((java.lang.String) (vmCaptchaGet)));
                }
            }
        }
    };
    // End To Two-Way Databinding events.

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 11 views by binding index, and the private
     * constructor unpacks it. mDirtyFlags starts at -1, so every bit reads as pending until
     * invalidateAll in the constructor replaces the value with 0x400.
     */
    public FragmentMeNetworkFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMeNetworkFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the eight cases of onFieldChange. Binding
        // indices 3, 7, 4, 1, 10 and 2 become etName, etPhone, etShenFenZheng, ivBack,
        // tvForgetSuccess and tvTitle.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find each view.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etShenFenZheng.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evvaza.hepos.ui.view.DaoShuTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        // Marks root as owned by this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback118 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Each listener forwards its fixed source id to _internalCallbackOnClick, which switches
        // on it.
        mCallback120 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x400 alone and schedules the first pass, which reads every field and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x400 alone is enough because every mask tested in
     * executeBindings includes it, so the next pass re-reads all eight fields and re-attaches the
     * watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id: 1 goes to setVm and 2 to setClick. Any other id returns false and
     * changes nothing. A value of the wrong type for id 1 or 2 throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkFiveFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every per-field mask, so the next pass re-reads all eight fields from the
     * new vm and moves each registration to the new observables. With a null vm, every field reads
     * as null or false and the old registrations are dropped.
     */
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets callbacks registered on this binding observe that vm changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * mClick is read at tap time in _internalCallbackOnClick, so bit 0x200 updates no view in
     * executeBindings. The new handler simply takes effect on the next tap.
     */
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkFiveFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot that executeBindings
     * gave to updateRegistration: 0 title, 1 cardNumber, 2 captcha, 3 cardSafeCode, 4 cardTime, 5
     * phone, 6 startCode, 7 name. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * fieldId 0 means the whole observable changed, which is how ObservableField and
     * ObservableBoolean report set. Other ids return false and mark nothing. Each handler ORs in 1
     * shifted by its slot; for example, slot 5 (phone) gives 0x20.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardNumber(androidx.databinding.ObservableField<java.lang.String> VmCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.databinding.ObservableField<java.lang.String> VmCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardSafeCode(androidx.databinding.ObservableField<java.lang.String> VmCardSafeCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardTime(androidx.databinding.ObservableField<java.lang.String> VmCardTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * startCode is the only ObservableBoolean slot. Its bit 0x40 drives the DaoShuTextView update.
     */
    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean VmStartCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind scheduled. It takes the flags and zeroes them under
     * the lock, so a change arriving mid-pass sets fresh bits for another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        java.lang.String vmTitleGet = null;
        boolean vmStartCodeGet = false;
        java.lang.String vmCaptchaGet = null;
        java.lang.String vmCardNumberGet = null;
        java.lang.String vmCardSafeCodeGet = null;
        java.lang.String vmCardTimeGet = null;
        java.lang.String vmPhoneGet = null;
        com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.MENetworkFiveFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardNumber = null;
        androidx.databinding.ObservableBoolean vmStartCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmCaptcha = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardSafeCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmCardTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;

        // 0x5ff covers every bit except 0x200, so a click change alone reads nothing from the view
        // model.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block fires on its own field bit, on 0x100 (new vm) or on 0x400 (full pass).
            // For example, after vm.title.set the flags are 0x1: 0x1 & 0x501 is non-zero while
            // every other mask gives 0, so only title is re-read and only tvTitle is written.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Points slot 0 at the current title observable and replaces any earlier one.
                    // Passing null when vm is null drops the registration.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.cardNumber
                        vmCardNumber = vm.cardNumber;
                    }
                    updateRegistration(1, vmCardNumber);


                    if (vmCardNumber != null) {
                        // read vm.cardNumber.get()
                        vmCardNumberGet = vmCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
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

                    if (vm != null) {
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

                    if (vm != null) {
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

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(5, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.startCode
                        vmStartCode = vm.startCode;
                    }
                    // With no vm or no startCode, vmStartCodeGet keeps its false default.
                    updateRegistration(6, vmStartCode);


                    if (vmStartCode != null) {
                        // read vm.startCode.get()
                        vmStartCodeGet = vmStartCode.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(7, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x580L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its contents already
            // match, so the value echoed back from the inverse listener does not rewrite the text
            // it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        // Runs only on a pass carrying 0x400: the first pass after construction, or one after a
        // later invalidateAll. It attaches the five text watchers and the four click listeners.
        // The before, on and after text callbacks are null, so a text change calls only the
        // inverse listener.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShenFenZheng, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShenFenZhengandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback117);
            this.mboundView5.setOnClickListener(mCallback118);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback119);
            this.tvForgetSuccess.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShenFenZheng, vmCardNumberGet);
        }
        // mboundView5 has no inverse listener, so vm.cardTime flows into it and nothing flows
        // back.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCardTimeGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCardSafeCodeGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCaptchaGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // DaoShuTextView.setStartDaoCode receives the boolean, which is false when vm or
            // startCode is null.
            com.evvaza.hepos.ui.view.DaoShuTextView.setStartDaoCode(this.mboundView9, vmStartCodeGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.login.MENetworkFiveFragment.ClickProxy click = mClick;



        // mClick was read once into click above, and with no handler set a tap is ignored. Id 1
        // (ivBack) calls back, 2 (mboundView5) selectTime, 3 (mboundView9) getCode and 4
        // (tvForgetSuccess) submit. Any other id does nothing.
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


                    click.selectTime();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getCode();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // submit takes no arguments. Typed text reaches the view model only through
                    // the inverse listeners, and only while vm and the matching field are
                    // non-null.
                    click.submit();
                }
                break;
            }
        }
    }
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
