/*
 * Binds the detail layout to a TiXianDetailViewModel's title and bankDetail strings and routes two
 * clicks to a ClickProxy. Setters and observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, re-reads only the fields
 * whose masks match, refreshes their listeners and sets the text views. Click listeners are
 * attached on a full rebind and dispatch through _internalCallbackOnClick by id.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;

/**
 * Acts as the Listener for both OnClickListener objects, which call back with ids 1 and 2.
 */
public class FragmentTiXianDetailBindingImpl extends FragmentTiXianDetailBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_money is located by its id into slot 5 and becomes tvMoney; no text is bound to it
        // here.
        sViewsWithIds.put(R.id.tv_money, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Bits: 0x1 title, 0x2 bankDetail, 0x4 vm, 0x8 click, 0x10 full rebind; -1 marks all of them
     * until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentTiXianDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: bindings[0] to bindings[4] for the bound views plus slot 5 for tv_money.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTiXianDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, title and bankDetail; slot 1 becomes ivBack, slot 5 tvMoney and slot
        // 2 tvTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallback91 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough since every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.TiXianDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.TiXianDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.TiXianDetailViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            // 0x4 is in both field masks, so a new view model re-reads and re-registers title and
            // bankDetail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.TiXianDetailFragment.ClickProxy Click) {
        mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask; mClick is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 title, 1 bankDetail; others
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBankDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // field dirty; the same holds in onChangeVmBankDetail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankDetail(androidx.databinding.ObservableField<java.lang.String> VmBankDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so updates that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmBankDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBankDetail = null;
        com.evvaza.hepos.bridge.state.home.TiXianDetailViewModel vm = mVm;
        com.evvaza.hepos.ui.page.home.TiXianDetailFragment.ClickProxy click = mClick;

        // 0x17 is 0x10 | 0x4 | 0x3. Example: only vm.title changed, so flags are 0x1; 0x1 & 0x15
        // is 0x1 and 0x1 & 0x16 is 0, so only tvTitle is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Called even with null so the listener on a previous title field is removed.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.bankDetail
                        vmBankDetail = vm.bankDetail;
                    }
                    updateRegistration(1, vmBankDetail);


                    if (vmBankDetail != null) {
                        // read vm.bankDetail.get()
                        vmBankDetailGet = vmBankDetail.get();
                    }
            }
        }
        // The listeners depend on neither variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView3 shows vm.bankDetail; a null vm or field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBankDetailGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.home.TiXianDetailFragment.ClickProxy click = mClick;


        // Id 1 is ivBack and id 2 the button mboundView4; both cases call click.back(), and
        // nothing happens while no proxy is set.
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



                    click.back();
                }
                break;
            }
        }
    }
}
