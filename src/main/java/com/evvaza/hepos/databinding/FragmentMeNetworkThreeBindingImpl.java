/*
 * Binds the network-three screen. It keeps a dirty-bit mask, observes five ObservableField<String>
 * members of MENetworkThreeViewModel, and copies their values into a title and four input views
 * when executeBindings runs. Setting vm or click, or any change to an observed field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the mask, clears it,
 * then refreshes only the views whose bits are set. Three inverse listeners carry edits back into
 * the view model, and four click callbacks forward to the ClickProxy through
 * _internalCallbackOnClick.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel;

public class FragmentMeNetworkThreeBindingImpl extends FragmentMeNetworkThreeBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, all eight bound views come from the
     * mapBindings array.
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
     * This is the only EditText; its text is bound both ways to vm.mccDetailAdree, but it has no
     * public field.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private final View.OnClickListener mCallback116;
    /**
     * Each callback pairs this binding with a source id: 113 is 1 for ivBack, 114 is 2 for
     * tvMccName, 115 is 3 for tvLocal and 116 is 4 for tvForgetSuccess.
     */
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback113;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into vm.mccDetailAdree; if vm or the field is null,
        // the edit is dropped. The set reaches onChangeVmMccDetailAdree, which marks bit 0x8, so
        // the next pass writes the value back to mboundView6.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            MENetworkThreeViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMccDetailAdree = vm.mccDetailAdree;
                if (vmMccDetailAdree != null) {
                    vmMccDetailAdree.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for tvLocal, writing into vm.mccLocation, which is tracked by bit 0x2.
     */
    private InverseBindingListener tvLocalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvLocal);
            MENetworkThreeViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMccLocation = vm.mccLocation;
                if (vmMccLocation != null) {
                    vmMccLocation.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for tvMcdCode into vm.mccCode, bit 0x4. tvMccName has no such listener, so its
     * text flows only from the view model to the view.
     */
    private InverseBindingListener tvMcdCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvMcdCode);
            MENetworkThreeViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMccCode = vm.mccCode;
                if (vmMccCode != null) {
                    vmMccCode.set(text);
                }
            }
        }
    };

    public FragmentMeNetworkThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight views, indices 0 through 7, which the private constructor then
        // casts to their types in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeNetworkThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. Slots 0 to 4 are the ids passed to
        // updateRegistration and come back as localFieldId in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvLocal.setTag(null);
        this.tvMccName.setTag(null);
        this.tvMcdCode.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 mask with 0x80 and schedules the first bind, which attaches the
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every mask that executeBindings tests for a view
                // includes 0x80, so the earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, including a bit set only by
            // setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects vm and id 2 selects click. Any other id returns false, which tells the
        // caller this binding has no such variable.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkThreeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every field mask from 0xa1 to 0xb0. A new vm therefore makes
            // executeBindings re-read all five fields and move the registrations to the new
            // object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkThreeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is outside every mask that executeBindings tests, so a new click redraws
            // nothing. The callbacks read mClick when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 mccLocation, 2 mccCode,
        // 3 mccDetailAdree, 4 mccName. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMccLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMccCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMccDetailAdree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMccName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set. Only that
        // case sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMccLocation(androidx.databinding.ObservableField<java.lang.String> VmMccLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMccCode(androidx.databinding.ObservableField<java.lang.String> VmMccCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMccDetailAdree(androidx.databinding.ObservableField<java.lang.String> VmMccDetailAdree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMccName(androidx.databinding.ObservableField<java.lang.String> VmMccName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A field change that arrives while binding runs
     * then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmMccLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMccCode = null;
        com.evvaza.hepos.ui.page.login.MENetworkThreeFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmMccLocation = null;
        androidx.databinding.ObservableField<java.lang.String> vmMccName = null;
        java.lang.String vmMccCodeGet = null;
        java.lang.String vmMccDetailAdreeGet = null;
        java.lang.String vmMccNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMccDetailAdree = null;

        // 0xbf covers every bit except 0x40, so a change that only replaces click skips all view
        // model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: vm.title.set marks 0x1, and 0xa1 & 0x1 is nonzero, so this block runs while
            // the other four are skipped. A new vm (0x20) or a full bind (0x80) also matches.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when vmTitle is null, so a missing field stops observation of the
                    // previous one. A null field leaves vmTitleGet null.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.mccLocation
                        vmMccLocation = vm.mccLocation;
                    }
                    updateRegistration(1, vmMccLocation);


                    if (vmMccLocation != null) {
                        // read vm.mccLocation.get()
                        vmMccLocationGet = vmMccLocation.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.mccCode
                        vmMccCode = vm.mccCode;
                    }
                    // Re-registering on each pass keeps slot 2 pointed at the current vm's mccCode
                    // after vm is replaced.
                    updateRegistration(2, vmMccCode);


                    if (vmMccCode != null) {
                        // read vm.mccCode.get()
                        vmMccCodeGet = vmMccCode.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.mccDetailAdree
                        vmMccDetailAdree = vm.mccDetailAdree;
                    }
                    updateRegistration(3, vmMccDetailAdree);


                    if (vmMccDetailAdree != null) {
                        // read vm.mccDetailAdree.get()
                        vmMccDetailAdreeGet = vmMccDetailAdree.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.mccName
                        vmMccName = vm.mccName;
                    }
                    updateRegistration(4, vmMccName);


                    if (vmMccName != null) {
                        // read vm.mccName.get()
                        vmMccNameGet = vmMccName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full bind. Listeners stay attached across partial binds, so they are
            // set once per invalidateAll.
            this.ivBack.setOnClickListener(mCallback113);
            // Passes only the inverse listener; the three plain text callbacks are null, so each
            // text change only calls mboundView6androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.tvForgetSuccess.setOnClickListener(mCallback116);
            // tvLocal gets both a click handler and a text watcher. tvMccName, further down, gets
            // only a click handler.
            this.tvLocal.setOnClickListener(mCallback115);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocalandroidTextAttrChanged);
            this.tvMccName.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMcdCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMcdCodeandroidTextAttrChanged);
        }
        // Each view is written only when its own bit, vm or a full bind is set. A change to
        // mccCode alone (0x4) leaves the other four views untouched.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMccDetailAdreeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocal, vmMccLocationGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMccName, vmMccNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMcdCode, vmMccCodeGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The title is one-way: tvTitle has no watcher, so nothing flows back into vm.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.login.MENetworkThreeFragment.ClickProxy click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        // sourceId matches the ids given at construction. click is read once, so every case uses
        // the same snapshot, and a null proxy makes the click do nothing.
        switch(sourceId) {
            // Source 4, tvForgetSuccess, calls submit.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {


                    click.submit();
                }
                break;
            }
            // Source 2, tvMccName, calls goToMccNameSelect.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {


                    click.goToMccNameSelect();
                }
                break;
            }
            // Source 3, tvLocal, calls goToPlaceSelect.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {


                    click.goToPlaceSelect();
                }
                break;
            }
            // Source 1, ivBack, calls back.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {


                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.mccLocation
        flag 2 (0x4L): vm.mccCode
        flag 3 (0x8L): vm.mccDetailAdree
        flag 4 (0x10L): vm.mccName
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
