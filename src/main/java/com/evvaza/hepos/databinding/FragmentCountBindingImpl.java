/*
 * Binds a view model to a count layout: three text views show the vm's time, money and fee
 * strings, and a RecyclerView gets the vm's adapter and layout manager plus load-more and
 * item-click listeners. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads only the affected vm fields,
 * moves observers onto them and pushes the values into views. User events reach this class through
 * three listener objects and go on to the current click proxy, if one is set.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;

/**
 * Implements the three callback Listener interfaces so the listener objects built in the
 * constructor can route events back into this binding.
 */
public class FragmentCountBindingImpl extends FragmentCountBinding implements com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart has an id but no bound expressions, so it is only looked up and stored in slot
        // 5 of the bindings array.
        sViewsWithIds.put(R.id.chart, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mboundView20;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mboundView23;

    public FragmentCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, slots 1, 3 and 4 are text
        // views, slot 2 is the RecyclerView and slot 5 is the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 4 in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (com.evvaza.hepos.ui.view.MyLineChartView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView20 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 3);
        mCallback2 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mboundView23 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 2);
        // Forces a full first pass so the views are filled and the click listener is attached
        // before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask in
                // executeBindings contains it, so the next pass rebinds all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit, which binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select vm and click; for any other id nothing is stored and false is
        // returned.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.main.CountFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.main.CountFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of the fee, time, money and list masks, so a new vm refreshes every
            // view and moves observer registrations onto the new vm's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings, so a new click proxy changes no views; the
            // callbacks read mClick only when an event fires.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 3 is the layout manager
        // field and slot 4 is the adapter field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CountAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFee(androidx.databinding.ObservableField<java.lang.String> VmFee, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(androidx.databinding.ObservableField<java.lang.String> VmMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Layout manager and adapter have separate bits but share mask 0xb8, so a change
                // to either rebinds both to the RecyclerView.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CountAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeeGet = null;
        // vm and click are read once, so the whole pass uses one consistent pair.
        com.evvaza.hepos.bridge.state.main.CountFragmentViewModel vm = mVm;
        com.evvaza.hepos.ui.page.adapter.CountAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFee = null;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        java.lang.String vmMoneyGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CountAdapter> vmAdapter = null;
        com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy click = mClick;

        // 0xbf covers every bit except click's 0x40, so if only click changed, no vm field is
        // read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x01, meaning a full invalidate, a new vm, or a fee change. For
            // example, a fee change alone sets 0x01, so only this block and the mboundView4 update
            // run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.fee
                        vmFee = vm.fee;
                    }
                    // This runs even when vmFee is null, which drops the observer on a previous
                    // vm's field; with a null vm the text view is then set to null.
                    updateRegistration(0, vmFee);


                    if (vmFee != null) {
                        // read vm.fee.get()
                        vmFeeGet = vmFee.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.time;
                    }
                    updateRegistration(1, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.money
                        vmMoney = vm.money;
                    }
                    updateRegistration(2, vmMoney);


                    if (vmMoney != null) {
                        // read vm.money.get()
                        vmMoneyGet = vmMoney.get();
                    }
            }
            if ((dirtyFlags & 0xb8L) != 0) {


                    // Both fields are read together because the list binding takes the adapter and
                    // the layout manager in a single call.
                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    updateRegistration(3, vmLayoutManager);
                    updateRegistration(4, vmAdapter);


                    if (vmLayoutManager != null) {
                        // read vm.layoutManager.get()
                        vmLayoutManagerGet = vmLayoutManager.get();
                    }
                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
        }
        // Only a full invalidate attaches the click listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTimeGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMoneyGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFeeGet);
        }
        if ((dirtyFlags & 0xb8L) != 0) {

            // mboundView23 and mboundView20 are the item-click and load-more listener objects
            // built in the constructor, passed again on every list rebind.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.rcView, vmAdapterGet, vmLayoutManagerGet, mboundView23, mboundView20);
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local first, so a concurrent setClick(null) cannot clear it
        // between the null check and the call; with no proxy the event is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.loadMoreListener();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // A click on mboundView1, the view showing the time text, asks the proxy to select a
            // month; no view data is passed.
            click.selectMonth();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.main.CountFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // Only the clicked position is forwarded; the adapter and the clicked view are
            // dropped.
            click.itemOnClick(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fee
        flag 1 (0x2L): vm.time
        flag 2 (0x4L): vm.money
        flag 3 (0x8L): vm.layoutManager
        flag 4 (0x10L): vm.adapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
