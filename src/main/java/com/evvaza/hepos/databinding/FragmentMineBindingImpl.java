/*
 * Binds the "mine" screen layout to a MineFragmentViewModel and a ClickProxy. The vm's info value
 * feeds the avatar image and two text views, and its coupon_switch value shows or hides a
 * separator view and the coupon row. Eight row views pass clicks to the proxy. Setters and
 * observable-field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. Each
 * click goes through an OnClickListener holding a source id from 1 to 8, which calls back into
 * _internalCallbackOnClick, where the id picks the proxy method.
 */
package com.evvaza.hepos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.base.AdapterBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression still get slots in the bindings array:
        // iv_level goes to slot 13 and iv_shop_type to slot 14, which is what the superclass
        // constructor casts.
        sViewsWithIds.put(R.id.iv_level, 13);
        sViewsWithIds.put(R.id.iv_shop_type, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView7;
    /**
     * The number in each mCallback field name is not its source id: mCallback128 carries 8 and
     * mCallback121 carries 1, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view tree into an array of 15 entries, slots 0 to 14, which
        // the private constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: slot 0 for vm.info
        // and slot 1 for vm.coupon_switch, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[11]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[6]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[10]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to locate each view, so
        // the views carry no leftover tag values.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.ruffian.library.widget.RRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCoupon.setTag(null);
        this.rvFeedback.setTag(null);
        this.rvInfo.setTag(null);
        this.rvMessage.setTag(null);
        this.rvQuestion.setTag(null);
        this.rvSettingChange.setTag(null);
        this.rvUp.setTag(null);
        this.tvGoodsName.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 8);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the views.
        mCallback126 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        mCallback124 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 7);
        mCallback125 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Setting only bit 0x10 is enough for the first pass, because 0x10 is part of every mask
        // in executeBindings, so all values are read and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. No pending work is lost, because 0x10 is inside
                // both the 0x15 and 0x16 masks and so covers every field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This layout has no included child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is vm and id 2 is click, the same ids passed to notifyPropertyChanged. An object of
        // the wrong type fails the cast with ClassCastException, and an unknown id returns false
        // without changing anything.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.main.MineFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.main.MineFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new vm, including null, makes the
            // next pass re-read and re-register both info and coupon_switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, because the click handlers read
            // mClick when the click happens. A new proxy therefore takes effect without any view
            // being rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the change matters and a rebind should be scheduled, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInfo((androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean>) object, fieldId);
            case 1 :
                return onChangeVmCouponSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInfo(androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean> VmInfo, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks the
        // info bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponSwitch(androidx.databinding.ObservableField<java.lang.Boolean> VmCouponSwitch, int fieldId) {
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
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.evvaza.hepos.bridge.state.main.MineFragmentViewModel vm = mVm;
        // vm.coupon_switch != null
        boolean vmCouponSwitchJavaLangObjectNull = false;
        // vm.coupon_switch.get(), unboxed with false as default
        boolean vmCouponSwitchGetBoolean = false;
        // vm.coupon_switch
        androidx.databinding.ObservableField<java.lang.Boolean> vmCouponSwitch = null;
        // click
        com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
        // vm.info
        androidx.databinding.ObservableField<com.evvaza.hepos.bridge.data.bean.UserBean> vmInfo = null;
        // vm.coupon_switch.get()
        java.lang.Boolean vmCouponSwitchGet = null;
        // vm.info.get() != null
        boolean vmInfoJavaLangObjectNull = false;
        // vm.info.getMerchant_abbr()
        java.lang.String vmInfoGetMerchantAbbr = null;
        // vm.info.getMember_avatar()
        java.lang.String vmInfoGetMemberAvatar = null;
        // vm.info.get()
        com.evvaza.hepos.bridge.data.bean.UserBean vmInfoGet = null;
        // vm.info.getMerchant_id()
        java.lang.String vmInfoGetMerchantId = null;



        // 0x15 is 0x10 | 0x4 | 0x1, meaning first bind, new vm or info change. For example, a
        // coupon_switch change alone gives dirty 0x2, and 0x2 & 0x15 is 0, so the avatar and texts
        // are left as they are.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.info;
                }
                // With a null vm this registers null in slot 0, which drops any listener on an
                // earlier vm's info so it no longer triggers rebinds.
                updateRegistration(0, vmInfo);


                if (vmInfo != null) {
                    // read vm.info.get()
                    vmInfoGet = vmInfo.get();
                }

                // read vm.info.get() != null
                vmInfoJavaLangObjectNull = (vmInfoGet) != (null);
            // When info, its value or vm is null, the three strings stay null, so both texts are
            // set to null and loadUrl receives a null avatar.
            if (vmInfoJavaLangObjectNull) {


                // read vm.info.getMerchant_abbr()
                vmInfoGetMerchantAbbr = vmInfoGet.getMerchant_abbr();
                // read vm.info.getMember_avatar()
                vmInfoGetMemberAvatar = vmInfoGet.getMember_avatar();
                // read vm.info.getMerchant_id()
                vmInfoGetMerchantId = vmInfoGet.getMerchant_id();
            }
        }
        // 0x16 is 0x10 | 0x4 | 0x2, meaning first bind, new vm or coupon_switch change.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.coupon_switch
                    vmCouponSwitch = vm.coupon_switch;
                }
                updateRegistration(1, vmCouponSwitch);


                // read vm.coupon_switch != null
                vmCouponSwitchJavaLangObjectNull = (vmCouponSwitch) != (null);
                if (vmCouponSwitchJavaLangObjectNull) {
                    // read vm.coupon_switch.get()
                    vmCouponSwitchGet = vmCouponSwitch.get();
                }


                // read (vm.coupon_switch != null) ? (vm.coupon_switch.get()) : (false)
                vmCouponSwitchGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCouponSwitchJavaLangObjectNull ? vmCouponSwitchGet : null);
        }
        // Views are written only after all values for this pass are computed, using the same masks
        // as the reads, so each view sees values from one consistent snapshot.
        if ((dirtyFlags & 0x16L) != 0) {

            AdapterBinding.visible(this.mboundView12, vmCouponSwitchGetBoolean);
            AdapterBinding.visible(this.rvCoupon, vmCouponSwitchGetBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            AdapterBinding.loadUrl(this.mboundView2, vmInfoGetMemberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInfoGetMerchantId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, vmInfoGetMerchantAbbr);
        }
        // The listeners are attached only on a pass with bit 0x10, which means the first pass or
        // one after invalidateAll. Later vm or click changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids by view: rvInfo 1, rvUp 2, rvMessage 3, mboundView7 4, rvQuestion 5,
            // rvFeedback 6, rvSettingChange 7, rvCoupon 8.
            this.mboundView7.setOnClickListener(mCallback124);
            this.rvCoupon.setOnClickListener(mCallback128);
            this.rvFeedback.setOnClickListener(mCallback126);
            this.rvInfo.setOnClickListener(mCallback121);
            this.rvMessage.setOnClickListener(mCallback123);
            this.rvQuestion.setOnClickListener(mCallback125);
            this.rvSettingChange.setOnClickListener(mCallback127);
            this.rvUp.setOnClickListener(mCallback122);
        }
    }
    /**
     * Ids 1, 2, 5, 6, 7 and 8 call GoToNext with the clicked view, 3 calls setting and 4 calls
     * takePhone, and any other id does nothing. mClick is read at click time, so a null proxy
     * makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click.setting()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setting();
                }
                break;
            }
            case 4: {
                // click.takePhone()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.takePhone();
                }
                break;
            }
            case 5: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            case 7: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            case 8: {
                // click.GoToNext()
                com.evvaza.hepos.ui.page.main.MineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.info
        flag 1 (0x2L): vm.coupon_switch
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
