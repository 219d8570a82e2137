/*
 * Binds one screen's views to a view model and a click proxy, and sends view events back to that
 * proxy. Changes reach the screen through a bit mask: each setter or observed field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the mask and refreshes
 * only the views whose bits are set. The view model's observables are re-read, and their listeners
 * re-registered, whenever the vm bit or their own bit is set. Five listener objects are built once
 * in the constructor and carry fixed ids back into the three callback methods, which read mClick
 * at call time.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentKaBaoBindingImpl extends FragmentKaBaoBinding implements com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener, com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings locates all ten views through
        // the indexes used below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // callbacks
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentKaBaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot per view index 0 to 9 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKaBaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; it must match the registration ids 0 to 6 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is set back to null once the view has been taken from the bindings
        // array.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 4);
        mCallback6 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 3);
        mCallback5 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x200, which every refresh mask below includes, so the first
        // executeBindings refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them; the 0x200 bit alone
                // is enough to refresh every view.
                mDirtyFlags = 0x200L;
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
            setVm((com.evvaza.hepos.bridge.state.home.KaBaoViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.KaBaoViewModel Vm) {
        // Bit 0x80 is part of every view-model refresh mask, so a new vm makes every observable be
        // re-read and re-registered on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy Click) {
        // Bit 0x100 appears in no refresh mask, because the click proxy is only read inside the
        // callbacks when an event fires. Setting it therefore updates no views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
                return onChangeVmCanSeeFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRenzhenText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeVmPageType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCanSeeTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.KaBaoAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id is ignored and returns false. The six
        // handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSeeFirst(androidx.databinding.ObservableBoolean VmCanSeeFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRenzhenText(androidx.databinding.ObservableField<java.lang.String> VmRenzhenText, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageType(androidx.databinding.ObservableField<java.lang.String> VmPageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSeeTwo(androidx.databinding.ObservableBoolean VmCanSeeTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.KaBaoAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        boolean vmCanSeeFirstGet = false;
        java.lang.String vmRenzhenTextGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmCanSeeFirst = null;
        com.evvaza.hepos.bridge.state.home.KaBaoViewModel vm = mVm;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.String> vmPageType = null;
        com.evvaza.hepos.ui.page.adapter.KaBaoAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRenzhenText = null;
        java.lang.String vmPageTypeGet = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.KaBaoAdapter> vmAdapter = null;
        com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmCanSeeTwo = null;
        boolean vmCanSeeTwoGet = false;

        // 0x2ff covers bits 0 to 7 and 0x200 but not the click bit 0x100. Changing only the click
        // proxy therefore skips all view-model reads.
        if ((dirtyFlags & 0x2ffL) != 0) {



                // With a null vm every observable stays null, so the reads below keep their
                // defaults (null text, false visibility, null adapter and layout manager), and
                // those defaults are written to the views.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                    // read vm.canSeeFirst
                    vmCanSeeFirst = vm.canSeeFirst;
                    // read vm.renzhenText
                    vmRenzhenText = vm.renzhenText;
                    // read vm.layoutManager
                    vmLayoutManager = vm.layoutManager;
                    // read vm.pageType
                    vmPageType = vm.pageType;
                    // read vm.adapter
                    vmAdapter = vm.adapter;
                    // read vm.canSeeTwo
                    vmCanSeeTwo = vm.canSeeTwo;
                }


                // Each group mask is 0x280 (vm or full refresh) plus that field's own bit.
                // Example: pageType changes, so only 0x10 is set. Then 0x2ff and 0x290 match but
                // 0x281 does not, so only pageType is re-registered and read, and only mboundView4
                // and mboundView7 are updated.
                if ((dirtyFlags & 0x281L) != 0) {
                        updateRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                        updateRegistration(1, vmCanSeeFirst);

                        if (vmCanSeeFirst != null) {
                            // read vm.canSeeFirst.get()
                            vmCanSeeFirstGet = vmCanSeeFirst.get();
                        }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        updateRegistration(2, vmRenzhenText);

                        if (vmRenzhenText != null) {
                            // read vm.renzhenText.get()
                            vmRenzhenTextGet = vmRenzhenText.get();
                        }
                }
                // Layout manager and adapter share mask 0x2c8 (bits 0x8 and 0x40) because
                // setAdapter needs both together. A change to either re-registers and re-reads
                // both.
                if ((dirtyFlags & 0x2c8L) != 0) {
                        updateRegistration(3, vmLayoutManager);
                        updateRegistration(6, vmAdapter);

                        if (vmLayoutManager != null) {
                            // read vm.layoutManager.get()
                            vmLayoutManagerGet = vmLayoutManager.get();
                        }
                        if (vmAdapter != null) {
                            // read vm.adapter.get()
                            vmAdapterGet = vmAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        updateRegistration(4, vmPageType);

                        if (vmPageType != null) {
                            // read vm.pageType.get()
                            vmPageTypeGet = vmPageType.get();
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        updateRegistration(5, vmCanSeeTwo);

                        if (vmCanSeeTwo != null) {
                            // read vm.canSeeTwo.get()
                            vmCanSeeTwoGet = vmCanSeeTwo.get();
                        }
                }
        }
        // The listeners are attached only on a full refresh. Because they look up mClick when
        // fired, replacing the click proxy later needs no reattach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivBack.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView3, vmCanSeeFirstGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPageTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPageTypeGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.evvaza.hepos.ui.base.AdapterBinding.visible(this.mboundView6, vmCanSeeTwoGet);
        }
        if ((dirtyFlags & 0x2c8L) != 0) {

            // The item-click and load-more listeners go to the adapter binding together with the
            // adapter and layout manager; they are not set on the RecyclerView directly.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.mboundView8, vmAdapterGet, vmLayoutManagerGet, mCallback7, mCallback8);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmRenzhenTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnLoadMore(int sourceId ) {
        // Listener - ClickProxy (click)
        com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy click = mClick;
        boolean callbackArg_0 = false;
        // click != null
        callbackArg_0 = click != null;
        if (callbackArg_0) { 
                // click.loadMoreListener()
                click.loadMoreListener();
        }
    }
    /**
     * Dispatches by the id each listener was built with: 1 from ivBack, 2 from mboundView5, 5 from
     * mboundView9. An unknown id falls through with no action.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener - ClickProxy (click)
        com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy click = mClick;
        boolean callbackArg_0_ = false;
        switch(sourceId) {
            case 1: {
                // click != null
                callbackArg_0_ = click != null;
                if (callbackArg_0_) { 
                        // click.back()
                        click.back();
                }
                break;
            }
            case 5: {
                // click != null
                callbackArg_0_ = click != null;
                if (callbackArg_0_) { 
                        // click.bindCard()
                        click.bindCard();
                }
                break;
            }
            case 2: {
                // click != null
                callbackArg_0_ = click != null;
                if (callbackArg_0_) { 
                        // click.showBank()
                        click.showBank();
                }
                break;
            }
        }
    }
    /**
     * Only the position argument is passed on; the adapter and clicked view are dropped. With no
     * click proxy set, the click is ignored.
     */
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // Listener - ClickProxy (click)
        com.evvaza.hepos.ui.page.home.KaBaoFragment.ClickProxy click = mClick;
        boolean callbackArg_0_ = false;
        // click != null
        callbackArg_0_ = click != null;
        if (callbackArg_0_) { 
                // click.itemOnClick(position)
                click.itemOnClick(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.canSeeFirst
        flag 2 (0x4L): vm.renzhenText
        flag 3 (0x8L): vm.layoutManager
        flag 4 (0x10L): vm.pageType
        flag 5 (0x20L): vm.canSeeTwo
        flag 6 (0x40L): vm.adapter
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
