/*
 * Binds the detail layout's title text to the view model's title observable and routes taps on the
 * back image to the click proxy's back method. The setters and the observable callback OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and updates only what they mark.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChuZhangDetailBindingImpl extends FragmentChuZhangDetailBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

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
     * Bits: 0x1 means the title observable changed, 0x2 a new view model, 0x4 a new click proxy
     * and 0x8 a full invalidation. The constructor's invalidateAll replaces the all-ones start
     * value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChuZhangDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the back image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChuZhangDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mClickCallback = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used by executeBindings, so it forces both the title
                // and the back listener to be set.
                mDirtyFlags = 0x8L;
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
            setVm((com.evvaza.hepos.bridge.state.home.ChuZhangDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.home.ChuZhangDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.home.ChuZhangDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in mask 0xb, so the next pass re-reads vm.title and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.home.ChuZhangDetailFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in no mask, because the proxy is only read when the back image is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title observable, is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.evvaza.hepos.bridge.state.home.ChuZhangDetailViewModel Vm = mVm;
        com.evvaza.hepos.ui.page.home.ChuZhangDetailFragment.ClickProxy Click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0xb is 0x8 | 0x2 | 0x1. Example: after setClick alone the flags are 0x4, and 0x4 & 0xb
        // is 0, so neither the title nor the listener is touched.
        if ((dirtyFlags & 0xbL) != 0) {

                        if(Vm != null) {
                            // read vm.title
                            vmTitle = Vm.title;
                        }
                    // This runs with null too, so slot 0 always tracks the current view model's
                    // title. A missing view model or title leaves vmTitleGet null and clears
                    // tvTitle.
                    updateRegistration(0, vmTitle);

                                if (vmTitle != null) {
                                    // read vm.title.get()
                                    vmTitleGet = vmTitle.get();
                                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvaza.hepos.ui.page.home.ChuZhangDetailFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // With no proxy the tap does nothing; sourceId is unused since 1 is the only callback id.
        if (clickJavaLangObjectNull) {

            click.back();
        }
    }
}
