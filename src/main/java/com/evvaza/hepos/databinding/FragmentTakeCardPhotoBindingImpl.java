/*
 * Binds the take-card-photo layout to a view model and a click proxy. It wires click callbacks on
 * two views and keeps the view model's observable texture listener applied to the TextureView.
 * Setters and observable changes only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and does just the work they
 * select. Clicks return through _internalCallbackOnClick with a source id and use whatever click
 * proxy is set at that moment.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvaza.hepos.R;

public class FragmentTakeCardPhotoBindingImpl extends FragmentTakeCardPhotoBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with R.id.takecard is located by its id and stored at index 4, which makes it
        // the ImageView handed to the superclass. It is the one mapped view whose tag is not
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.takecard, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public FragmentTakeCardPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTakeCardPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only
        // vm.textureListener, under registration id 0, uses it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.TextureView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.texture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 is ivBack (back),
        // 2 is mboundView3 (submit).
        mCallback13 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value with flag 3 alone, which
                // passes both the 0xb and 0x8 tests in executeBindings. So the first pass attaches
                // the click listeners and applies the texture listener, which stays null until vm
                // is set.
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
            setVm((com.evvaza.hepos.bridge.state.login.CardTakePhotoViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.CardTakePhotoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes the next pass re-read vm.textureListener and move the registration to
            // the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 is in no mask in executeBindings, so a new proxy triggers a pass that changes
            // no view; the proxy is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextureListener((androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTextureListener(androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener> VmTextureListener, int fieldId) {
        // ObservableField reports a new value with field id 0; returning true makes the library
        // schedule a rebind.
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
            // Reading and zeroing the flags together under the lock means a change made during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvaza.hepos.bridge.state.login.CardTakePhotoViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<android.view.TextureView.SurfaceTextureListener> vmTextureListener = null;
        android.view.TextureView.SurfaceTextureListener vmTextureListenerGet = null;

        // 0xb is flags 0, 1 and 3: the listener value, the view model, or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.textureListener
                    vmTextureListener = vm.textureListener;
                }
                // With a null vm or field this drops the earlier registration, so a replaced view
                // model no longer marks this binding dirty.
                updateRegistration(0, vmTextureListener);


                if (vmTextureListener != null) {
                    // read vm.textureListener.get()
                    vmTextureListenerGet = vmTextureListener.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If vm or its field is absent, the null vmTextureListenerGet is what reaches the
            // adapter.
            com.evvaza.hepos.ui.base.AdapterBinding.setSurfaceTexture(this.texture, vmTextureListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no proxy set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.textureListener
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
