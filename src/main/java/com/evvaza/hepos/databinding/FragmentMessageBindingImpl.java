/*
 * Connects a list screen's views to its view model and click proxy through dirty bits. Observers
 * on three ObservableFields and the two setters set bits and request a rebind; executeBindings
 * takes the bits and updates only the matching views. The title goes to tvTitle. The layout
 * manager and adapter always travel together into AdapterBinding.setAdapter on the RecyclerView,
 * along with item-click and load-more listeners. Back clicks, item clicks and load-more events
 * each reach the click proxy only if it is non-null when the event happens.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the message list layout; dirty bits 0x1..0x20 track vm.title, vm.layoutManager,
 * vm.adapter, vm, click and the one-time full bind, as listed in the flag mapping at the end.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.evvaza.hepos.generated.callback.OnItemClickListener.Listener, com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four bound views are found by index through mapBindings, with none
        // looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RecyclerView at index 3 has no public field; it is held here only so executeBindings can
     * hand it to setAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback36;
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, at indices 0 to 3, which the private constructor casts to their
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: title, layout manager and adapter, registered as slots
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 2);
        // Each listener kind has a single source, so the callbacks below ignore sourceId and only
        // the listener type decides the proxy method called.
        mCallback37 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 3);
        mCallback35 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x20, so the first pass runs every branch and
        // installs the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so this forces every view to be
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x10 from setClick also counts as pending, though no branch reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those sent to notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.MessageViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both masks 0x29 and 0x2e, so a new view model refreshes the title and the
            // list together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x10; the proxy is read live in each callback, so no view needs
            // rebinding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings: 0 title, 1 layout manager,
        // 2 adapter; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 2 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MessageAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0, the id ObservableField.set reports, marks a change; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MessageAdapter> VmAdapter, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        com.evvaza.hepos.bridge.state.mine.MessageViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MessageAdapter> vmAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        com.evvaza.hepos.ui.page.adapter.MessageAdapter vmAdapterGet = null;
        com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy click = mClick;

        // 0x2f is the union of all bits that need view model reads (0x1, 0x2, 0x4, 0x8, 0x20); a
        // dirtyFlags of only 0x10 skips them all.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a title change gives 0x1, and 0x1 & 0x29 is nonzero, while 0x1 & 0x2e is
            // zero, so the list is left alone.
            if ((dirtyFlags & 0x29L) != 0) {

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
            // Example: an adapter change gives 0x4, and 0x4 & 0x2e is nonzero, so both the layout
            // manager and the adapter are read again and registered, even though only one changed.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (vm != null) {
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    // Re-points slots 1 and 2 at the current fields, or at nothing when vm is
                    // null, so their later changes reach onFieldChange.
                    updateRegistration(1, vmLayoutManager);
                    updateRegistration(2, vmAdapter);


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
        // The back listener is set only on the full bind; it always calls through to the current
        // mClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Receives null adapter and layout manager when vm or its fields are null, plus the
            // two listeners on every call.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.mboundView3, vmAdapterGet, vmLayoutManagerGet, mCallback36, mCallback37);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null vm or field passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        // click
        com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Only the position is passed on; the adapter and view arguments are not used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.itemOnClick(position);
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId) {
        // click
        com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no proxy set, a load-more event is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.loadMoreListener();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.evvaza.hepos.ui.page.mine.MessageFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each click on ivBack goes to back() when a proxy is set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.layoutManager
        flag 2 (0x4L): vm.adapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
