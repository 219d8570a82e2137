/*
 * Connects the MCC selection screen to an MCCSelectViewModel and an MCCSelectFragment.ClickProxy.
 * Four observable slots (title, searchName, madapter, layoutManager) and the two variables set
 * bits in mDirtyFlags. executeBindings takes those bits and updates only the matching views: the
 * title text, the search text, and the RecyclerView adapter and layout manager. Search edits flow
 * back into vm.searchName through an InverseBindingListener. Back clicks, item clicks and
 * load-more requests are routed to the ClickProxy and skipped while none is set.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.generated.callback.OnClickListener;
import com.evvaza.hepos.generated.callback.OnItemClickListener;
import com.evvaza.hepos.generated.callback.OnLoadMoreListener;

/**
 * Implements all three Listener interfaces, so the back button, list item clicks and load-more
 * requests all come back into this object.
 */
public class FragmentMccSelectBindingImpl extends FragmentMccSelectBinding implements OnLoadMoreListener.Listener, OnClickListener.Listener, OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views are needed, so every bound view is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final com.chad.library.adapter.base.listener.OnLoadMoreListener mCallback16;
    /**
     * Created once in the constructor; the back listener is attached to ivBack, and the item and
     * load-more listeners are passed to AdapterBinding.setAdapter on each adapter pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final com.chad.library.adapter.base.listener.OnItemClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMccNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes and copies the text into vm.searchName; if
        // vm or searchName is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.searchName.getValue()
            //         is vm.searchName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMccName);
            // vm.searchName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchName != null
            boolean vmSearchNameJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.MCCSelectViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchName = vm.searchName;
                vmSearchNameJavaLangObjectNull = (vmSearchName) != (null);
                if (vmSearchNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; text watcher callbacks
                    // arrive there, so the text is stored without posting.
                    vmSearchName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.searchName
        flag 2 (0x4L): vm.madapter
        flag 3 (0x8L): vm.layoutManager
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/

    public FragmentMccSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root LinearLayout at 0 and four tagged views at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMccSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sets up observable slots 0–3 for title, searchName, madapter and layoutManager, in
        // the order used by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etMccName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMccName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnLoadMoreListener(this, 3);
        // Each listener type has only one instance, so the ids 1, 2 and 3 are passed on but not
        // checked by the handlers.
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnItemClickListener(this, 2);
        // Sets only the full-rebind flag 0x40, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this single bit rebinds everything.
                mDirtyFlags = 0x40L;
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
        // Id 1 is vm and id 2 is click; any other id returns false.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MCCSelectViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MCCSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the masks 0x51, 0x52 and 0x5c, so a new view model makes the next pass
            // re-read every field and register on the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is not in any mask (0x5f leaves it out); the handlers read mClick when an event
            // fires, so only a rebind request follows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–3 match the registrations in executeBindings; slot 1 holds LiveData, the rest
        // hold ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSearchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMadapter((androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MccSelectAdapter>) object, fieldId);
            case 3 :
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
    private boolean onChangeVmSearchName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchName, int fieldId) {
        // LiveData changes are also delivered with field id 0, so a searchName update sets flag
        // 0x2 the same way as the observable fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMadapter(androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MccSelectAdapter> VmMadapter, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.evvaza.hepos.ui.page.adapter.MccSelectAdapter> vmMadapter = null;
        com.evvaza.hepos.bridge.state.login.MCCSelectViewModel vm = mVm;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy click = mClick;
        com.evvaza.hepos.ui.page.adapter.MccSelectAdapter vmMadapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
        java.lang.String vmSearchNameGetValue = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchName = null;

        // 0x5f covers all four field bits, vm and full rebind; when only the click bit is set,
        // nothing is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is title (0x1), vm (0x10) and full rebind (0x40); a change to searchName alone
            // (0x2) gives 0x2 & 0x51 = 0 and skips this block.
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
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.searchName
                        vmSearchName = vm.searchName;
                    }
                    // LiveData is registered through its own path; by the library's rules, updates
                    // reach this binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(1, vmSearchName);


                    if (vmSearchName != null) {
                        // read vm.searchName.getValue()
                        vmSearchNameGetValue = vmSearchName.getValue();
                    }
            }
            // 0x5c joins madapter (0x4) and layoutManager (0x8), so a change to either reads both
            // again, because setAdapter takes them together.
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (vm != null) {
                        // read vm.madapter
                        vmMadapter = vm.madapter;
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                    }
                    updateRegistration(2, vmMadapter);
                    // With a null view model both slots are registered as null, dropping earlier
                    // listeners, and setAdapter later receives null values.
                    updateRegistration(3, vmLayoutManager);


                    if (vmMadapter != null) {
                        // read vm.madapter.get()
                        vmMadapterGet = vmMadapter.get();
                    }
                    if (vmLayoutManager != null) {
                        // read vm.layoutManager.get()
                        vmLayoutManagerGet = vmLayoutManager.get();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMccName, vmSearchNameGetValue);
        }
        // The text watcher and back listener are attached only on a full rebind; they read mVm and
        // mClick when an event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMccName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMccNameandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

                // The item-click and load-more listeners are passed along with every new adapter
                // or layout manager, so a swapped adapter is given the same listeners.
                com.evvaza.hepos.ui.base.AdapterBinding.setAdapter(this.rvMccName, vmMadapterGet, vmLayoutManagerGet, mCallback15, mCallback16);
        }
        // Uses the same mask as the title read block, so vmTitleGet is read before it is shown.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnLoadMore(int callbackArg_0) {
        // click
        com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Asks the ClickProxy to load the next page; the int argument from the load-more listener
        // is not used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.loadMoreListener();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The back click is ignored while no ClickProxy is set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.back();
        }
    }
    public final void _internalCallbackOnItemClick(int sourceId , com.chad.library.adapter.base.BaseQuickAdapter callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // click
        com.evvaza.hepos.ui.page.login.MCCSelectFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Only the position (callbackArg_2) goes to itemOnClick; the adapter and the clicked
            // view are not passed on.
            click.itemOnClick(callbackArg_2);
        }
    }
}
