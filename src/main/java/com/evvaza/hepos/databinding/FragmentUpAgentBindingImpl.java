/*
 * Keeps a fragment layout in step with an UpAgentViewModel and a ClickProxy, refreshing only the
 * views whose sources changed. Setting vm or click, or a change in one of the seven observed
 * fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the mask, re-reads only the affected fields, moves field listeners to the current objects, and
 * pushes text and visibility into the views. Two edit texts write user input back into vm.name and
 * vm.phone. Three views route clicks through numbered callbacks to click.back or click.apply.
 * Reads and writes of the mask synchronize on this.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its own numeric id.
 */
public class FragmentUpAgentBindingImpl extends FragmentUpAgentBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so mapBindings receives no included layouts and no extra id-to-index
     * table.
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
     * Carries id 2; executeBindings attaches it to tvLoginLogin, and a click calls click.apply.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Carries id 3; attached to submitBtn, and a click also calls click.apply.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Carries id 1; attached to ivBack, and a click calls click.back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentUpAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 11 views by index; index 0 is the
        // root LinearLayout and the rest feed the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching registration ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (com.ruffian.library.widget.RLinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.llOne.setTag(null);
        this.llTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        this.tvLianName.setTag(null);
        this.tvLianPhone.setTag(null);
        this.tvLoginLogin.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the full-refresh bit, with every view field
        // and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x200 appears in every mask tested in
                // executeBindings, so this single bit refreshes all values. It is also the only
                // bit that installs the text watchers and click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any field or variable change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects vm and id 2 selects click; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.main.UpAgentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.main.UpAgentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings, so a new vm re-reads all
            // seven fields and re-registers their listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so this rebind updates no view. The click
            // callbacks still use the new value because they read mClick at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case marks that field's bit
        // and returns true; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLianPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLianName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLlTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLlOne((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks flag 0x1;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLianPhone(androidx.databinding.ObservableField<java.lang.String> VmLianPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLianName(androidx.databinding.ObservableField<java.lang.String> VmLianName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an ObservableBoolean, marking bit 0x10 so llTwo visibility is recomputed.
     */
    private boolean onChangeVmLlTwo(androidx.databinding.ObservableBoolean VmLlTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLlOne(androidx.databinding.ObservableBoolean VmLlOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during binding sets
        // a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        // vm and click are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.evvaza.hepos.bridge.state.main.UpAgentViewModel vm = mVm;
        java.lang.String vmLianPhoneGet = null;
        java.lang.String vmLianNameGet = null;
        java.lang.String vmPhoneGet = null;
        boolean vmLlTwoGet = false;
        java.lang.String vmNameGet = null;
        com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy click = mClick;
        boolean vmLlOneGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmLianPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmLianName = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableBoolean vmLlTwo = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableBoolean vmLlOne = null;

        // 0x281 combines vm.title 0x1, vm 0x80 and full refresh 0x200. For example, after setVm
        // the mask is 0x80, 0x80 & 0x281 is nonzero, so the title is re-read.
        if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Points slot 0's listener at the current title field, or drops it when vmTitle is
                // null. With vm null, vmTitleGet stays null and tvTitle is given null text.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {
                if (vm != null) {
                    // read vm.lian_phone
                    vmLianPhone = vm.lian_phone;
                }
                // Slot 1 must match case 1 in onFieldChange; a mismatched slot would mark the
                // wrong dirty bit.
                updateRegistration(1, vmLianPhone);


                if (vmLianPhone != null) {
                    // read vm.lian_phone.get()
                    vmLianPhoneGet = vmLianPhone.get();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {
                if (vm != null) {
                    // read vm.lian_name
                    vmLianName = vm.lian_name;
                }
                updateRegistration(2, vmLianName);


                if (vmLianName != null) {
                    // read vm.lian_name.get()
                    vmLianNameGet = vmLianName.get();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(3, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
        }
        // 0x290 is vm.ll_two, vm and full refresh. If vm or ll_two is null, vmLlTwoGet stays false
        // and that false is what llTwo receives.
        if ((dirtyFlags & 0x290L) != 0) {
                if (vm != null) {
                    // read vm.ll_two
                    vmLlTwo = vm.ll_two;
                }
                updateRegistration(4, vmLlTwo);


                if (vmLlTwo != null) {
                    // read vm.ll_two.get()
                    vmLlTwoGet = vmLlTwo.get();
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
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
        if ((dirtyFlags & 0x2c0L) != 0) {
                if (vm != null) {
                    // read vm.ll_one
                    vmLlOne = vm.ll_one;
                }
                updateRegistration(6, vmLlOne);


                if (vmLlOne != null) {
                    // read vm.ll_one.get()
                    vmLlOneGet = vmLlOne.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // When the inverse listener writes vm.name and a rebind follows, the edit text is not
            // reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        // Runs only under the full-refresh bit, so watchers and click listeners are attached after
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            // The last argument is called after each text change and copies the text into vm.name;
            // the other three hooks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback44);
            this.submitBtn.setOnClickListener(mCallback46);
            this.tvLoginLogin.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Receives the vm.ll_one boolean, which is false when vm or the field is null.
            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llOne, vmLlOneGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llTwo, vmLlTwoGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLianName, vmLianNameGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLianPhone, vmLianPhoneGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor: 1 for ivBack, 2
        // for tvLoginLogin, 3 for submitBtn.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null mClick makes the click do nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.apply();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.apply();
                }
                break;
            }
            // Only id 1, from ivBack, calls click.back; ids 2 and 3 both call click.apply.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.main.UpAgentFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
        }
    }
    /**
     * Reads etName's current text and stores it in vm.name. That set marks flag 0x20 through
     * onChangeVmName, and the resulting setText sees equal text. If vm or vm.name is null, the
     * input is not stored.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.main.UpAgentViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameJavaLangObjectNull = (vm.name) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName = vm.name;

                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the name listener for etPhone and vm.phone; the write back marks flag 0x8.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.main.UpAgentViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneJavaLangObjectNull = (vm.phone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone = vm.phone;

                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.lian_phone
        flag 2 (0x4L): vm.lian_name
        flag 3 (0x8L): vm.phone
        flag 4 (0x10L): vm.ll_two
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.ll_one
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
