/*
 * Keeps this screen's views in step with its view model and click proxy. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and pushes only the affected values into the views. The title string goes
 * to tvTitle and the surface texture listener goes to the texture view. Both are read from
 * ObservableFields on the view model, whose observers sit in local field slots 0 and 1. The back
 * and submit views share one listener type that reports source id 1 or 2, and the proxy is looked
 * up only when a click arrives.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the face-photo layout: title, the view model's surface texture listener on the texture
 * view, and back and submit clicks (ids 1 and 2) to the click proxy.
 */
public class FragmentMeNetworkTwoBindingImpl extends FragmentMeNetworkTwoBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view here is reached by index through mapBindings, with none
        // looked up by resource id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMeNetworkTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array indexed 0 to 4, and the private constructor
        // casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeNetworkTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching the title and texture
        // listener registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.view.TextureView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapping has located the views, so the tag is
        // no longer used by the binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.texture.setTag(null);
        this.tvForgetSuccess.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags field initializer runs before this body, so invalidateAll here replaces
        // its all-ones value with just 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 selects every branch of executeBindings because every mask there includes
                // it; for example, 0x10 & 0x15 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work, including 0x8 from setClick, which no
            // binding branch consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the same ones passed to notifyPropertyChanged in the setters; any other
        // id is left unset and returns false.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.MENetworkTwoViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.MENetworkTwoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.MENetworkTwoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x16, so a new view model makes both the title and the
            // texture listener be read again from its own ObservableFields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.MENetworkTwoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new proxy changes no view; the click
            // callback reads mClick at the moment of each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the title field and 1 is the
        // texture listener field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTextureListener((androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the title dirty;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextureListener(androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener> VmTextureListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.login.MENetworkTwoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener> vmTextureListener = null;
        android.view.TextureView.SurfaceTextureListener vmTextureListenerGet = null;

        if ((dirtyFlags & 0x17L) != 0) {


                // Example: a title change alone gives dirtyFlags 0x1; 0x1 & 0x15 is nonzero but
                // 0x1 & 0x16 is zero, so only the title is read again.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        // Points slot 0 at the current title field, or at nothing when vm is null,
                        // so later title changes come back through onFieldChange.
                        updateRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.textureListener
                            vmTextureListener = vm.textureListener;
                        }
                        // Same as slot 0, for the texture listener field in slot 1.
                        updateRegistration(1, vmTextureListener);

                        if (vmTextureListener != null) {
                            // read vm.textureListener.get()
                            vmTextureListenerGet = vmTextureListener.get();
                        }
                }
        }
        // The click listeners are set only on the full bind; they never need replacing because
        // they call through to mClick when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback10);
            this.tvForgetSuccess.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // When vm or its field is null, a null listener is passed to the adapter.
            com.evvaza.hepos.ui.base.AdapterBinding.setSurfaceTexture(this.texture, vmTextureListenerGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvaza.hepos.ui.page.login.MENetworkTwoFragment.ClickProxy click = mClick;
        // Source ids come from the constructor: 1 for ivBack and 2 for tvForgetSuccess. With no
        // proxy set, or with any other id, a click does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.textureListener
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
