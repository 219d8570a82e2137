/*
 * Binds the fragment_mine_info layout to a MineInfoViewModel and a ClickProxy. vm.title fills the
 * title text, and the UserBean held in vm.bean fills tvStatus and three other text views. The back
 * image passes clicks to the proxy's back method. As with the other screens, setters and
 * observable changes set bits in mDirtyFlags and request a rebind, and executeBindings clears
 * those bits under the lock and updates only the views they cover.
 */
package com.evvaza.hepos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineInfoBindingImpl extends FragmentMineInfoBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all seven slots in the bindings array, 0 to 6, are views that
        // carry binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The single listener carries source id 1 and is attached to ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * -1 sets every bit, so bindings count as pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 for vm.title and slot 1 for vm.bean.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 is in every mask below, so the first pass reads both fields, fills every text
        // and attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 sets vm and id 2 sets click. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.MineInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.MineInfoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.MineInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so swapping the vm re-reads and
            // re-registers title and bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.MineInfoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask. The back handler reads mClick when the click happens, so a
            // new proxy needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the title handler and slot 1 to the bean handler. Any other slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBean((androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the title bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBean(androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean> VmBean, int fieldId) {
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
            // Clearing under the lock lets changes made during this pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.evvaza.hepos.bridge.state.mine.MineInfoViewModel vm = mVm;
        // vm.bean.getId_card()
        java.lang.String vmBeanGetIdCard = null;
        // vm.bean.getMerchant_id()
        java.lang.String vmBeanGetMerchantId = null;
        // vm.bean.getMember_name()
        java.lang.String vmBeanGetMemberName = null;
        // vm.bean
        androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean> vmBean = null;
        // vm.title.get()
        java.lang.String vmTitleGet = null;
        // click
        com.evvaza.hepos.ui.page.mine.MineInfoFragment.ClickProxy click = mClick;
        // vm.bean.getMember_mobile()
        java.lang.String vmBeanGetMemberMobile = null;
        // vm.bean.get()
        com.evvaza.hepos.bridge.data.bean.UserBean vmBeanGet = null;
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;



        // 0x15 is 0x10 | 0x4 | 0x1. For example, a bean change alone gives dirty 0x2, and 0x2 &
        // 0x15 is 0, so the title is neither re-read nor rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registering null when vm is null removes the listener from any earlier title
                // field.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.bean
                    vmBean = vm.bean;
                }
                updateRegistration(1, vmBean);


                if (vmBean != null) {
                    // read vm.bean.get()
                    vmBeanGet = vmBean.get();
                }

            // A null vm, bean field or UserBean leaves all four strings null, so the texts are set
            // to null rather than keeping old values.
            if (vmBeanGet != null) {
                // read vm.bean.getMerchant_id()
                vmBeanGetMerchantId = vmBeanGet.getMerchant_id();
                // read vm.bean.getId_card()
                vmBeanGetIdCard = vmBeanGet.getId_card();
                // read vm.bean.getMember_mobile()
                vmBeanGetMemberMobile = vmBeanGet.getMember_mobile();
                // read vm.bean.getMember_name()
                vmBeanGetMemberName = vmBeanGet.getMember_name();
            }
        }
        // The back listener is attached only on a pass with bit 0x10, the first pass or one after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The id card goes to mboundView4, the mobile to mboundView5, the merchant id to
            // mboundView6 and the member name to tvStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBeanGetIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBeanGetMemberMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBeanGetMerchantId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmBeanGetMemberName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. mClick is read at click time, and
     * a null proxy makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click.back()
        com.evvaza.hepos.ui.page.mine.MineInfoFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.back();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.bean
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
