/*
 * Binds a layout's views to a view model's title, visibility flag and trading record, and routes a
 * click on the back image to a click proxy. Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, reads only the
 * view-model parts whose bits are set, re-registers observers on them and pushes the values into
 * the views. The constructor ends with invalidateAll, so the first pass fills every view and
 * attaches the click listener.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class FragmentZhanDanDetailBindingImpl extends FragmentZhanDanDetailBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no table of views
     * found by id alone.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * The 14 slots of the bindings array match indices 0 to 13 that the private constructor casts
     * to concrete view types.
     */
    public FragmentZhanDanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentZhanDanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields (title, visible, bean), matching
        // registration ids 0 to 2 in onFieldChange. Indices 1, 6 and 2 become ivBack, tvStatus and
        // tvTitle in the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared here, since the tags were only needed for
        // mapBindings to locate the views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding, so a later bind lookup on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // The first pass must run with the invalidateAll bit set, or the click listener would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every read mask (0x29, 0x2a,
                // 0x2c) and so already implies every other update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field initializer starts at all ones, so a pass is pending even before
            // invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model and id 2 the click proxy. Any other id returns false, telling the
        // caller the variable was not taken.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.ZhanDanDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ZhanDanDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ZhanDanDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so swapping the view model re-reads title,
            // visible and bean and moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ZhanDanDetailFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so this rebind updates no view. A
            // new proxy still takes effect because the click callback reads mClick at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for title, 1
        // for visible, 2 for bean. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeVmVisible((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeVmBean((androidx.databinding.ObservableField<com.evvaza.hepos.proto.Statistics.trading>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends. Only that
        // marks title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.databinding.ObservableBoolean VmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBean(androidx.databinding.ObservableField<com.evvaza.hepos.proto.Statistics.trading> VmBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmVisible = false;
        java.lang.String vmBeanTicket = null;
        java.lang.String vmTitleGet = null;
        com.evvaza.hepos.bridge.state.home.ZhanDanDetailViewModel vm = mVm;
        java.lang.String vmBeanLogo = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.proto.Statistics.trading> vmBean = null;
        java.lang.String vmBeanTradingFree = null;
        java.lang.String vmBeanTradingType = null;
        java.lang.String vmBeanAmount = null;
        java.lang.String vmBeanStatus = null;
        java.lang.String vmBeanTime = null;
        java.lang.String vmBeanOrderId = null;
        androidx.databinding.ObservableBoolean vmVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.evvaza.hepos.ui.page.home.ZhanDanDetailFragment.ClickProxy click = mClick;
        com.evvaza.hepos.proto.Statistics.trading vmBeanGet = null;

        // 0x2f is title, visible, bean, vm and invalidateAll together. When only the click bit
        // (0x10) is set, all reads are skipped.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x1 (title) | 0x8 (vm) | 0x20 (invalidateAll). For example, a bean change
            // alone (0x4) gives 0x4 & 0x29 = 0, so the title is not re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when vmTitle is null. That moves the observer off any previously
                    // watched field, so a stale field stops triggering rebinds.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x2a = 0x2 (visible) | 0x8 | 0x20. vmVisible stays false when vm or its visible
            // field is null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.visible
                        vmVisible1 = vm.visible;
                    }
                    updateRegistration(1, vmVisible1);


                    if (vmVisible1 != null) {
                        // read vm.visible.get()
                        vmVisible = vmVisible1.get();
                    }
            }
            // 0x2c = 0x4 (bean) | 0x8 | 0x20. One bean change refreshes all eight bean-derived
            // views together.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.bean
                        vmBean = vm.bean;
                    }
                    updateRegistration(2, vmBean);


                    if (vmBean != null) {
                        // read vm.bean.get()
                        vmBeanGet = vmBean.get();
                    }


                    // With no current trading record, every bean string stays null, and null is
                    // what is written to the views below.
                    if (vmBeanGet != null) {
                        // read vm.bean.get().ticket
                        vmBeanTicket = vmBeanGet.getTicket();
                        // read vm.bean.get().logo
                        vmBeanLogo = vmBeanGet.getLogo();
                        // read vm.bean.get().tradeFree
                        vmBeanTradingFree = vmBeanGet.getTradeFree();
                        // read vm.bean.get().orderId
                        vmBeanOrderId = vmBeanGet.getOrderId();
                        // read vm.bean.get().status
                        vmBeanStatus = vmBeanGet.getStatus();
                        // read vm.bean.get().time
                        vmBeanTime = vmBeanGet.getTime();
                        // read vm.bean.get().type
                        vmBeanTradingType = vmBeanGet.getType();
                        // read vm.bean.get().amount
                        vmBeanAmount = vmBeanGet.getAmount();
                    }
            }
        }
        // The listener is attached only on the invalidateAll bit, so it is set at construction and
        // on any later invalidateAll, not on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A single flag drives the visibility of all three rows through the shared
            // AdapterBinding.visible adapter.
            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView10, vmVisible);
            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView11, vmVisible);
            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView12, vmVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmBeanTicket);
            // The logo string is passed to AdapterBinding.loadUrl on the image view rather than
            // set as text.
            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.mboundView3, vmBeanLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBeanTradingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBeanTradingFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBeanOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmBeanStatus);
        }
        // Uses the same mask as the title read above, so vmTitleGet is only written when it was
        // actually recomputed.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.evvaza.hepos.ui.page.home.ZhanDanDetailFragment.ClickProxy click = mClick;



        // mClick is read once into a local, so the null check and the call see the same proxy.
        // Without a proxy, the click is ignored.
        ClickJavaLangObjectNull = (click) != (null);
        if (ClickJavaLangObjectNull) {




            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.visible
        flag 2 (0x4L): vm.bean
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
