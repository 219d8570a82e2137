/*
 * Keeps a screen in step with a ShuaKaViewModel and a ClickProxy: a back button, a title, an
 * image, a name text, an editable money field, a message text and a submit button. Five observable
 * string fields (title, image, message, money and name) each own a dirty bit and a registration
 * slot. Setters and field changes set bits and request a rebind, and executeBindings reads only
 * the fields whose masks match and writes them to their views. Typing in the EditText runs the
 * inverse listener, which writes the text back into vm.money, so that field works in both
 * directions. Back and submit clicks reach whatever ClickProxy is current.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShuaKaBindingImpl extends FragmentShuaKaBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.money.get()
            //         is vm.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm.money != null
            boolean vmMoneyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.money
            androidx.databinding.ObservableField<java.lang.String> vmMoney1 = null;
            // vm
            com.evvaza.hepos.bridge.state.home.ShuaKaViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMoney1 = vm.money;

                vmMoneyJavaLangObjectNull = (vmMoney1) != (null);
                if (vmMoneyJavaLangObjectNull) {




                    // This set is reported through slot 3, which marks bit 0x8 and rebinds
                    // mboundView5. TextViewBindingAdapter.setText leaves the text alone when it
                    // already matches, so the round trip does not loop.
                    vmMoney1.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): vm.money
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/

    public FragmentShuaKaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped by binding position: 0 is the root LinearLayout, 1 the back
        // ImageView, 2 the title TextView, 3 an ImageView, 4 a TextView, 5 the EditText, 6 a
        // TextView and 7 the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShuaKaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots, ids 0 to 4 for title, image, message, money and name, in
        // the order onFieldChange dispatches them.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits inside every field mask (0xa1, 0xa2, 0xa4, 0xa8 and 0xb0) and is the
                // only bit that installs the click listeners and the text watcher, so one pass
                // fills every view.
                mDirtyFlags = 0x80L;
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
        // Id 1 is vm and id 2 is click; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.ShuaKaViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ShuaKaFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ShuaKaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new view model rereads and re-registers
            // every field. For example, 0x20 & 0xa8 is 0x20, so money is read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ShuaKaFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is outside 0xbf and every later mask, so a new proxy changes no view; the click
            // handlers read mClick at event time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 map to title, image, message, money and name; any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-value change reported by set, marks the bit; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.databinding.ObservableField<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(androidx.databinding.ObservableField<java.lang.String> VmMoney, int fieldId) {
        // Bit 0x8 reruns only mask 0xa8 and rewrites the EditText with the new money value. This
        // is also how the inverse listener's own write comes back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step lets changes made during this pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        com.evvaza.hepos.bridge.state.home.ShuaKaViewModel vm = mVm;
        java.lang.String vmImageGet = null;
        java.lang.String vmMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMessage = null;
        java.lang.String vmMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        com.evvaza.hepos.ui.page.home.ShuaKaFragment.ClickProxy click = mClick;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;

        // 0xbf covers every bit except click's 0x40, so a pass triggered only by a new proxy reads
        // no field.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when the field is null, so the previous view model's title stops
                    // being observed.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // Each of the remaining blocks follows the same pattern: read the field when vm is
            // non-null, move slot n's registration even when the field is null, and leave the
            // value null when the field is null, in which case null is written to the view.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.image;
                    }
                    updateRegistration(1, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.message;
                    }
                    updateRegistration(2, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.get()
                        vmMessageGet = vmMessage.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.money
                        vmMoney = vm.money;
                    }
                    updateRegistration(3, vmMoney);


                    if (vmMoney != null) {
                        // read vm.money.get()
                        vmMoneyGet = vmMoney.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(4, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // Only a full invalidation sets 0x80, so the listeners and the watcher are attached once.
        // Without the watcher, typing would never reach vm.money.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback93);
            // Only the attribute-changed listener is supplied; the three null arguments add no
            // before-change, on-change or after-change callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Hands the image string, which may be null, to AdapterBinding.loadUrl together with
            // mboundView3.
            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.mboundView3, vmImageGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNameGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The EditText shows vm.money and feeds edits back to it through
            // mboundView5androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMoneyGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMessageGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given at construction, 1 for ivBack and 2 for mboundView7; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // click
                com.evvaza.hepos.ui.page.home.ShuaKaFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, the back click is dropped.
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                // click
                com.evvaza.hepos.ui.page.home.ShuaKaFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // The submit click is likewise dropped when no proxy is set.
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
        }
    }
}
