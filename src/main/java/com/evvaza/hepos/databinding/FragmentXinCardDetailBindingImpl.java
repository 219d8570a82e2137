/*
 * Binds a card-detail layout to a view model and a click proxy, so the screen shows the card's
 * data and sends back and share taps to the proxy. The constructor finds the layout's 11 views
 * once and stores them as fields. Setting vm or click, or a change in one of four observables on
 * the vm (title, texVis, vipVis, bean), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock, re-reads only the affected
 * values, re-registers their observers and writes text, visibility and the image URL. Two callback
 * objects, with ids 1 and 2, route taps through _internalCallbackOnClick to the proxy's back() or
 * more().
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentXinCardDetailBindingImpl extends FragmentXinCardDetailBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect.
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
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * There is one listener per clickable icon; each is made once and attached only on the first
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public FragmentXinCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 views into an array by binding index, with index 0 being the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentXinCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables watched, which are local field ids 0–3 in
        // onFieldChange; the cast array entries fill the base class's public view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.ivImage.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // This runs last, after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, but it is also part of every read and write mask (0x51, 0x52,
                // 0x54, 0x58), so this single bit makes every section of executeBindings run.
                mDirtyFlags = 0x40L;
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
        // Ids 1 and 2 are vm and click; any other id returns false, meaning the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.XinCardViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.XinCardDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.XinCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside all four value masks, so a new vm re-reads every observable and moves
            // the registrations to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.XinCardDetailFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask of executeBindings, so no view is rewritten; taps still use the
            // new proxy because _internalCallbackOnClick reads mClick at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler accepts only fieldId
        // 0, the whole-value change that these observables send, and returning false requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTexVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmVipVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmBean((androidx.databinding.ObservableField<com.evvaza.hepos.proto.Bank.bank>) object, fieldId);
        }
        return false;
    }
    /**
     * The other three handlers follow the same pattern with 0x2, 0x4 and 0x8.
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
    private boolean onChangeVmTexVis(androidx.databinding.ObservableBoolean VmTexVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipVis(androidx.databinding.ObservableBoolean VmVipVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBean(androidx.databinding.ObservableField<com.evvaza.hepos.proto.Bank.bank> VmBean, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or false when vm or an observable is null, and the views then
        // receive those values.
        java.lang.String vmBeanGetType = null;
        com.evvaza.hepos.bridge.state.home.XinCardViewModel vm = mVm;
        com.evvaza.hepos.proto.Bank.bank vmBeanGet = null;
        java.lang.String vmBeanGetValidTime = null;
        java.lang.String vmBeanGetCard = null;
        java.lang.String vmBeanGetBankName = null;
        java.lang.String vmBeanGetLogo = null;
        boolean vipVisible = false;
        com.evvaza.hepos.ui.page.home.XinCardDetailFragment.ClickProxy click = mClick;
        boolean texVisible = false;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableBoolean vmTexVis = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmVipVis = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.proto.Bank.bank> vmBean = null;

        // 0x5f covers every flag except click (0x20), so a change to click alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, a title change sets 0x1. 0x1 & 0x51 is nonzero while its tests against
            // 0x52, 0x54 and 0x58 give zero, so only the title is re-read.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // This call is made even when vmTitle is null, so the observer on a previous
                    // vm's field is dropped when vm is replaced or cleared.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.texVis
                        vmTexVis = vm.texVis;
                    }
                    updateRegistration(1, vmTexVis);


                    if (vmTexVis != null) {
                        // read vm.texVis.get()
                        texVisible = vmTexVis.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.vipVis
                        vmVipVis = vm.vipVis;
                    }
                    updateRegistration(2, vmVipVis);


                    if (vmVipVis != null) {
                        // read vm.vipVis.get()
                        vipVisible = vmVipVis.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.bean
                        vmBean = vm.bean;
                    }
                    updateRegistration(3, vmBean);


                    if (vmBean != null) {
                        // read vm.bean.get()
                        vmBeanGet = vmBean.get();
                    }


                    // A null bean value leaves all five strings null, which blanks the image URL
                    // and the four texts together.
                    if (vmBeanGet != null) {
                        // read vm.bean.get().getType()
                        vmBeanGetType = vmBeanGet.getType();
                        // read vm.bean.get().getValidTime()
                        vmBeanGetValidTime = vmBeanGet.getValidTime();
                        // read vm.bean.get().getCard()
                        vmBeanGetCard = vmBeanGet.getCard();
                        // read vm.bean.get().getBankName()
                        vmBeanGetBankName = vmBeanGet.getBankName();
                        // read vm.bean.get().getLogo()
                        vmBeanGetLogo = vmBeanGet.getLogo();
                    }
            }
        }
        // This runs only with the 0x40 bit, so the listeners are attached on full invalidation and
        // not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback140);
            this.ivShare.setOnClickListener(mCallback141);
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x58L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.ivImage, vmBeanGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBeanGetBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, vmBeanGetCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmBeanGetValidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmBeanGetType);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView10, vipVisible);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView9, texVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at tap time; if it is null, the tap is ignored.
        com.evvaza.hepos.ui.page.home.XinCardDetailFragment.ClickProxy click = mClick;
        // click != null
        boolean cloneJavaLangObjectNullClick = false;



        // sourceId 1 comes from ivBack through mCallback140, and sourceId 2 comes from ivShare
        // through mCallback141.
        switch(sourceId) {
            case 1: {
                // click != null
                cloneJavaLangObjectNullClick = (click) != (null);
                if (cloneJavaLangObjectNullClick) {

                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                cloneJavaLangObjectNullClick = (click) != (null);
                if (cloneJavaLangObjectNullClick) {

                    click.more();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.texVis
        flag 2 (0x4L): vm.vipVis
        flag 3 (0x8L): vm.bean
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
