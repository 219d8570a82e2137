/*
 * Binds the place selection screen. The view model's title string goes to tvTitle, and its adapter
 * and layout manager are passed, together with item-click and load-more callbacks, to
 * AdapterBinding.setAdapter for rvMccName. Changes are recorded as bits in mDirtyFlags: 0x1 title,
 * 0x2 adapter, 0x4 layout manager, 0x8 view model, 0x10 click proxy, 0x20 full refresh.
 * executeBindings applies them and clears them under the lock. The back button, item taps and
 * load-more requests each go through one callback that reads mClick when it fires.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlaceSelectBindingImpl extends FragmentPlaceSelectBinding implements com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings gets no included layouts and no id-to-slot mapping
        // for the four slots the constructor casts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlaceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the title, madapter and layoutManager observables. bindings[3] is
        // the RecyclerView and bindings[2] the title.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMccName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 3);
        // Each callback implements a different listener interface, so each _internalCallback
        // method has one target and ignores its sourceId.
        mCallback1 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x2f, 0x29, 0x2e, 0x20), so
                // overwriting earlier bits loses nothing.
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
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.PlaceSelectViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x29 and 0x2e. A new model therefore rereads the title, adapter and
     * layout manager, and moves all three registrations to the new model's fields.
     */
    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.PlaceSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches no executeBindings mask; the callbacks read mClick on each event instead.
     */
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls: 0 title, 1 madapter, 2 layoutManager. Other
     * ids return false, and only fieldId 0 sets a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMadapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.PlaceSelectAdapter>) object, fieldId);
            case 2 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMadapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.PlaceSelectAdapter> VmMadapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock so changes made during this pass land in the
     * next one. The observable locals start as null so a null Vm unregisters every field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.login.PlaceSelectViewModel Vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        com.evvaza.hepos.ui.page.adapter.PlaceSelectAdapter vmMadapterGet = null;
        com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy Click = mClick;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.PlaceSelectAdapter> vmMadapter = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;

        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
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
            // Adapter and layout manager share mask 0x2e, so a change to either rereads and
            // re-registers both, and setAdapter always receives the current pair. For example, a
            // layout manager change gives 0x4: 0x4 & 0x2e is nonzero, so both are passed again,
            // while 0x4 & 0x29 = 0 leaves the title untouched.
            if ((dirtyFlags & 0x2eL) != 0) {

                        if (Vm != null) {
                            // read Vm.madapter
                            vmMadapter = Vm.madapter;
                            // read Vm.layoutManager
                            vmLayoutManager = Vm.layoutManager;
                        }
                        updateRegistration(1, vmMadapter);
                        updateRegistration(2, vmLayoutManager);


                        if (vmMadapter != null) {
                            // read Vm.madapter.get()
                            vmMadapterGet = vmMadapter.get();
                        }
                        if (vmLayoutManager != null) {
                            // read Vm.layoutManager.get()
                            vmLayoutManagerGet = vmLayoutManager.get();
                        }
            }
        }
        // The back listener is set only on a full refresh. The item-click and load-more callbacks
        // travel with every setAdapter call instead.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.rvMccName, vmMadapterGet, vmLayoutManagerGet, mCallback2, mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // localize variables for thread safety
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy Click = mClick;



        // A load-more request with no proxy set is dropped. Testing the local copy keeps the check
        // and the call on the same object.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



            Click.loadMoreListener();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy Click = mClick;



        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



            Click.back();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // Click
        com.evvaza.hepos.ui.page.login.PlaceSelectFragment.ClickProxy Click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {




            // callbackArg_2 is the int position from the BaseQuickAdapter item-click callback and
            // is the only argument passed on; the adapter and clicked view are not used.
            Click.itemOnClick(callbackArg_2);
        }
    }
}
