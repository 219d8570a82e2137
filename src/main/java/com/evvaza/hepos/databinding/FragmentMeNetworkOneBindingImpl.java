/*
 * Keeps a LinearLayout screen of two EditTexts, two TextViews, three ImageViews and a Button in
 * step with a MENetworkOneViewModel and a ClickProxy. Setters and changes to six observed
 * ObservableFields only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads just the fields whose bits are set, re-registers
 * their observers and pushes the values into the views. Edits in etName and etShenFenZheng flow
 * back into vm.name and vm.qrcode through two inverse listeners, and five click listeners funnel
 * through _internalCallbackOnClick to the ClickProxy. The constructor ends with invalidateAll, so
 * the first pass binds everything.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeNetworkOneBindingImpl extends FragmentMeNetworkOneBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views are used, so both stay null and mapBindings fills
     * the nine-slot bindings array from the tagged views alone.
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
        // Runs when etName's text changes: it reads the current text and stores it into vm.name.
        // If vm or vm.name is null the text stays only in the view and nothing is written back.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // Setting vm.name fires onChangeVmName, which marks bit 0x20 and schedules a
                    // pass that writes the same text back to etName. The library's
                    // TextViewBindingAdapter.setText skips text that already matches, so this
                    // round trip does not loop.
                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etShenFenZhengandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the etName listener for etShenFenZheng: typed text is written into vm.qrcode,
        // and nothing is written when vm or vm.qrcode is null.
        @Override
        public void onChange() {
            // Inverse of vm.qrcode.get()
            //         is vm.qrcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShenFenZheng);
            // localize variables for thread safety
            // vm.qrcode
            androidx.databinding.ObservableField<java.lang.String> vmQrcode = null;
            // vm.qrcode != null
            boolean vmQrcodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmQrcode = vm.qrcode;

                vmQrcodeJavaLangObjectNull = (vmQrcode) != (null);
                if (vmQrcodeJavaLangObjectNull) {




                    vmQrcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set described by the flag mapping at the end of the class; starts as all ones and is
     * replaced by 0x100 in the constructor's invalidateAll. Every access goes through
     * synchronized(this), because setters and field observers may set bits while executeBindings
     * is clearing them.
     */
    private long mDirtyFlags = -1L;
    // Listeners
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback135
     * is 1, mCallback136 is 2, mCallback137 is 3, mCallback138 is 4 and mCallback139 is 5, as set
     * in the constructor.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    /**
     * mapBindings collects the nine tagged views of the root into an array indexed by their
     * binding slot, and the private constructor below casts each slot to its view type.
     */
    public FragmentMeNetworkOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeNetworkOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the registration ids 0 to 5 used in
        // executeBindings and onFieldChange. The bindings indices choose which view fills each
        // field of the base class.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings to find the views, so they are cleared
        // once each view is held in a field.
        this.etName.setTag(null);
        this.etShenFenZheng.setTag(null);
        this.ivBack.setTag(null);
        this.ivQrBack.setTag(null);
        this.ivQrHome.setTag(null);
        this.ivQrShouChi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback136 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback137 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Must come after the listener fields are assigned, because the full pass it schedules
        // attaches those listeners to the views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x100 is part of every mask tested in executeBindings,
     * so the next pass re-reads all six fields and re-attaches the text watchers and click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 0x80 from setClick, until executeBindings clears
     * the flags.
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
     * Accepts id 1 for the view model and id 2 for the click proxy, and returns false for any
     * other id so the caller knows the variable does not belong to this layout. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = vm, 2 = click
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkOneFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is included in all six field masks (0x141 through 0x160). The next pass therefore
     * re-reads every field from the new view model and moves each observer off the old one. With a
     * null Vm, every field is unregistered and the views receive null.
     */
    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x80, so no view is redrawn for a new proxy. It takes
     * effect on the next click, because _internalCallbackOnClick reads mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkOneFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The local ids match the updateRegistration calls in executeBindings (0 qrcode, 1 title, 2
     * compressPath, 3 compressPathTwo, 4 compressPathThree, 5 name). A true return tells the base
     * class a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQrcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCompressPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCompressPathTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCompressPathThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set(); any other id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeVmQrcode(androidx.databinding.ObservableField<java.lang.String> VmQrcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmQrcode, marking bit 0x2 so only the title block and tvTitle are
     * refreshed.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which selects the compressPath read and the ivQrHome image load.
     */
    private boolean onChangeVmCompressPath(androidx.databinding.ObservableField<java.lang.String> VmCompressPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which selects the compressPathTwo read and the ivQrBack image load.
     */
    private boolean onChangeVmCompressPathTwo(androidx.databinding.ObservableField<java.lang.String> VmCompressPathTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which selects the compressPathThree read and the ivQrShouChi load.
     */
    private boolean onChangeVmCompressPathThree(androidx.databinding.ObservableField<java.lang.String> VmCompressPathThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which selects the vm.name read and the etName text update.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmQrcodeGet = null;
        // mVm and mClick are read once into locals, so a setter running during the pass cannot
        // swap them halfway through.
        com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.MENetworkOneFragment.ClickProxy click = mClick;
        java.lang.String vmTitleGet = null;
        java.lang.String vmCompressPathTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmQrcode = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPath = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPathTwo = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompressPathThree = null;
        java.lang.String vmCompressPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmCompressPathThreeGet = null;

        // 0x17f covers the six field bits, the vm bit and the full-rebind bit but not the click
        // bit 0x80. A pass caused only by setClick skips every read.
        if ((dirtyFlags & 0x17fL) != 0) {


                // 0x141 is qrcode (0x1), vm (0x40) and full rebind (0x100). After setVm alone,
                // dirtyFlags is 0x40 and 0x40 & 0x141 = 0x40, so qrcode is re-read; after a title
                // change alone, 0x2 & 0x141 = 0, so it is not.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (vm != null) {
                            // read vm.qrcode
                            vmQrcode = vm.qrcode;
                        }
                        // Runs even when vm is null: registering null drops the observer on the
                        // previous field, so a replaced view model stops triggering rebinds here.
                        updateRegistration(0, vmQrcode);

                        if (vmQrcode != null) {
                            // read vm.qrcode.get()
                            vmQrcodeGet = vmQrcode.get();
                        }
                }
                // 0x142 adds the title bit 0x2 to the vm and full-rebind bits.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        updateRegistration(1, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                // 0x144 combines compressPath (0x4), vm and full rebind.
                if ((dirtyFlags & 0x144L) != 0) {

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
                // 0x148 combines compressPathTwo (0x8), vm and full rebind.
                if ((dirtyFlags & 0x148L) != 0) {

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
                // 0x150 combines compressPathThree (0x10), vm and full rebind.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (vm != null) {
                            // read vm.compressPathThree
                            vmCompressPathThree = vm.compressPathThree;
                        }
                        updateRegistration(4, vmCompressPathThree);

                        if (vmCompressPathThree != null) {
                            // read vm.compressPathThree.get()
                            vmCompressPathThreeGet = vmCompressPathThree.get();
                        }
                }
                // 0x160 combines name (0x20), vm and full rebind.
                if ((dirtyFlags & 0x160L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }
                        updateRegistration(5, vmName);

                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
                }
        }
        // Tested with the same mask as the read, so etName is written only when vmNameGet was just
        // computed. A null vm or field writes null text.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        // Only a full rebind (invalidateAll) attaches the two text watchers and the five click
        // listeners. Setting the view model or click proxy never re-attaches them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShenFenZheng, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShenFenZhengandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback135);
            this.ivQrBack.setOnClickListener(mCallback137);
            this.ivQrHome.setOnClickListener(mCallback136);
            this.ivQrShouChi.setOnClickListener(mCallback138);
            this.tvForgetSuccess.setOnClickListener(mCallback139);
        }
        // Uses the qrcode mask, so etShenFenZheng is refreshed exactly when vm.qrcode was re-read
        // above.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShenFenZheng, vmQrcodeGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // compressPathTwo goes to ivQrBack and compressPath to ivQrHome, both through
            // AdapterBinding.loadFileUrl. compressPathThree goes to ivQrShouChi through
            // AdapterBinding.loadUrl instead.
            com.evvaza.hepos.ui.base.AdapterBinding.loadFileUrl(this.ivQrBack, vmCompressPathTwoGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadFileUrl(this.ivQrHome, vmCompressPathGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.ivQrShouChi, vmCompressPathThreeGet);
        }
        // tvTitle follows vm.title under the 0x142 mask.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.login.MENetworkOneFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Source ids map to views as set in the constructor and executeBindings: 1 ivBack calls
        // back(), 2 ivQrHome calls selectQrCard(0), 3 ivQrBack calls selectQrCard(1), 4
        // ivQrShouChi calls selectPicture(2), 5 tvForgetSuccess calls submit(). Each case does
        // nothing while no ClickProxy is set, and an unknown id falls through silently.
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



                    click.selectQrCard(0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectQrCard(1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.selectPicture(2);
                }
                break;
            }
            case 5: {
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
        flag 0 (0x1L): vm.qrcode
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.compressPath
        flag 3 (0x8L): vm.compressPathTwo
        flag 4 (0x10L): vm.compressPathThree
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
