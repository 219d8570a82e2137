/*
 * Binds a coupon screen layout to a CouponViewModel and a CouponFragment.ClickProxy, and records
 * what changed as bits in mDirtyFlags: bits 0–7 for the view model's eight observable fields, bit
 * 8 for the view model, bit 9 for the click proxy and bit 10 for a full rebind. The setters and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * mask under the lock, rereads only the affected fields, re-registers observers on them, and
 * pushes the values into the texts, the switch and the two RecyclerViews. Five listener wrappers
 * made in the constructor carry source ids that the _internalCallback methods use to forward
 * events to the current click proxy.
 */
package com.evvaza.hepos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;

/**
 * Implements the three callback Listener interfaces so that the wrapper listeners built in the
 * constructor can call back into this object with their source id.
 */
public class FragmentCoupontBindingImpl extends FragmentCoupontBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener, com.evvaza.hepos.generated.callback.OnItemClickListener.Listener, com.evvaza.hepos.generated.callback.OnLoadMoreListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each one at the index
     * given here in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 10 follow the eight tagged views at 0 to 7, which is why mapBindings is
        // asked for 11 slots.
        sViewsWithIds.put(R.id.rg_coupon, 8);
        sViewsWithIds.put(R.id.rb_one, 9);
        sViewsWithIds.put(R.id.rb_two, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback106;
    /**
     * Each wrapper pairs this binding with a fixed source id: mCallback105 uses 1, mCallback106
     * uses 2, mCallback107 uses 3, mCallback108 uses 4 and mCallback109 uses 5. The id picks the
     * case that runs in the matching _internalCallback method.
     */
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback107;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback108;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * Maps the inflated view tree into an array of 11 views, then hands that array to the private
     * constructor.
     */
    public FragmentCoupontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCoupontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 7 in executeBindings and onFieldChange; each cast takes a view from its slot in the
        // bindings array.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RRadioButton) bindings[9]
            , (com.ruffian.library.widget.RRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the markers that mapBindings used to find the tagged views; the radio group and
        // buttons in slots 8 to 10 were found by id and are not touched.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOne.setTag(null);
        this.rvTow.setTag(null);
        this.swCoupon.setTag(null);
        this.tvAllContent.setTag(null);
        this.tvAllTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 2);
        mCallback108 = new com.evvaza.hepos.generated.callback.OnItemClickListener(this, 4);
        mCallback107 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 3);
        mCallback105 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.evvaza.hepos.generated.callback.OnLoadMoreListener(this, 5);
        // Runs last, so every view field and listener above exists before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, yet every condition in executeBindings includes 0x400 (for
                // example 0x501 = 0x400 | 0x100 | 0x1). This single bit therefore rereads every
                // field, updates every view and attaches the back listener. It also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        // Schedules the bind instead of running it here; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a full rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vm and id 2 is click; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.CouponViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.CouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 appears in every field condition in executeBindings, so a new or null view
            // model makes all eight fields be reread and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 1 changed, separately from scheduling the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 9 is in no condition of executeBindings, because nothing in a bind reads click.
            // The callbacks read mClick only when an event fires, so a new proxy takes effect
            // without any view update.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 layoutManager, 2
        // adapter_one, 3 allContent, 4 layoutManagerTwo, 5 allTitle, 6 adapter_two, 7 couponState.
        // Returning true tells the caller a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 2 :
                return onChangeVmAdapterOne((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter>) object, fieldId);
            case 3 :
                return onChangeVmAllContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLayoutManagerTwo((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeVmAllTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAdapterTwo((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter>) object, fieldId);
            case 7 :
                return onChangeVmCouponState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 means the whole value changed; only then is the field's own bit set, so only
        // the views that depend on it update.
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
    private boolean onChangeVmAdapterOne(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter> VmAdapterOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllContent(androidx.databinding.ObservableField<java.lang.String> VmAllContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutManagerTwo(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManagerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllTitle(androidx.databinding.ObservableField<java.lang.String> VmAllTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterTwo(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter> VmAdapterTwo, int fieldId) {
        // Slot 6 sets bit 0x40, which executeBindings groups with layoutManagerTwo under 0x550
        // rather than with its neighbouring slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponState(androidx.databinding.ObservableBoolean VmCouponState, int fieldId) {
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
            // Because the mask is taken and cleared inside the lock, a change that arrives during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false; if vm or one of its fields is null, these defaults
        // are what reach the views.
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManagerTwo = null;
        androidx.databinding.ObservableField<java.lang.String> vmAllContent = null;
        java.lang.String vmAllContentGet = null;
        java.lang.String allTitleVmGet = null;
        // vm and click are read once into locals, so the whole pass uses one reference each even
        // if a setter runs meanwhile.
        com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        com.evvaza.hepos.bridge.state.mine.CouponViewModel vm = mVm;
        com.evvaza.hepos.ui.page.adapter.CouponAdapter vmAdapterTwoGet = null;
        com.evvaza.hepos.ui.page.adapter.CouponAdapter vmAdapterOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        boolean vmCouponStateGet = false;
        androidx.databinding.ObservableBoolean vmCouponState = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerTwoGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter> vmAdapterOne = null;
        androidx.databinding.ObservableField<java.lang.String> vmAllTitle = null;
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.CouponAdapter> vmAdapterTwo = null;

        // 0x5ff is bits 0 to 8 plus bit 10, so the reading block is skipped when only click (bit
        // 9) changed.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        // Registration runs even when vmTitle is null, which drops the observer on
                        // any earlier title field; with a field present, later set calls come back
                        // through onFieldChange slot 0.
                        updateRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
            }
            // layoutManager and adapter_one share one condition because a single setAdapter call
            // below needs both, so a change to either bit 0x2 or bit 0x4 rereads both.
            if ((dirtyFlags & 0x506L) != 0) {
                        if (vm != null) {
                            // read vm.layoutManager
                            vmLayoutManager = vm.layoutManager;
                        }
                        updateRegistration(1, vmLayoutManager);


                        if (vmLayoutManager != null) {
                            // read vm.layoutManager.get()
                            vmLayoutManagerGet = vmLayoutManager.get();
                        }
                        if (vm != null) {
                            // read vm.adapter_one
                            vmAdapterOne = vm.adapter_one;
                        }
                        updateRegistration(2, vmAdapterOne);


                        if (vmAdapterOne != null) {
                            // read vm.adapter_one.get()
                            vmAdapterOneGet = vmAdapterOne.get();
                        }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                        if (vm != null) {
                            // read vm.allContent
                            vmAllContent = vm.allContent;
                        }
                        updateRegistration(3, vmAllContent);


                        if (vmAllContent != null) {
                            // read vm.allContent.get()
                            vmAllContentGet = vmAllContent.get();
                        }
            }
            // The second list is paired the same way: 0x550 covers layoutManagerTwo (0x10) and
            // adapter_two (0x40), registered in slots 4 and 6.
            if ((dirtyFlags & 0x550L) != 0) {
                        if (vm != null) {
                            // read vm.layoutManagerTwo
                            vmLayoutManagerTwo = vm.layoutManagerTwo;
                        }
                        updateRegistration(4, vmLayoutManagerTwo);


                        if (vmLayoutManagerTwo != null) {
                            // read vm.layoutManagerTwo.get()
                            vmLayoutManagerTwoGet = vmLayoutManagerTwo.get();
                        }
                        if (vm != null) {
                            // read vm.adapter_two
                            vmAdapterTwo = vm.adapter_two;
                        }
                        updateRegistration(6, vmAdapterTwo);


                        if (vmAdapterTwo != null) {
                            // read vm.adapter_two.get()
                            vmAdapterTwoGet = vmAdapterTwo.get();
                        }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                        if (vm != null) {
                            // read vm.allTitle
                            vmAllTitle = vm.allTitle;
                        }
                        updateRegistration(5, vmAllTitle);


                        if (vmAllTitle != null) {
                            // read vm.allTitle.get()
                            allTitleVmGet = vmAllTitle.get();
                        }
            }
            // couponState is an ObservableBoolean, so a null view model or field leaves the switch
            // value at false.
            if ((dirtyFlags & 0x580L) != 0) {
                        if (vm != null) {
                            // read vm.couponState
                            vmCouponState = vm.couponState;
                        }
                        updateRegistration(7, vmCouponState);


                        if (vmCouponState != null) {
                            // read vm.couponState.get()
                            vmCouponStateGet = vmCouponState.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // The back listener never changes, so it is attached only on a full rebind (bit 10).
            this.ivBack.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x506L) != 0) {

            // Passes the first adapter, its layout manager, the item-click wrapper with id 2 and
            // the load-more wrapper with id 3 to AdapterBinding.setAdapter for rvOne. The adapter
            // and layout manager are null when vm or its fields are null.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.rvOne, vmAdapterOneGet, vmLayoutManagerGet, mCallback106, mCallback107);
        }
        if ((dirtyFlags & 0x550L) != 0) {

            // rvTow gets the second adapter and layout manager, with wrappers for source ids 4 and
            // 5.
            com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.rvTow, vmAdapterTwoGet, vmLayoutManagerTwoGet, mCallback108, mCallback109);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Each view update uses the same mask as the read that fills its value, so a view is
            // touched only when its own field, the view model or a full rebind is dirty.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swCoupon, vmCouponStateGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllContent, vmAllContentGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTitle, allTitleVmGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg0, android.view.View callbackArg1, int callbackArg2) {
        // Item clicks from both lists arrive here, id 2 from rvOne and id 4 from rvTow, and both
        // call itemOnClick. Only the position (callbackArg2) reaches the proxy.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;



                // mClick is read once into a local so the null check and the call see the same
                // object; with no proxy set, the click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.itemOnClick(callbackArg2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.itemOnClick(callbackArg2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId ) {
        switch(sourceId) {
            // Id 3 is the first list's load-more and is forwarded to loadMoreListener.
            case 3: {
                // localize variables for thread safety
                // click
                com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loadMoreListener();
                }
                break;
            }
            // Id 5 is rvTow's load-more and calls loadMoreListenerTwo instead.
            case 5: {
                // localize variables for thread safety
                // click
                com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loadMoreListenerTwo();
                }
                break;
            }
        }
    }
    /**
     * No switch on sourceId is needed, because the only View click wrapper (id 1) is on the back
     * image.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evvaza.hepos.ui.page.mine.CouponFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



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
        flag 2 (0x4L): vm.adapter_one
        flag 3 (0x8L): vm.allContent
        flag 4 (0x10L): vm.layoutManagerTwo
        flag 5 (0x20L): vm.allTitle
        flag 6 (0x40L): vm.adapter_two
        flag 7 (0x80L): vm.couponState
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
