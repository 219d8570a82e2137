/*
 * Binds the settings screen to a MineSettingViewModel and a MineSettingFragment.ClickProxy. Four
 * observable strings from the view model (title, phone, cash, banben) are copied into text views,
 * and six clickable views forward taps to ClickProxy methods. Setters and observable changes only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * mark the title, cash, banben and phone fields, 0x10 a new view model, 0x20 a new click proxy and
 * 0x40 a full refresh.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;

public class FragmentMineSettingBindingImpl extends FragmentMineSettingBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_feedback is found by its id and stored in slot 11 of the 12-slot bindings array. The
        // private constructor hands that slot to the superclass as its RRelativeLayout field
        // rather than keeping it here.
        sViewsWithIds.put(R.id.rv_feedback, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. Text views 3, 7 and 8 show phone, cash
     * and banben, while layouts 4, 5, 6 and 9 and button 10 carry click callbacks.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView4;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView5;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 12 passed to mapBindings must cover every slot the private constructor casts, indices 0
     * through 11.
     */
    public FragmentMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may register, matching local ids 0
        // to 3 in onFieldChange. Slots 1, 11 and 2 become ivBack, the RRelativeLayout field and
        // tvTitle.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ruffian.library.widget.RRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ruffian.library.widget.RRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ruffian.library.widget.RRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ruffian.library.widget.RRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        // Each listener carries a sourceId that _internalCallbackOnClick switches on: mCallback53
        // to mCallback58 hold 1 to 6. A mismatched id would call the wrong ClickProxy method.
        mCallback56 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x40, so the first
        // executeBindings attaches every listener and reads every view model field.
        invalidateAll();
    }

    /**
     * It assigns rather than ORs, dropping any bits already set. Nothing is lost, because 0x40 is
     * part of every mask that executeBindings tests (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags; any set bit, even 0x20 alone, counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setVm and id 2 to setClick after a cast. A wrong non-null type for a known id
     * throws ClassCastException, and any other id returns false with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.MineSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set. Bit 0x10 lies in all four field masks, so a new
     * model rereads every text and moves every observable registration to the new model's fields;
     * for example, 0x10 & 0x51 = 0x10.
     */
    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.MineSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches no mask tested in executeBindings, so a new proxy updates no view. The
     * click callbacks pick it up by reading mClick when a tap arrives.
     */
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 title, 1 cash, 2 banben, 3 phone.
     * Any other id returns false, and a true result signals that this binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCash((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBanben((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty with bit 0x1; any other property id is ignored and
     * returns false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeVmCash(androidx.databinding.ObservableField<java.lang.String> VmCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBanben(androidx.databinding.ObservableField<java.lang.String> VmBanben, int fieldId) {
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
     * The flags are copied and zeroed inside the lock, so a change arriving during this pass sets
     * fresh bits for the next pass instead of being wiped. Vm and Click are read once into locals
     * to give one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.mine.MineSettingViewModel Vm = mVm;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmTitleGet = null;
        com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;
        java.lang.String vmCashGet = null;
        java.lang.String vmBanbenGet = null;

        // 0x5f is the union of the field bits 0x0f, the model bit 0x10 and the refresh bit 0x40.
        // When 0x20 is the only bit set, the model is not read at all.
        if ((dirtyFlags & 0x5fL) != 0) {


            // This branch runs for a title change, a new model or a full refresh. With a null Vm,
            // updateRegistration(0, null) drops the old listener and vmTitleGet stays null, which
            // is then passed to tvTitle.
            if ((dirtyFlags & 0x51L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.title;
                    }
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read Vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmCash = null;
                    if (Vm != null) {
                        // read Vm.cash
                        vmCash = Vm.cash;
                    }
                    updateRegistration(1, vmCash);


                    if (vmCash != null) {
                        // read Vm.cash.get()
                        vmCashGet = vmCash.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmBanben = null;
                    if (Vm != null) {
                        // read Vm.banben
                        vmBanben = Vm.banben;
                    }
                    updateRegistration(2, vmBanben);


                    if (vmBanben != null) {
                        // read Vm.banben.get()
                        vmBanbenGet = vmBanben.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
                    if (Vm != null) {
                        // read Vm.phone
                        vmPhone = Vm.phone;
                    }
                    updateRegistration(3, vmPhone);


                    if (vmPhone != null) {
                        // read Vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, such as the one the constructor requests.
        // They never need rebinding for a new proxy because each one reads mClick when fired.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivBack.setOnClickListener(mCallback53);
            this.mboundView10.setOnClickListener(mCallback58);
            this.mboundView4.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback56);
            this.mboundView9.setOnClickListener(mCallback57);
        }
        // Each text view is written under the same mask that read its value above. For example, a
        // phone change alone leaves dirtyFlags at 0x8: 0x8 & 0x58 is nonzero, while 0x8 & 0x51,
        // 0x52 and 0x54 are zero, so only mboundView3 is written.
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCashGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBanbenGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId names the view that was tapped: 1 ivBack to back, 2 mboundView4 to
        // changePassword, 3 mboundView5 to settingJiesuan, 4 mboundView6 to clear, 5 mboundView9
        // to userAgreement, 6 mboundView10 to loginOut. Any other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;
            // Click != null
            boolean clickJavaLangObjectNull = false;



            // The proxy is tested through the local copy, so a tap before setClick, or after it is
            // set to null, is ignored. A concurrent setClick also cannot null it between the test
            // and the call; every case below follows this pattern.
            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.back();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // Click != null
            boolean clickJavaLangObjectNull = false;
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;



            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.changePassword();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;
            // Click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.settingJiesuan();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;
            // Click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.clear();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;
            // Click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.userAgreement();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // Click != null
            boolean clickJavaLangObjectNull = false;
            // Click
            com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy Click = mClick;



            clickJavaLangObjectNull = (Click) != (null);
            if (clickJavaLangObjectNull) {



                Click.loginOut();
            }
            break;
        }
        }
    }
}
