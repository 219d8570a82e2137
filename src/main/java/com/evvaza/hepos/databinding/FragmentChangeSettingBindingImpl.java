/*
 * Binds a settings screen layout to a view model and a click handler. The constructor takes six
 * views from the inflated tree. setVm, setClick and the observable callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads and re-registers only the observables whose bits are set, and pushes their
 * values into the three texts and the switch. Taps on the back image go through one shared
 * callback that forwards to the current click proxy's back method.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangeSettingBindingImpl extends FragmentChangeSettingBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Each bit marks one pending update: 0x1 title, 0x2 allContent, 0x4 allTitle and 0x8
     * ChangeSettingState are the four observables, 0x10 is a new view model, 0x20 a new click
     * proxy and 0x40 a full invalidation. The constructor's invalidateAll replaces the all-ones
     * start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of slots mapBindings fills, indexes 0 to 5, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, the registration indexes 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swChangeSetting.setTag(null);
        this.tvAllContent.setTag(null);
        this.tvAllTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is built once and reused; it calls back into
        // _internalCallbackOnClick.
        mClickCallback = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x40, so
                // the next pass refreshes all views and installs the back listener.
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
        // Ids 1 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.mine.ChangeSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.ChangeSettingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.ChangeSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four observable masks, so a new view model makes the next pass
            // re-read and re-register every observable from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.ChangeSettingFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings. The proxy is read from mClick at tap
            // time, so setting it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 allContent, 2 allTitle,
        // 3 ChangeSettingState. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAllContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAllTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmChangeSettingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only field id 0 marks the value dirty, and returning true tells the base class a rebind
        // is needed; the three handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllContent(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeSettingState(androidx.databinding.ObservableBoolean Vm, int fieldId) {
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
            // Flags are copied and zeroed inside the lock. A change that arrives while the views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAllContentGet = null;
        java.lang.String vmAllTitleGet = null;
        java.lang.String vmTitleGet = null;
        boolean vmChangeSettingStateGet = false;
        com.evvaza.hepos.bridge.state.mine.ChangeSettingViewModel Vm = mVm;
        com.evvaza.hepos.ui.page.mine.ChangeSettingFragment.ClickProxy Click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmAllContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmAllTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean vmChangeSettingState = null;

        // 0x5f covers the four observable bits, the view-model bit and the full-invalidation bit;
        // only the click bit 0x20 skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {

                // Example: a title change sets 0x1. 0x1 & 0x51 is nonzero, while 0x1 & 0x52, 0x54
                // and 0x58 are all zero, so only the title is re-read and only tvTitle is set.
                if ((dirtyFlags & 0x51L) != 0) {
                        if(Vm != null) {
                            // read vm.title
                            vmTitle = Vm.title;
                        }
                    // This runs even when vmTitle is null, so slot 0 follows whatever the current
                    // view model holds. With no view model, tvTitle is set to null.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                                // read vm.title.get()
                                vmTitleGet = vmTitle.get();
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if(Vm != null) {
                            // read vm.allContent
                            vmAllContent = Vm.allContent;
                        }
                    updateRegistration(1, vmAllContent);

                    if (vmAllContent != null) {
                                // read vm.allContent.get()
                                vmAllContentGet = vmAllContent.get();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        if(Vm != null) {
                            // read vm.allTitle
                            vmAllTitle = Vm.allTitle;
                        }
                    updateRegistration(2, vmAllTitle);

                    if (vmAllTitle != null) {
                                // read vm.allTitle.get()
                                vmAllTitleGet = vmAllTitle.get();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        if(Vm != null) {
                            // read vm.ChangeSettingState
                            vmChangeSettingState = Vm.ChangeSettingState;
                        }
                    // When the view model or this observable is null, the switch is set unchecked
                    // because vmChangeSettingStateGet keeps its false default.
                    updateRegistration(3, vmChangeSettingState);

                    if (vmChangeSettingState != null) {
                                // read vm.ChangeSettingState.get()
                                vmChangeSettingStateGet = vmChangeSettingState.get();
                    }
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllContent, vmAllContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation and
            // not on every data change.
            this.ivBack.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swChangeSetting, vmChangeSettingStateGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTitle, vmAllTitleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.mine.ChangeSettingFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.back();
        }
    }
}
