/*
 * Concrete binding for fragment_jie_suan_ka: it maps nine views, routes three click listeners to
 * the ClickProxy, and copies the view model's title, right-hand text and bank-card fields into
 * text and image views. Its state is a bit mask in mDirtyFlags. setVm, setClick and changes to the
 * three observed ObservableFields set bits, then a rebind is requested. executeBindings takes and
 * clears the mask, re-reads only the values whose bits are set, moves its observers to the current
 * fields, and writes the affected views. Every read and write of the mask is synchronized on this.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentJieSuanKaBindingImpl extends FragmentJieSuanKaBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places every view by its binding tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Each wraps this binding with a source id (110 uses 1, 111 uses 2, 112 uses 3);
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback110;

    public FragmentJieSuanKaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJieSuanKaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: vm.title, vm.titleRinght and vm.bean, which are ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback112 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass attaches
        // the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5; masks 0x2f, 0x29, 0x2a, 0x2c and 0x20 all contain it, so every
                // branch runs.
                mDirtyFlags = 0x20L;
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
        // Ids 1 and 2 are the property ids used for vm and click, matching the
        // notifyPropertyChanged calls; any other id returns false, meaning the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.JieSuanKaFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 (flag 3) is inside 0x29, 0x2a and 0x2c, so a new vm makes the next pass re-read
            // the title, the right-hand text and the bean, but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.JieSuanKaFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 (flag 4) appears in no mask in executeBindings: the proxy is read at click
            // time, so changing it redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleRinght((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBean((androidx.databinding.ObservableField<com.evvaza.hepos.proto.MemberBank.bank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the change an ObservableField reports when set is called; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleRinght(androidx.databinding.ObservableField<java.lang.String> VmTitleRinght, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBean(androidx.databinding.ObservableField<com.evvaza.hepos.proto.MemberBank.bank> VmBean, int fieldId) {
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
        // Snapshot then zero the mask under the lock, so changes that arrive during this pass set
        // new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmTitleRinght = null;
        java.lang.String vmBeanBankImg = null;
        java.lang.String vmBeanBankCard = null;
        java.lang.String vmBeanBankName = null;
        java.lang.String vmBeanBankType = null;
        com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel vm = mVm;
        androidx.databinding.ObservableField<com.evvaza.hepos.proto.MemberBank.bank> vmBean = null;
        java.lang.String stringUtilBankCardReplaceWithStarVmBeanBankCard = null;
        com.evvaza.hepos.proto.MemberBank.bank vmBeanGet = null;
        com.evvaza.hepos.ui.page.home.JieSuanKaFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleRinght1 = null;

        // 0x2f covers flags 0, 1, 2, 3 and 5, which are all the flags that need a value read; a
        // pass caused only by setClick skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: after vm.title.set(...), the mask is 0x1; 0x1 & 0x29 is non-zero, while 0x1
            // & 0x2a and 0x1 & 0x2c are zero, so only the title is re-read and only tvTitle is
            // written.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle1 = vm.title;
                    }
                    // Runs even when the field is null, so observing moves off any previous field
                    // onto the current one, or stops.
                    updateRegistration(0, vmTitle1);


                    if (vmTitle1 != null) {
                        // read vm.title.get()
                        vmTitle = vmTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.titleRinght
                        vmTitleRinght1 = vm.titleRinght;
                    }
                    updateRegistration(1, vmTitleRinght1);


                    if (vmTitleRinght1 != null) {
                        // read vm.titleRinght.get()
                        vmTitleRinght = vmTitleRinght1.get();
                    }
            }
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


                    // A null bean, or a null vm, leaves all four strings null, and the bank views
                    // are then set with null.
                    if (vmBeanGet != null) {
                        // read vm.bean.get().bankImg
                        vmBeanBankImg = vmBeanGet.getBankImg();
                        // read vm.bean.get().bankCard
                        vmBeanBankCard = vmBeanGet.getBankCard();
                        // read vm.bean.get().bankName
                        vmBeanBankName = vmBeanGet.getBankName();
                        // read vm.bean.get().bankType
                        vmBeanBankType = vmBeanGet.getBankType();
                    }

                    // read StringReplaceUtil.bankCardReplaceWithStar(vm.bean.get().bankCard)
                    stringUtilBankCardReplaceWithStarVmBeanBankCard = com.evvaza.hepos.ui.utils.StringReplaceUtil.bankCardReplaceWithStar(vmBeanBankCard);
            }
        }
        // Listeners are attached only when flag 5 is set, as it is by invalidateAll; they call
        // into mClick at click time, so a later setClick needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback110);
            this.mboundView8.setOnClickListener(mCallback112);
            this.tvRight.setOnClickListener(mCallback111);
        }
        // Image, name, type and masked card number are written together whenever vm or bean
        // changes.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.loadUrl(this.mboundView4, vmBeanBankImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBeanBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBeanBankType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringUtilBankCardReplaceWithStarVmBeanBankCard);
        }
        // tvRight shows titleRinght and is refreshed by flag 1, 3 or 5.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, vmTitleRinght);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click
        com.evvaza.hepos.ui.page.home.JieSuanKaFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.evvaza.hepos.ui.page.home.JieSuanKaFragment.ClickProxy click1 = mClick;


        // sourceId comes from the OnClickListener built with it: 1 is ivBack and calls back(), 2
        // is tvRight and calls jiesuanka(), 3 is the button mboundView8 and calls change(); when
        // the proxy is null the click does nothing.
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
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {

                    click1.jiesuanka();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {

                    click.change();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.titleRinght
        flag 2 (0x4L): vm.bean
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
