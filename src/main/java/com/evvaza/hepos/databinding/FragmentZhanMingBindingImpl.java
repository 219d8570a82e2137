/*
 * Binds a twelve-view fragment layout to a ZhangMingFragmentViewModel and a
 * ZhangMingFragment.ClickProxy. Eight ObservableFields on the view model are watched under local
 * ids 0–7: title, year, dayFirst, layoutManager, dayEnd, type, month and adapter. A change to one
 * of them sets the matching bit 0–7 in mDirtyFlags. setVm, setClick and invalidateAll set bits 8,
 * 9 and 10. executeBindings takes a snapshot of those bits and clears them, rereads only the
 * fields whose masks match, and then writes the values into the text views and the RecyclerView.
 * Clicks, item clicks and load-more events come in through numbered callback objects and go to
 * whichever ClickProxy is set when the event fires.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the three Listener interfaces so that each callback object built in the constructor
 * calls back into this instance with its own source id, and the _internalCallback methods below
 * pick the action from it.
 */
public class FragmentZhanMingBindingImpl extends FragmentZhanMingBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views kept only by id, so mapBindings resolves
        // nothing beyond the twelve tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the array from mapBindings. Slots 1 and 2 are not kept
     * here; they are handed to the superclass as ivBack and tvTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number passed when each callback is built is its source id: 1–4 for the four clickable
     * views, 5 for item click and 6 for load more. The field-name suffixes 38–43 do not equal
     * those ids.
     */
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback43;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentZhanMingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots, indices 0–11, one per tagged view; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentZhanMingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local ids, matching the eight cases 0–7 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once the view has been captured, because mapBindings only needed the
        // tags to locate the views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 6);
        mCallback42 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 5);
        mCallback40 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        // This has to come after the callbacks are assigned, because the first binding pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 10 alone is enough because every mask
                // in executeBindings contains 0x400, so the next pass rereads all eight fields and
                // attaches the click listeners. It also replaces the all-ones starting value.
                mDirtyFlags = 0x400L;
        }
        // Only schedules a binding pass; views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setVm and id 2 to setClick. Any other id leaves both fields alone, and
        // false tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.home.ZhangMingFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ZhangMingFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 (0x100) is part of every field mask from 0x501 to 0x588, so a new view model
            // makes the next pass reread and re-register all eight fields. For example, 0x100 &
            // 0x540 is nonzero, so month is refreshed. The click listeners are not reattached,
            // because bit 10 stays clear.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 9 falls inside 0x5ff but in none of the inner masks, so the pass that follows
            // changes no view. The new proxy still takes effect, because each callback reads
            // mClick when it fires.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so ids 0–7 map to the same fields
        // as flag bits 0–7. An unknown id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDayFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmDayEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks title dirty. Returning true lets the base class request a rebind;
        // any other id returns false and causes no pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYear(androidx.databinding.ObservableField<java.lang.String> VmYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayFirst(androidx.databinding.ObservableField<java.lang.String> VmDayFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        // Bit 3 shares mask 0x588 with the adapter's bit 7, so a new layout manager also refetches
        // the adapter and repeats the whole setAdapter call.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayEnd(androidx.databinding.ObservableField<java.lang.String> VmDayEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<java.lang.String> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonth(androidx.databinding.ObservableField<java.lang.String> VmMonth, int fieldId) {
        // For example, vm.month.set(...) sets 0x40. In executeBindings, only the 0x540 read branch
        // and the mboundView5 write match, so the other seven fields are neither read nor written.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter> VmAdapter, int fieldId) {
        // Bit 7 triggers the same combined read and setAdapter call as bit 3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so bits set by a change that
            // arrives while this pass runs are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmYearGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmDayEndGet = null;
        java.lang.String vmMonthGet = null;
        java.lang.String vmDayFirstGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmYear = null;
        // vm and click are read once, so every branch of this pass uses the same references even
        // if setVm or setClick runs meanwhile.
        com.evvaza.hepos.bridge.state.home.ZhangMingFragmentViewModel vm = mVm;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter> vmAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayEnd = null;
        java.lang.String vmTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmType = null;
        com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmMonth = null;
        com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayFirst = null;

        // 0x5ff covers bits 0–8 and 10. When bit 9 (click) is the only one set, every read is
        // skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Re-registers local id 0 on whatever vm.title is now, or null when vm is
                    // null, so later changes to the current field reach onChangeVmTitle.
                    updateRegistration(0, vmTitle);


                    // With no vm or no title field, vmTitleGet stays null and tvTitle is given
                    // null below.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.year
                        vmYear = vm.year;
                    }
                    updateRegistration(1, vmYear);


                    if (vmYear != null) {
                        // read vm.year.get()
                        vmYearGet = vmYear.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.dayFirst
                        vmDayFirst = vm.dayFirst;
                    }
                    updateRegistration(2, vmDayFirst);


                    if (vmDayFirst != null) {
                        // read vm.dayFirst.get()
                        vmDayFirstGet = vmDayFirst.get();
                    }
            }
            // Layout manager and adapter are read in one branch because setAdapter below takes
            // both; reading only one would pass null for the other.
            if ((dirtyFlags & 0x588L) != 0) {

                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    // Ids 3 and 7 are re-registered together, matching the two bits in the shared
                    // 0x588 mask.
                    updateRegistration(3, vmLayoutManager);
                    updateRegistration(7, vmAdapter);


                    if (vmLayoutManager != null) {
                        // read vm.layoutManager.get()
                        vmLayoutManagerGet = vmLayoutManager.get();
                    }
                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.dayEnd
                        vmDayEnd = vm.dayEnd;
                    }
                    updateRegistration(4, vmDayEnd);


                    if (vmDayEnd != null) {
                        // read vm.dayEnd.get()
                        vmDayEndGet = vmDayEnd.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.type;
                    }
                    updateRegistration(5, vmType);


                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.month
                        vmMonth = vm.month;
                    }
                    updateRegistration(6, vmMonth);


                    if (vmMonth != null) {
                        // read vm.month.get()
                        vmMonthGet = vmMonth.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners are attached only when bit 10 is set, after invalidateAll, since the
            // callback objects are final and never need replacing.
            this.ivBack.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // All view writes come after every read, and each uses the same mask as its read
            // branch, so a view is set only from a value fetched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTypeGet);
        }
        if ((dirtyFlags & 0x588L) != 0) {

            // Hands the RecyclerView its adapter and layout manager together with the item-click
            // and load-more callbacks, each time either field or vm changes.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.mboundView11, vmAdapterGet, vmLayoutManagerGet, mCallback42, mCallback43);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmYearGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMonthGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDayFirstGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDayEndGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // tvTitle is declared in the superclass but is written here the same way as the local
            // views, from vm.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickNotNull;
        // Each source id matches the view that owns that callback: 1 ivBack, 2 mboundView3, 3
        // mboundView6, 4 mboundView9. A null proxy turns the click into a no-op, and an id outside
        // 1–4 matches no case.
        com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.selectMonth();
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.selectDay();
                }
                break;
            }
            case 4: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.selectType();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId ) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull;
        // click
        com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy click = mClick;



        // sourceId is not checked because only one load-more callback, id 6, is ever built. With
        // no ClickProxy set, the event is dropped.
        clickNotNull = (click) != (null);
        if (clickNotNull) {

            // click.loadMoreListener()
            click.loadMoreListener();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull;
        // click
        com.evvaza.hepos.ui.page.home.ZhangMingFragment.ClickProxy click = mClick;
        // callbackArg_2
        int callbackArg_2JavaLangObjectNull = 0;



        // Only the item position, callbackArg_2, is forwarded; the adapter and view arguments are
        // not used. With no ClickProxy set, the click is dropped.
        clickNotNull = (click) != (null);
        if (clickNotNull) {

            callbackArg_2JavaLangObjectNull = callbackArg_2;
            // click.itemOnClick(callbackArg_2)
            click.itemOnClick(callbackArg_2JavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.year
        flag 2 (0x4L): vm.dayFirst
        flag 3 (0x8L): vm.layoutManager
        flag 4 (0x10L): vm.dayEnd
        flag 5 (0x20L): vm.type
        flag 6 (0x40L): vm.month
        flag 7 (0x80L): vm.adapter
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
