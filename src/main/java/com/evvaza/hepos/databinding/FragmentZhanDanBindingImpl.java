/*
 * Binds a view model and a click proxy to a layout with a back icon, a title, three clickable
 * rows, a type label and a RecyclerView. Setting either variable, or a change in one of eight
 * observable fields of the view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose masks match the
 * set bits. Clicks, item clicks and load-more events arrive through listener wrappers that carry a
 * source id and call back into this class. Those callbacks are routed to whatever click proxy is
 * set when the event fires.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the three callback interfaces so each wrapper built in the constructor can hand its
 * event, tagged with its source id, to the matching _internalCallback method.
 */
public class FragmentZhanDanBindingImpl extends FragmentZhanDanBinding implements com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra views by id
        // to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.type.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the adapter, the layout manager and both list callbacks through
     * AdapterBinding.setAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Row whose click goes through mCallback130 (source 2) to selectMonth.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows vm.year.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.month.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Row whose click goes through mCallback131 (source 3) to selectDay.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows vm.dayFirst.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows vm.dayEnd.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Row whose click goes through mCallback132 (source 4) to selectType.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @NonNull
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback134;
    /**
     * Source id 4, set on mboundView9.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Source id 2, set on mboundView3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Source id 1, set on ivBack and routed to back().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback129;
    /**
     * Source id 5; only the clicked position is forwarded to itemOnClick.
     */
    @NonNull
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback133;
    /**
     * Source id 3, set on mboundView6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback131;

    public FragmentZhanDanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array indexed by the view's position in the layout: slot 1
        // becomes ivBack, slot 2 becomes tvTitle, and the others fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentZhanDanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of watched observables, matching local field ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
        // Ties the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback134 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 6);
        // The source ids 1 to 6 given here must match the cases in the _internalCallback methods.
        // The wrappers are built before invalidateAll so the first executeBindings has them to
        // attach.
        mCallback132 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 5);
        mCallback131 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 3);
        // Starts the first pass with a full refresh, which reads every field and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setVm((com.evvaza.hepos.bridge.state.home.ZhanDanFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) is part of every field mask in executeBindings. Replacing vm therefore
     * re-reads and re-registers all eight observable fields, which moves their listeners to the
     * new model.
     */
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ZhanDanFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) appears in no mask, so the rebind changes no view. A new proxy still takes
     * effect at once, because the wrappers read mClick each time an event fires.
     */
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Id 0 is the whole-value change an ObservableField reports, and other ids are ignored.
        // Each handler below does the same with its own bit, from 0x1 for title up to 0x80 for
        // adapter.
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
        // Layout manager (0x8) and adapter (0x80) share mask 0x588, so a change to either re-reads
        // both and calls setAdapter once.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter> VmAdapter, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmDayEndGet = null;
        java.lang.String vmTypeGet = null;
        java.lang.String vmYearGet = null;
        com.evvaza.hepos.bridge.state.home.ZhanDanFragmentViewModel vm = mVm;
        java.lang.String vmDayFirstGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmYear = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayFirst = null;
        java.lang.String vmMonthGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayEnd = null;
        androidx.databinding.ObservableField<java.lang.String> vmType = null;
        androidx.databinding.ObservableField<java.lang.String> vmMonth = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.ZhanDanAdapter> vmAdapter = null;

        // 0x5ff covers flags 0 to 8 and flag 10, so a pass where only click changed (0x200) skips
        // every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is title's 0x1 plus vm's 0x100 plus the full-refresh 0x400. For example, after
            // setVm only 0x100 is set, and 0x100 & 0x501 is nonzero, so title is read again.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Runs even when vmTitle is null, so a listener on the previous model's field
                    // is dropped when vm is replaced or cleared.
                    updateRegistration(0, vmTitle);


                    // A null vm or a null field leaves vmTitleGet null, and that null is what
                    // tvTitle's setText receives.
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
            if ((dirtyFlags & 0x588L) != 0) {

                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    // Both slots are re-registered together, since the shared mask always fetches
                    // both fields.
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
        // Listeners are attached only on a full refresh, because they never need to change: they
        // look up mClick when fired.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivBack.setOnClickListener(mCallback129);
            this.mboundView3.setOnClickListener(mCallback130);
            this.mboundView6.setOnClickListener(mCallback131);
            this.mboundView9.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTypeGet);
        }
        if ((dirtyFlags & 0x588L) != 0) {

            // Either argument may be null when vm or its field is null. The two wrappers carry
            // item clicks (id 5) and load-more events (id 6) back into this binding.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.mboundView11, vmAdapterGet, vmLayoutManagerGet, mCallback133, mCallback134);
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

            // Each view is written only when its own field bit, vm or a full refresh is set, so an
            // untouched field keeps its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnLoadMore(int sourceId ) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local before the check, so a setClick in between cannot null it
        // before the call. With no proxy set, the event is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Only one wrapper (id 6) feeds this method, so sourceId is not examined.
            click.loadMoreListener();
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy click = mClick;



        // Routes by each wrapper's id: 1 ivBack to back, 2 mboundView3 to selectMonth, 3
        // mboundView6 to selectDay, 4 mboundView9 to selectType. The clicked View is not passed
        // on, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.selectMonth()
                    click.selectMonth();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.selectType()
                    click.selectType();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.selectDay()
                    click.selectDay();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.back()
                    click.back();
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.home.ZhangDanFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The same local copy guards the call. Of the three event arguments, only the position
        // reaches itemOnClick; the adapter and the clicked view are ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.itemOnClick(callbackArg_2);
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
