/*
 * Keeps one screen's views in step with a TiXianClickViewModel's four observable strings and sends
 * two clicks to a ClickProxy. Setters and field-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * just the fields whose masks match, re-registers listeners on them and writes their text into the
 * views. The edit text is two-way: an inverse listener copies typed text back into vm.number,
 * whose change then marks the number bit. Clicks come back through _internalCallbackOnClick with
 * the id each listener got in the constructor.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener lets the two OnClickListener objects built in the constructor call
 * _internalCallbackOnClick with their own ids.
 */
public class FragmentTiXianClickBindingImpl extends FragmentTiXianClickBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts and no view is located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way text field: executeBindings writes vm.number into it, and
     * mboundView3androidTextAttrChanged copies user edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Shows vm.bankName; mboundView5 below shows vm.bankNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its click goes through mCallback52, id 2, to click.tixian(); mCallback51, id 1, sits on
     * ivBack and ends in click.back().
     */
    @NonNull
    private final android.widget.Button mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the edit text's content changes; the typed value is dropped when vm or
        // vm.number is null, so typing before a view model is set changes nothing in the model.
        @Override
        public void onChange() {
            // Inverse of vm.number.get()
            //         is vm.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.number
            androidx.databinding.ObservableField<java.lang.String> vmNumber = null;
            // vm.number.set((java.lang.String) callbackArg_0)
            boolean vmNumberJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.home.TiXianClickViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumber = vm.number;
                // vm.number != null
                vmNumberJavaLangObjectNull = (vmNumber) != (null);
                if (vmNumberJavaLangObjectNull) {




                    // Setting the field fires onChangeVmNumber, which sets bit 0x8, so the next
                    // pass writes the same text back; TextViewBindingAdapter.setText leaves the
                    // view alone when the text is equal, which keeps this from looping.
                    vmNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 title, 0x2 bankName, 0x4 bankNumber, 0x8 number, 0x10 vm, 0x20 click, 0x40 full
     * rebind. Starting at -1 marks every bit until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentTiXianClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTiXianClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per ObservableField (ids 0 to 3 in onFieldChange); bindings[1]
        // becomes ivBack and bindings[2] tvTitle.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallback51 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 alone is enough because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x20 from setClick, which no branch of executeBindings acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is vm and 2 is click; any other id returns false so the caller knows this layout
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.TiXianClickViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.TiXianClickViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new view model makes the next pass re-read and
            // re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy Click) {
        mClick = Click;
        synchronized(this) {
            // 0x20 matches no mask in executeBindings; the proxy needs no view update because
            // _internalCallbackOnClick reads mClick at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 title, 1 bankName, 2
        // bankNumber, 3 number; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBankNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; other ids are
        // ignored, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankName(androidx.databinding.ObservableField<java.lang.String> VmBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankNumber(androidx.databinding.ObservableField<java.lang.String> VmBankNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.databinding.ObservableField<java.lang.String> VmNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankNumber = null;
        java.lang.String vmBankNumberGet = null;
        com.evvaza.hepos.bridge.state.home.TiXianClickViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNumber = null;
        com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy click = mClick;
        java.lang.String vmBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankName = null;

        // 0x5f is 0x40 | 0x10 | 0xf, any reason to read the model. Example: only vm.bankName
        // changed, so flags are 0x2; 0x2 & 0x51 is 0, 0x2 & 0x52 is 0x2, and 0x2 & 0x54 and 0x2 &
        // 0x58 are 0, so only bankName is read and only mboundView4 is set.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even with a null field so the listener on an old vm.title is dropped
                    // when vm is cleared or swapped.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.bankName
                        vmBankName = vm.bankName;
                    }
                    updateRegistration(1, vmBankName);


                    if (vmBankName != null) {
                        // read vm.bankName.get()
                        vmBankNameGet = vmBankName.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.bankNumber
                        vmBankNumber = vm.bankNumber;
                    }
                    updateRegistration(2, vmBankNumber);


                    if (vmBankNumber != null) {
                        // read vm.bankNumber.get()
                        vmBankNumberGet = vmBankNumber.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.number
                        vmNumber = vm.number;
                    }
                    updateRegistration(3, vmNumber);


                    if (vmNumber != null) {
                        // read vm.number.get()
                        vmNumberGet = vmNumber.get();
                    }
            }
        }
        // The listeners are fixed objects that depend on neither vm nor click, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback51);
            // All three plain text-change hooks are null; only the inverse listener is attached,
            // feeding typed text to vm.number.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null vm or field leaves vmNumberGet null, which is still written, so the field
            // empties when the model goes away.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNumberGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBankNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBankNumberGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy click = mClick;


        // Id 1 comes from ivBack and 2 from mboundView6; with no proxy set both clicks do nothing,
        // and any other id is ignored.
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



                    click.tixian();
                }
                break;
            }
        }
    }
}
