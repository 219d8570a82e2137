/*
 * Keeps the feedback screen in step with a FeedBackViewModel. Its title field drives tvTitle, and
 * its bean field is bound both ways with contentEt: typing writes back into vm.bean through an
 * InverseBindingListener, and a new bean value is written into the edit text. The setters and
 * onFieldChange record changes as bits in mDirtyFlags (0x1 title, 0x2 bean, 0x4 vm, 0x8 click,
 * 0x10 full rebind), and executeBindings applies them. The back image and the submit button use
 * click wrappers with source ids 1 and 2, which forward to the current ClickProxy.
 */
package com.evvaza.hepos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding implements com.evvaza.hepos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all five bound views come from layout tags, hence the
        // count of 5 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback64 carries source id 1 (back) and mCallback65 carries id 2 (submit), matching the
     * cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes, once executeBindings has attached the
        // watcher.
        @Override
        public void onChange() {
            // Inverse of vm.bean
            //         is vm.bean.set((java.lang.String) callbackArg_0)
            java.lang.String vmBean = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // vm.bean
            androidx.databinding.ObservableField<java.lang.String> vmBean1 = null;
            // vm.bean != null
            boolean vmBeanJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.mine.FeedBackViewModel vm = mVm;



            // If vm or vm.bean is null, the typed text is dropped rather than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBean1 = vm.bean;

                vmBeanJavaLangObjectNull = (vmBean1) != (null);
                if (vmBeanJavaLangObjectNull) {




                    // Setting bean notifies this binding through slot 1, marks bit 0x2 and
                    // schedules a bind that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is equal,
                    // so the round trip stops there.
                    vmBean1.set(((java.lang.String) (vmBean)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched fields: title in slot 0 and bean in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.contentEt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.evvaza.hepos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit rereads both
                // fields, sets both texts and attaches all listeners.
                mDirtyFlags = 0x10L;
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
            setVm((com.evvaza.hepos.bridge.state.mine.FeedBackViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.FeedBackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model's bit 0x4 is in both field masks (0x15 and 0x16), so a new or null
            // view model rereads title and bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings; the click wrappers read mClick at click
            // time, so no view update is needed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.title and slot 1 is vm.bean, as registered in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBean((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeVmBean(androidx.databinding.ObservableField<java.lang.String> VmBean, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x2 and asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, changes that arrive during the bind set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmBeanGet = null;
        java.lang.String vmTitleGet = null;
        com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmBean = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.evvaza.hepos.bridge.state.mine.FeedBackViewModel vm = mVm;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, so a pass caused only by click (0x8) skips all
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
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
            // 0x16 = 0x10 | 0x4 | 0x2, so bean is reread on a full rebind, a new view model or a
            // bean change. With no vm, the registration is dropped and vmBeanGet stays null for
            // setText.
            if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.bean
                            vmBean = vm.bean;
                        }
                        updateRegistration(1, vmBean);


                        if (vmBean != null) {
                            // read vm.bean.get()
                            vmBeanGet = vmBean.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, vmBeanGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher and both click listeners are set only on a full rebind, since none
            // of them depends on vm or click; the watcher passes each edit to
            // contentEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEtandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback64);
            this.submitBtn.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back image and id 2 is the submit button. mClick is read into a local
        // so the null check and the call use one reference, and a click with no proxy set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
        }
    }
}
