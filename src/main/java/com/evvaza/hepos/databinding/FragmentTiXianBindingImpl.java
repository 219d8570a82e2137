/*
 * Drives the fragment_ti_xian screen from a view model and a click proxy. Four observable strings
 * on the view model fill four text views, and five views forward clicks to the proxy. Setters and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * the bits under the lock and rewrites just the views whose inputs changed. Each string is
 * registered under its own local id 0 to 3, so a change to one value redraws one view.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTiXianBindingImpl extends FragmentTiXianBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so all ten views are found through binding tags in the layout rather than
        // by plain id, and each one has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentTiXianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTiXianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: title, wallet_t1, wallet_d0 and wallet_temp use registration ids 0 to
        // 3, matching the cases in onFieldChange. The views at indices 1, 5 and 2 become ivBack,
        // tvTiXian and tvTitle.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ruffian.library.widget.RTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.ruffian.library.widget.RTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ruffian.library.widget.RTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTiXian.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        // The source ids pair with the cases in _internalCallbackOnClick: 1 ivBack back, 2
        // mboundView3 mingxione, 3 tvTiXian tixian, 4 mboundView6 mingxitwo, 5 mboundView8
        // mingxithree. The callback field numbers do not follow the ids in order.
        mCallback24 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 alone selects every block in executeBindings, since each mask there
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only this binding's own flags are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setVm and 2 to setClick; any other id returns false so the caller can
        // tell it was ignored.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.TiXianViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.TiXianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 is in all four text masks, so a new view model makes the next pass re-read
            // and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 5 appears in no mask: a new proxy triggers a pass that touches no view, since
            // clicks read mClick directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an unknown id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWalletT1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWalletD0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWalletTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // ObservableField reports a new value with field id 0; true tells the library to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletT1(androidx.databinding.ObservableField<java.lang.String> VmWalletT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletD0(androidx.databinding.ObservableField<java.lang.String> VmWalletD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletTemp(androidx.databinding.ObservableField<java.lang.String> VmWalletTemp, int fieldId) {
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
            // Reading and zeroing the flags together under the lock keeps any change made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmWalletD0Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletTemp = null;
        // vm and click are copied to locals once, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        com.evvaza.hepos.bridge.state.home.TiXianViewModel vm = mVm;
        java.lang.String vmWalletT1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletT1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletD0 = null;
        com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
        java.lang.String vmWalletTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // Each mask is one field's flag plus flag 4 (vm) and flag 6 (full refresh); 0x58 is 0x40 |
        // 0x10 | 0x08, which is wallet_temp. For example, a change to wallet_d0 alone leaves 0x4,
        // which passes only the 0x54 tests, so only mboundView4 is rewritten.
        if ((dirtyFlags & 0x58L) != 0) {


                if (vm != null) {
                    // read vm.wallet_temp
                    vmWalletTemp = vm.wallet_temp;
                }
                // Passing null when vm or its field is absent drops the earlier registration, so a
                // discarded view model can no longer mark this binding dirty.
                updateRegistration(3, vmWalletTemp);


                if (vmWalletTemp != null) {
                    // read vm.wallet_temp.get()
                    vmWalletTempGet = vmWalletTemp.get();
                }
        }
        // 0x52 is flag 1, wallet_t1, whose value later goes to mboundView7.
        if ((dirtyFlags & 0x52L) != 0) {


                if (vm != null) {
                    // read vm.wallet_t1
                    vmWalletT1 = vm.wallet_t1;
                }
                updateRegistration(1, vmWalletT1);


                if (vmWalletT1 != null) {
                    // read vm.wallet_t1.get()
                    vmWalletT1Get = vmWalletT1.get();
                }
        }
        // 0x54 is flag 2, wallet_d0, whose value later goes to mboundView4.
        if ((dirtyFlags & 0x54L) != 0) {


                if (vm != null) {
                    // read vm.wallet_d0
                    vmWalletD0 = vm.wallet_d0;
                }
                updateRegistration(2, vmWalletD0);


                if (vmWalletD0 != null) {
                    // read vm.wallet_d0.get()
                    vmWalletD0Get = vmWalletD0.get();
                }
        }
        // 0x51 is flag 0, title, whose value later goes to tvTitle.
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // Listeners are attached only on a full refresh, because they are fixed objects that
        // consult mClick on each click.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
            this.tvTiXian.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null from an absent vm or field is passed straight to the adapter, which also
            // skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmWalletD0Get);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmWalletT1Get);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmWalletTempGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case checks mClick first, so a click arriving before a proxy is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mingxione();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.tixian();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mingxitwo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mingxithree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.wallet_t1
        flag 2 (0x4L): vm.wallet_d0
        flag 3 (0x8L): vm.wallet_temp
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
