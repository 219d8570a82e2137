/*
 * Keeps one screen's views and a view model in step in both directions, and routes seven view
 * clicks to a click proxy. The setters and the observable-field callbacks set bits in the shared
 * mask mDirtyFlags under this object's lock and ask for a rebind. executeBindings then copies and
 * clears that mask, re-reads only the view-model fields whose bits are pending, re-points each
 * field observer, and pushes the values into the views. On a full pass it also installs text
 * watchers, which write edited text back into the view model, and click listeners, which all
 * funnel by numeric id into _internalCallbackOnClick.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that each OnClickListener built below calls back into
 * _internalCallbackOnClick with its own fixed id.
 */
public class FragmentMeNetworkFourBindingImpl extends FragmentMeNetworkFourBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-slot
     * entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * The root LinearLayout above comes from slot 0 of the bindings array. mCheckBankText,
     * mCodeEdit and mStartCodeView come from slots 5, 7 and 8, and are kept here instead of being
     * passed to super.
     */
    @NonNull
    private final android.widget.TextView mCheckBankText;
    @NonNull
    private final android.widget.EditText mCodeEdit;
    @NonNull
    private final com.evvaza.hepos.ui.view.DaoShuTextView mStartCodeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The number in each field name is not its callback id. mCallback142 carries id 1 and each
     * later name adds one, up to mCallback148 with id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings collects the 13 views of the layout, indices 0 to 12, from root into an array,
     * which the private constructor unpacks.
     */
    public FragmentMeNetworkFourBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMeNetworkFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable fields this binding watches. It matches the
        // registration ids 0 to 8 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etShenFenZheng.setTag(null);
        this.ivBack.setTag(null);
        this.ivQrBack.setTag(null);
        this.ivQrHome.setTag(null);
        this.ivQrShouChi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCheckBankText = (android.widget.TextView) bindings[5];
        this.mCheckBankText.setTag(null);
        this.mCodeEdit = (android.widget.EditText) bindings[7];
        this.mCodeEdit.setTag(null);
        this.mStartCodeView = (com.evvaza.hepos.ui.view.DaoShuTextView) bindings[8];
        this.mStartCodeView.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 7);
        mCallback146 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        mCallback145 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind. Nothing is shown and no listener is attached until
        // executeBindings runs with bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel) variable);
        } else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBankCardCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCompressPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCompressPathTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCompressPathThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmStartCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> vmTitle, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its whole value is set, marks bit
        // 0x1. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBankCardCode(androidx.databinding.ObservableField<java.lang.String> vmBankCardCode, int fieldId) {
        // Same pattern for vm.bankCardCode, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCompressPath(androidx.databinding.ObservableField<java.lang.String> vmCompressPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCompressPathTwo(androidx.databinding.ObservableField<java.lang.String> vmCompressPathTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for vm.code, with bit 0x10. That field is also written back from mCodeEdit's
     * watcher.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> vmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCompressPathThree(androidx.databinding.ObservableField<java.lang.String> vmCompressPathThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> vmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStartCode(androidx.databinding.ObservableBoolean vmStartCode, int fieldId) {
        // An ObservableBoolean uses the same fieldId 0 rule and marks bit 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> vmName, int fieldId) {
        // Bit 0x100 is the one the name watcher indirectly sets each time etName is edited.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts out null or false. When vm or one of its fields is null, the views
        // get null text, a null path or false.
        java.lang.String vmTitleGet = null;
        java.lang.String vmBankCardCodeGet = null;
        java.lang.String vmCompressPathGet = null;
        java.lang.String vmCompressPathTwoGet = null;
        // Both variables are read into locals once, so the whole pass uses a single view model and
        // proxy, even if a setter runs meanwhile.
        com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;
        java.lang.String vmCodeGet = null;
        androidx.databinding.ObservableBoolean vmStartCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmCompressPathThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankCardCode = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPathThree = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPath = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPathTwo = null;
        boolean vmStartCodeGet = false;

        // 0xbff covers bits 0 to 9 and bit 11, which is every case that needs a read from the view
        // model. It leaves out bit 10, so a pass after only setClick skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 is 0x800, 0x200 and 0x1 together. For example, after setVm the mask is 0x200,
            // and 0x200 AND 0xa01 is 0x200, which is nonzero, so the title is read again.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when vmTitle is null. That drops the observer on the old field,
                    // and otherwise later changes would route from the new field to onFieldChange
                    // case 0.
                    updateRegistration(0, vmTitle);


                // The field object and its current value are read separately. A null field leaves
                // vmTitleGet null, which then clears tvTitle.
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
                        // read vm.compressPath
                        vmCompressPath = vm.compressPath;
                    }
                    updateRegistration(2, vmCompressPath);


                if (vmCompressPath != null) {
                    // read vm.compressPath.get()
                    vmCompressPathGet = vmCompressPath.get();
                }
            }
            // compressPathTwo feeds ivQrBack, whereas compressPath, two blocks up, feeds ivQrHome.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.compressPathTwo
                        vmCompressPathTwo = vm.compressPathTwo;
                    }
                    updateRegistration(3, vmCompressPathTwo);


                if (vmCompressPathTwo != null) {
                    // read vm.compressPathTwo.get()
                    vmCompressPathTwoGet = vmCompressPathTwo.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    updateRegistration(4, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.compressPathThree
                        vmCompressPathThree = vm.compressPathThree;
                    }
                    updateRegistration(5, vmCompressPathThree);


                if (vmCompressPathThree != null) {
                    // read vm.compressPathThree.get()
                    vmCompressPathThreeGet = vmCompressPathThree.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(6, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            // The boolean read defaults to false when vm or startCode is null.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.startCode
                        vmStartCode = vm.startCode;
                    }
                    updateRegistration(7, vmStartCode);


                if (vmStartCode != null) {
                    // read vm.startCode.get()
                    vmStartCodeGet = vmStartCode.get();
                }
            }
            // Name is bit 8, so its mask reads 0xb00, which is 0x800, 0x200 and 0x100. The other
            // masks have the form 0xa and then the field bit.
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
        // Each view is written only when its own group's bits are pending. A change to vm.phone
        // alone touches only etPhone.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        // True only on a full pass from invalidateAll. setVm on its own does not reinstall
        // watchers or click listeners, and the ones already in place keep reading mVm and mClick
        // at event time.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-text-changed slot is given a handler, the inverse listener for
            // etName, which copies the typed text into vm.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShenFenZheng, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShenFenZhengandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback142);
            this.ivQrBack.setOnClickListener(mCallback146);
            this.ivQrHome.setOnClickListener(mCallback145);
            this.ivQrShouChi.setOnClickListener(mCallback147);
            // mCheckBankText gets id 2, which routes to checkBank.
            this.mCheckBankText.setOnClickListener(mCallback143);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCodeEditandroidTextAttrChanged);
            // mStartCodeView gets id 3, which routes to getCode.
            this.mStartCodeView.setOnClickListener(mCallback144);
            this.tvForgetSuccess.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The field named etShenFenZheng both shows and edits vm.bankCardCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShenFenZheng, vmBankCardCodeGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Both ivQrBack and ivQrHome load their paths through loadFileUrl, whereas ivQrShouChi
            // uses loadUrl.
            com.evvaza.hepos.ui.base.AdapterBinding.loadFileUrl(this.ivQrBack, vmCompressPathTwoGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadFileUrl(this.ivQrHome, vmCompressPathGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.ivQrShouChi, vmCompressPathThreeGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCodeEdit, vmCodeGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // Passes vm.startCode's value to the view's static setter, or false when either vm or
            // startCode is null.
            com.evvaza.hepos.ui.view.DaoShuTextView.setStartDaoCode(this.mStartCodeView, vmStartCodeGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                // mClick is copied to a local first, so the null check and the call use the same
                // reference even if setClick runs in between.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.checkBank();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The tap on ivQrHome, with id 4, passes 0.
                    click.selectBankCard(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The tap on ivQrBack, with id 5, passes 1.
                    click.selectBankCard(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The tap on ivQrShouChi, with id 6, passes 2 to selectPicture rather than to
                    // selectBankCard.
                    click.selectPicture(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.login.MENetworkFourFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The tap on tvForgetSuccess, with id 7, calls submit, and the view model is
                    // not read here.
                    click.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etName's current text and stores it in vm.name, but only when both vm and vm.name
        // are non-null. That set notifies the field's observer, so onChangeVmName marks 0x100 and
        // a later pass writes the value back into etName.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel vm = mVm;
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
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etPhone into vm.phone. It is skipped if vm or vm.phone is null, in
        // which case the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;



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
    private androidx.databinding.InverseBindingListener etShenFenZhengandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etShenFenZheng's text into vm.bankCardCode, not into any field named after the
        // view.
        @Override
        public void onChange() {
            // Inverse of vm.bankCardCode.get()
            //         is vm.bankCardCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShenFenZheng);
            // localize variables for thread safety
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel vm = mVm;
            // vm.bankCardCode
            androidx.databinding.ObservableField<java.lang.String> vmBankCardCode = null;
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
    private androidx.databinding.InverseBindingListener mCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mCodeEdit's text into vm.code. A later set of vm.code from elsewhere shows up in
        // the view through bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mCodeEdit);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.bankCardCode
        flag 2 (0x4L): vm.compressPath
        flag 3 (0x8L): vm.compressPathTwo
        flag 4 (0x10L): vm.code
        flag 5 (0x20L): vm.compressPathThree
        flag 6 (0x40L): vm.phone
        flag 7 (0x80L): vm.startCode
        flag 8 (0x100L): vm.name
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): everything
    flag mapping end*/
}
