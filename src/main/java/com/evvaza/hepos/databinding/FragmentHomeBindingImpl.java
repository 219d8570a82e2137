/*
 * Keeps a home screen's views in step with a HomeFragmentViewModel and forwards its clicks to a
 * HomeFragment.ClickProxy, using one long, mDirtyFlags, as a bit mask of pending work. Setters and
 * observable-change handlers OR a bit into the mask under the instance lock and ask the base class
 * for a rebind. executeBindings then copies and clears the mask, re-reads only the view-model
 * fields whose masks match, re-registers their observers, and pushes the values into text,
 * visibility and banner setters. Thirteen click listeners, each tagged with a source id from 1 to
 * 13, all route back into _internalCallbackOnClick, which hands the clicked View to
 * ClickProxy.GoToNext. The constructor must wire every view and listener before its closing
 * invalidateAll, because only the bit that call sets makes executeBindings attach the listeners.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;

 /**
  * The warning is suppressed because onFieldChange casts a plain Object to generic types such as
  * ObservableField<String> and ObservableArrayList<String>, which Java cannot check at run time.
  */
 @SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends com.evvaza.hepos.databinding.FragmentHomeBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six ids fill slots 27 to 32 of the 33-slot array that mapBindings returns; slots 0
        // to 26 come from the layout's bound views, and the private constructor reads both ranges
        // by these fixed indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 27);
        sViewsWithIds.put(R.id.iv_level, 28);
        sViewsWithIds.put(R.id.iv_shop_type, 29);
        sViewsWithIds.put(R.id.circularProgressView, 30);
        sViewsWithIds.put(R.id.circularProgressView2, 31);
        sViewsWithIds.put(R.id.v_line, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views receive text or visibility from the view model but have no id, so they are kept
     * here instead of on the base binding class.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener is created in the constructor with a source id, which is the only thing
     * _internalCallbackOnClick uses to tell them apart: 71 to 83 carry ids 1 to 13 in the same
     * order, so mCallback79 carries id 9.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * The public entry point first maps the inflated root into a 33-element array: 27 bound slots
     * plus the six id-only slots from sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and casts each slot to its widget type, so the slot order must
     * match the layout exactly, or a ClassCastException is thrown.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed first is the number of observable fields the base class can track,
        // matching local field ids 0 to 21 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 22
            , (com.evvaza.hepos.ui.view.CircularProgressView) bindings[30]
            , (com.evvaza.hepos.ui.view.CircularProgressView) bindings[31]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (com.evvaza.hepos.ui.view.PMTextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[32]
            );
        // Each bound view has its tag cleared once it has been found, so that later view lookups
        // and tag checks see no stale binding tag.
        this.homeBanner.setTag(null);
        this.llBaoBei.setTag(null);
        this.llCode.setTag(null);
        this.llInfo.setTag(null);
        this.llJieSuanKa.setTag(null);
        this.llKaBao.setTag(null);
        this.llQrCode.setTag(null);
        this.llSheBei.setTag(null);
        this.llZhanDan.setTag(null);
        this.llZhangHu.setTag(null);
        // Slot 0 is the layout's root RelativeLayout; it has no binding expression of its own in
        // executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvGaiLan.setTag(null);
        this.tvSystemMessage.setTag(null);
        this.tvUp.setTag(null);
        this.tvUpLevel.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 9);
        // The second argument is the source id that _internalCallbackOnClick switches on; for
        // example, id 4 (mCallback74) goes on llJieSuanKa and id 12 (mCallback82) goes on rvGaiLan
        // in executeBindings.
        mCallback74 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 12);
        mCallback76 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 6);
        mCallback75 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 13);
        mCallback71 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 10);
        mCallback78 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 11);
        // This call has to come last: it sets the full-refresh bit, so the first executeBindings
        // attaches all thirteen listeners and reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; nothing is lost, because
                // 0x1000000 is part of every read and write mask in executeBindings, so this one
                // bit selects all of them.
                mDirtyFlags = 0x1000000L;
        }
        // Schedules a pass through the base class; the bindings are applied later in
        // executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 23 from setClick alone, even though
            // that bit by itself updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the view model and id 2 the click proxy; the cast throws ClassCastException
        // if a caller passes an object of another type under either id.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.main.HomeFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.main.HomeFragment.ClickProxy) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.main.HomeFragmentViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass that follows reads this
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 22 (0x400000) is part of every per-field mask, so replacing the view model
            // re-reads all 22 observables. A null view model reads each as null, which unregisters
            // its observer and writes null text or false visibility.
            mDirtyFlags |= 0x400000L;
        }
        // Property id 1 matches the id that setVariable uses for the view model, so outside
        // observers of this binding hear about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.main.HomeFragment.ClickProxy Click) {
        // The proxy is not used in executeBindings; clicks read mClick when they happen, so a new
        // proxy takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            // Bit 23 (0x800000) is left out of the 0x17fffff guard and of every write mask in
            // executeBindings, so a pass triggered only by setClick reads and writes nothing.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable; for example, slot 6 is the amount_today field and slot 20 the banner title
        // list. Each case casts and forwards to a handler that sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                // Example: the view model sets info_switch; slot 0 lands here, bit 0x1 is set, and
                // the next pass matches mask 0x1400001 and updates llInfo's visibility.
                return onChangeVmInfoSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmNumToday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Both banner lists are observed as lists, so adding or removing entries arrives
                // here just as replacing a field value does.
                return onChangeVmBannerFeedList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLlSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLimitTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWalletT1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAmountToday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSkmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmNumTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmWalletWeichu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmAmountTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmAgencySwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmSysSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmPmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmWxSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmWalletTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                // The adapter is held inside an ObservableField, so swapping the adapter object is
                // what triggers this case, not changes inside the adapter.
                return onChangeVmBannerAdapter((androidx.databinding.ObservableField<cn.bingoogolapple.bgabanner.BGABanner.Adapter<android.widget.ImageView, java.lang.String>>) object, fieldId);
            case 17 :
                return onChangeVmLimitToady((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmWalletD0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmSysJiFen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeVmBannerTitleList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmWalletTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so the base class requests no rebind for it.
        return false;
    }
    private boolean onChangeVmInfoSwitch(androidx.databinding.ObservableBoolean VmInfoSwitch, int fieldId) {
        // Only fieldId 0, the change to the whole observable, is acted on; any other id returns
        // false and sets no bit. Every handler below follows this same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit lets the base class request a rebind;
                    // the bit itself is what executeBindings tests.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumToday(androidx.databinding.ObservableField<java.lang.String> VmNumToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) shares mask 0x1500004 with bit 20, so a feed list change also re-reads the title
     * list.
     */
    private boolean onChangeVmBannerFeedList(androidx.databinding.ObservableArrayList<java.lang.String> VmBannerFeedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLlSwitch(androidx.databinding.ObservableBoolean VmLlSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLimitTotal(androidx.databinding.ObservableField<java.lang.String> VmLimitTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletT1(androidx.databinding.ObservableField<java.lang.String> VmWalletT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountToday(androidx.databinding.ObservableField<java.lang.String> VmAmountToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkmSwitch(androidx.databinding.ObservableBoolean VmSkmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumTotal(androidx.databinding.ObservableField<java.lang.String> VmNumTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletWeichu(androidx.databinding.ObservableField<java.lang.String> VmWalletWeichu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountTotal(androidx.databinding.ObservableField<java.lang.String> VmAmountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgencySwitch(androidx.databinding.ObservableBoolean VmAgencySwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSysSwitch(androidx.databinding.ObservableBoolean VmSysSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPmText(androidx.databinding.ObservableField<java.lang.String> VmPmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWxSwitch(androidx.databinding.ObservableBoolean VmWxSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletTotal(androidx.databinding.ObservableField<java.lang.String> VmWalletTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) controls only the setBannerAdapter call; the banner data call is driven by
     * the two list bits.
     */
    private boolean onChangeVmBannerAdapter(androidx.databinding.ObservableField<cn.bingoogolapple.bgabanner.BGABanner.Adapter<android.widget.ImageView, java.lang.String>> VmBannerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLimitToady(androidx.databinding.ObservableField<java.lang.String> VmLimitToady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletD0(androidx.databinding.ObservableField<java.lang.String> VmWalletD0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSysJiFen(androidx.databinding.ObservableBoolean VmSysJiFen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) is tested by the same 0x1500004 mask as the feed list, so either list
     * changing re-sends both lists to the banner together.
     */
    private boolean onChangeVmBannerTitleList(androidx.databinding.ObservableArrayList<java.lang.String> VmBannerTitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) is the highest per-field bit; bits 22 to 24 belong to the view model, the
     * click proxy and the full refresh.
     */
    private boolean onChangeVmWalletTemp(androidx.databinding.ObservableField<java.lang.String> VmWalletTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: it first reads each view-model value whose mask matches, then
        // writes each view whose mask matches. Read and write blocks use identical masks, so a
        // view is only written with a value read in this same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside one lock, so a change arriving during the
            // writes below sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false are what the views receive when the view model or one of its
        // observables is null.
        androidx.databinding.ObservableBoolean vmInfoSwitch = null;
        boolean vmInfoSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNumToday = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmBannerFeedList = null;
        androidx.databinding.ObservableBoolean vmLlSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> vmLimitTotal = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletT1 = null;
        java.lang.String vmWalletT1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmAmountToday = null;
        androidx.databinding.ObservableBoolean vmSkmSwitch = null;
        boolean vmSkmSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNumTotal = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletWeichu = null;
        androidx.databinding.ObservableField<java.lang.String> vmAmountTotal = null;
        // The view model and proxy are read once, so every read below uses the same objects even
        // if a setter runs at the same time.
        com.evvaza.hepos.bridge.state.main.HomeFragmentViewModel vm = mVm;
        com.evvaza.hepos.ui.page.main.HomeFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmAgencySwitch = null;
        androidx.databinding.ObservableBoolean vmSysSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletTotal = null;
        boolean vmWxSwitchGet = false;
        java.lang.String vmLimitTotalGet = null;
        cn.bingoogolapple.bgabanner.BGABanner.Adapter vmBannerAdapterGet = null;
        java.lang.String vmLimitToadyGet = null;
        java.lang.String vmWalletD0Get = null;
        androidx.databinding.ObservableBoolean vmSysJiFen = null;
        boolean vmSysJiFenGet = false;
        java.lang.String vmNumTodayGet = null;
        java.lang.String vmWalletTempGet = null;
        boolean vmLlSwitchGet = false;
        java.lang.String vmPmTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPmText = null;
        androidx.databinding.ObservableBoolean vmWxSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletD0 = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmBannerTitleList = null;
        java.lang.String vmAmountTodayGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletTemp = null;
        java.lang.String vmNumTotalGet = null;
        boolean vmAgencySwitchGet = false;
        java.lang.String vmWalletWeichuGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLimitToady = null;
        androidx.databinding.ObservableField<cn.bingoogolapple.bgabanner.BGABanner.Adapter<android.widget.ImageView, java.lang.String>> vmBannerAdapter = null;
        java.lang.String vmAmountTotalGet = null;
        java.lang.String vmWalletTotalGet = null;
        boolean vmSysSwitchGet = false;

        // 0x17fffff covers bits 0 to 22 and bit 24 but not bit 23, so a pass caused only by
        // setClick skips every read.
        if ((dirtyFlags & 0x17fffffL) != 0) {

                // Each mask is the field's own bit plus 0x400000 (new view model) plus 0x1000000
                // (full refresh); here 0x1400001 adds bit 0 for info_switch.
                if ((dirtyFlags & 0x1400001L) != 0) {


                        // read vm.info_switch
                        vmInfoSwitch = vm != null ? vm.info_switch : null;
                        // Registering slot 0 with the current observable moves the change listener
                        // to it; passing null removes the old registration, so a replaced view
                        // model stops driving this view.
                        updateRegistration(0, vmInfoSwitch);


                        // A null observable leaves the local at false, so the view is written with
                        // false rather than being skipped.
                        if (vmInfoSwitch != null) {
                            // read vm.info_switch.get()
                            vmInfoSwitchGet = vmInfoSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x1400002L) != 0) {


                        // read vm.num_today
                        vmNumToday = vm != null ? vm.num_today : null;
                        updateRegistration(1, vmNumToday);


                        if (vmNumToday != null) {
                            // read vm.num_today.get()
                            vmNumTodayGet = vmNumToday.get();
                        }
                }
                // The lists are passed to the banner as they are, with no get() call, so this
                // block only refreshes the registrations and the references.
                if ((dirtyFlags & 0x1500004L) != 0) {


                        // read vm.bannerFeedList
                        vmBannerFeedList = vm != null ? vm.bannerFeedList : null;
                        updateRegistration(2, vmBannerFeedList);


                        // read vm.bannerTitleList
                        vmBannerTitleList = vm != null ? vm.bannerTitleList : null;
                        // The title list is registered under slot 20 although it is read in the
                        // slot-2 block, because the two lists share one mask.
                        updateRegistration(20, vmBannerTitleList);
                }
                if ((dirtyFlags & 0x1400008L) != 0) {


                        // read vm.ll_switch
                        vmLlSwitch = vm != null ? vm.ll_switch : null;
                        updateRegistration(3, vmLlSwitch);


                        if (vmLlSwitch != null) {
                            // read vm.ll_switch.get()
                            vmLlSwitchGet = vmLlSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x1400010L) != 0) {


                        // read vm.limit_total
                        vmLimitTotal = vm != null ? vm.limit_total : null;
                        updateRegistration(4, vmLimitTotal);


                        if (vmLimitTotal != null) {
                            // read vm.limit_total.get()
                            vmLimitTotalGet = vmLimitTotal.get();
                        }
                }
                if ((dirtyFlags & 0x1400020L) != 0) {


                        // read vm.wallet_t1
                        vmWalletT1 = vm != null ? vm.wallet_t1 : null;
                        updateRegistration(5, vmWalletT1);


                        if (vmWalletT1 != null) {
                            // read vm.wallet_t1.get()
                            vmWalletT1Get = vmWalletT1.get();
                        }
                }
                if ((dirtyFlags & 0x1400040L) != 0) {


                        // read vm.amount_today
                        vmAmountToday = vm != null ? vm.amount_today : null;
                        updateRegistration(6, vmAmountToday);


                        if (vmAmountToday != null) {
                            // read vm.amount_today.get()
                            vmAmountTodayGet = vmAmountToday.get();
                        }
                }
                if ((dirtyFlags & 0x1400080L) != 0) {


                        // read vm.skm_switch
                        vmSkmSwitch = vm != null ? vm.skm_switch : null;
                        updateRegistration(7, vmSkmSwitch);


                        if (vmSkmSwitch != null) {
                            // read vm.skm_switch.get()
                            vmSkmSwitchGet = vmSkmSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x1400100L) != 0) {


                        // read vm.num_total
                        vmNumTotal = vm != null ? vm.num_total : null;
                        updateRegistration(8, vmNumTotal);


                        if (vmNumTotal != null) {
                            // read vm.num_total.get()
                            vmNumTotalGet = vmNumTotal.get();
                        }
                }
                if ((dirtyFlags & 0x1400200L) != 0) {


                        // read vm.wallet_weichu
                        vmWalletWeichu = vm != null ? vm.wallet_weichu : null;
                        updateRegistration(9, vmWalletWeichu);


                        if (vmWalletWeichu != null) {
                            // read vm.wallet_weichu.get()
                            vmWalletWeichuGet = vmWalletWeichu.get();
                        }
                }
                if ((dirtyFlags & 0x1400400L) != 0) {


                        // read vm.amount_total
                        vmAmountTotal = vm != null ? vm.amount_total : null;
                        updateRegistration(10, vmAmountTotal);


                        if (vmAmountTotal != null) {
                            // read vm.amount_total.get()
                            vmAmountTotalGet = vmAmountTotal.get();
                        }
                }
                if ((dirtyFlags & 0x1400800L) != 0) {


                        // read vm.agency_switch
                        vmAgencySwitch = vm != null ? vm.agency_switch : null;
                        updateRegistration(11, vmAgencySwitch);


                        if (vmAgencySwitch != null) {
                            // read vm.agency_switch.get()
                            vmAgencySwitchGet = vmAgencySwitch.get();
                        }
                }
                // 0x1401000 joins bit 12 (sys_switch) with the view-model and full-refresh bits;
                // the value drives llKaBao's visibility further down.
                if ((dirtyFlags & 0x1401000L) != 0) {


                        // read vm.sys_switch
                        vmSysSwitch = vm != null ? vm.sys_switch : null;
                        updateRegistration(12, vmSysSwitch);


                        if (vmSysSwitch != null) {
                            // read vm.sys_switch.get()
                            vmSysSwitchGet = vmSysSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x1402000L) != 0) {


                        // read vm.pm_text
                        vmPmText = vm != null ? vm.pm_text : null;
                        updateRegistration(13, vmPmText);


                        if (vmPmText != null) {
                            // read vm.pm_text.get()
                            vmPmTextGet = vmPmText.get();
                        }
                }
                if ((dirtyFlags & 0x1404000L) != 0) {


                        // read vm.wx_switch
                        vmWxSwitch = vm != null ? vm.wx_switch : null;
                        updateRegistration(14, vmWxSwitch);


                        if (vmWxSwitch != null) {
                            // read vm.wx_switch.get()
                            vmWxSwitchGet = vmWxSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x1408000L) != 0) {


                        // read vm.wallet_total
                        vmWalletTotal = vm != null ? vm.wallet_total : null;
                        updateRegistration(15, vmWalletTotal);


                        if (vmWalletTotal != null) {
                            // read vm.wallet_total.get()
                            vmWalletTotalGet = vmWalletTotal.get();
                        }
                }
                // Only a new adapter object, a new view model or a full refresh reaches this
                // block; the result feeds setBannerAdapter.
                if ((dirtyFlags & 0x1410000L) != 0) {


                        // read vm.bannerAdapter
                        vmBannerAdapter = vm != null ? vm.bannerAdapter : null;
                        updateRegistration(16, vmBannerAdapter);


                        if (vmBannerAdapter != null) {
                            // read vm.bannerAdapter.get()
                            vmBannerAdapterGet = vmBannerAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x1420000L) != 0) {


                        // read vm.limit_toady
                        vmLimitToady = vm != null ? vm.limit_toady : null;
                        updateRegistration(17, vmLimitToady);


                        if (vmLimitToady != null) {
                            // read vm.limit_toady.get()
                            vmLimitToadyGet = vmLimitToady.get();
                        }
                }
                if ((dirtyFlags & 0x1440000L) != 0) {


                        // read vm.wallet_d0
                        vmWalletD0 = vm != null ? vm.wallet_d0 : null;
                        updateRegistration(18, vmWalletD0);


                        if (vmWalletD0 != null) {
                            // read vm.wallet_d0.get()
                            vmWalletD0Get = vmWalletD0.get();
                        }
                }
                if ((dirtyFlags & 0x1480000L) != 0) {


                        // read vm.sys_ji_fen
                        vmSysJiFen = vm != null ? vm.sys_ji_fen : null;
                        updateRegistration(19, vmSysJiFen);


                        if (vmSysJiFen != null) {
                            // read vm.sys_ji_fen.get()
                            vmSysJiFenGet = vmSysJiFen.get();
                        }
                }
                // 0x1600000 is bit 21 plus 0x400000 plus 0x1000000, for wallet_temp, which is
                // written to mboundView25.
                if ((dirtyFlags & 0x1600000L) != 0) {


                        // read vm.wallet_temp
                        vmWalletTemp = vm != null ? vm.wallet_temp : null;
                        updateRegistration(21, vmWalletTemp);


                        if (vmWalletTemp != null) {
                            // read vm.wallet_temp.get()
                            vmWalletTempGet = vmWalletTemp.get();
                        }
                }
        }
        // In a full refresh the adapter is applied to homeBanner before the feed and title lists
        // are passed in the next block.
        if ((dirtyFlags & 0x1410000L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.setBannerAdapter(this.homeBanner, vmBannerAdapterGet);
        }
        // Both lists go in on every call, including null when the view model is null; how null is
        // handled is left to AdapterBinding.setBannerData.
        if ((dirtyFlags & 0x1500004L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.setBannerData(this.homeBanner, vmBannerFeedList, vmBannerTitleList);
        }
        // wx_switch drives llBaoBei through AdapterBinding.visible; a missing view model or
        // observable passes false.
        if ((dirtyFlags & 0x1404000L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llBaoBei, vmWxSwitchGet);
        }
        // Listeners are attached only on a full refresh, that is, the pass the constructor starts
        // with invalidateAll; later passes keep the same listener objects.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.llBaoBei.setOnClickListener(mCallback78);
            this.llCode.setOnClickListener(mCallback79);
            this.llInfo.setOnClickListener(mCallback80);
            this.llJieSuanKa.setOnClickListener(mCallback74);
            this.llKaBao.setOnClickListener(mCallback76);
            this.llQrCode.setOnClickListener(mCallback77);
            this.llSheBei.setOnClickListener(mCallback75);
            this.llZhanDan.setOnClickListener(mCallback73);
            this.llZhangHu.setOnClickListener(mCallback83);
            this.rvGaiLan.setOnClickListener(mCallback82);
            this.tvSystemMessage.setOnClickListener(mCallback81);
            // tvUp gets a listener here but has no visibility binding, unlike tvUpLevel, whose
            // visibility follows agency_switch.
            this.tvUp.setOnClickListener(mCallback71);
            this.tvUpLevel.setOnClickListener(mCallback72);
        }
        // skm_switch, bit 7 (0x80), decides llCode's visibility; llCode's click listener is
        // mCallback79, with source id 9.
        if ((dirtyFlags & 0x1400080L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llCode, vmSkmSwitchGet);
        }
        // info_switch controls llInfo, whose click comes back as source id 10.
        if ((dirtyFlags & 0x1400001L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llInfo, vmInfoSwitchGet);
        }
        if ((dirtyFlags & 0x1401000L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llKaBao, vmSysSwitchGet);
        }
        // sys_ji_fen, bit 19 (0x80000), controls llQrCode's visibility.
        if ((dirtyFlags & 0x1480000L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.llQrCode, vmSysJiFenGet);
        }
        // mboundView12 to mboundView17 take amount_today, limit_toady, amount_total, limit_total,
        // num_today and num_total, each behind its own bit.
        if ((dirtyFlags & 0x1400040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmAmountTodayGet);
        }
        if ((dirtyFlags & 0x1420000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmLimitToadyGet);
        }
        if ((dirtyFlags & 0x1400400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmAmountTotalGet);
        }
        if ((dirtyFlags & 0x1400010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmLimitTotalGet);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmNumTodayGet);
        }
        if ((dirtyFlags & 0x1400100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmNumTotalGet);
        }
        // mboundView20, 21, 23, 24 and 25 take wallet_total, wallet_weichu, wallet_d0, wallet_t1
        // and wallet_temp.
        if ((dirtyFlags & 0x1408000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmWalletTotalGet);
        }
        if ((dirtyFlags & 0x1400200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmWalletWeichuGet);
        }
        if ((dirtyFlags & 0x1440000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmWalletD0Get);
        }
        if ((dirtyFlags & 0x1400020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmWalletT1Get);
        }
        if ((dirtyFlags & 0x1600000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmWalletTempGet);
        }
        // ll_switch, bit 3 (0x8), controls mboundView7, a LinearLayout with no id and no click
        // listener.
        if ((dirtyFlags & 0x1400008L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView7, vmLlSwitchGet);
        }
        // tvSystemMessage is both bound to pm_text and clickable, with source id 11.
        if ((dirtyFlags & 0x1402000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMessage, vmPmTextGet);
        }
        // agency_switch, bit 11 (0x800), is the last binding written in a pass.
        if ((dirtyFlags & 0x1400800L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.tvUpLevel, vmAgencySwitchGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.main.HomeFragment.ClickProxy click = mClick;



        // Every case from 1 to 13 does the same thing, so ClickProxy.GoToNext must tell the views
        // apart by the View it receives; an id outside 1 to 13 matches no case and is ignored.
        switch(sourceId) {
            // Id 9 comes from mCallback79 on llCode; with no proxy set, the click is dropped
            // without any error.
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback74, attached to llJieSuanKa.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback82 on rvGaiLan.
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback76 on llKaBao, a view whose visibility follows sys_switch.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback75 on llSheBei, which has no visibility binding.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from mCallback83 on llZhangHu.
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback71 on tvUp.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback77 on llQrCode.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback72 on tvUpLevel.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback80 on llInfo.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback78 on llBaoBei.
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback73 on llZhanDan.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback81 on tvSystemMessage, the view that also shows pm_text.
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GoToNext(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.info_switch
        flag 1 (0x2L): vm.num_today
        flag 2 (0x4L): vm.bannerFeedList
        flag 3 (0x8L): vm.ll_switch
        flag 4 (0x10L): vm.limit_total
        flag 5 (0x20L): vm.wallet_t1
        flag 6 (0x40L): vm.amount_today
        flag 7 (0x80L): vm.skm_switch
        flag 8 (0x100L): vm.num_total
        flag 9 (0x200L): vm.wallet_weichu
        flag 10 (0x400L): vm.amount_total
        flag 11 (0x800L): vm.agency_switch
        flag 12 (0x1000L): vm.sys_switch
        flag 13 (0x2000L): vm.pm_text
        flag 14 (0x4000L): vm.wx_switch
        flag 15 (0x8000L): vm.wallet_total
        flag 16 (0x10000L): vm.bannerAdapter
        flag 17 (0x20000L): vm.limit_toady
        flag 18 (0x40000L): vm.wallet_d0
        flag 19 (0x80000L): vm.sys_ji_fen
        flag 20 (0x100000L): vm.bannerTitleList
        flag 21 (0x200000L): vm.wallet_temp
        flag 22 (0x400000L): vm
        flag 23 (0x800000L): click
        flag 24 (0x1000000L): null
    flag mapping end*/
}
