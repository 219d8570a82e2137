/*
 * Connects the login screen's views to a LoginViewModel and a LoginFragment.ClickProxy. setVm,
 * setClick and changes in the observed fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Edits in the phone and password fields flow back into vm.userName and vm.passWord through
 * two InverseBindingListeners, so the text is two-way. Clicks and the checkbox reach ClickProxy
 * through listener objects tagged with a source id; the handlers branch on that id and do nothing
 * while no ClickProxy is set.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.generated.callback.OnCheckedChangeListener;
import com.evvaza.hepos.generated.callback.OnClickListener;

/**
 * Implements both Listener interfaces so that every view event comes back into this object, tagged
 * with the source id given in the constructor.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id has no binding expression, so it is mapped here explicitly: mapBindings stores
        // it at index 7, which the constructor passes to the superclass as the LinearLayout.
        sViewsWithIds.put(R.id.ll_login_one, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password EditText's text changes: it reads the text and copies it into
        // vm.passWord, so the view model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of vm.passWord.get()
            //         is vm.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // vm.passWord
            androidx.databinding.ObservableField<java.lang.String> vmPassWord = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passWord != null
            boolean vmPassWordJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.LoginViewModel vm = mVm;



            // If no view model is set, or its passWord field is null, the typed text is dropped
            // and not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassWord = vm.passWord;
                vmPassWordJavaLangObjectNull = (vmPassWord) != (null);
                if (vmPassWordJavaLangObjectNull) {




                    // set triggers onChangeVmPassWord, which sets flag 0x2, so the next
                    // executeBindings writes this same value back to etLoginPassword.
                    vmPassWord.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            // vm.userName
            androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;
            // vm
            com.evvaza.hepos.bridge.state.login.LoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.userName;
                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    // Same round trip for the phone field: flag 0x1 is set and the value is
                    // written back to etLoginPhone on the next pass.
                    vmUserName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Asks mapBindings for 8 slots: indices 0–6 come from tagged views and index 7 comes from
     * sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, used for vm.userName at slot 0 and vm.passWord
        // at slot 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (com.ruffian.library.widget.REditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        // Each captured view's tag is reset to null, so the views keep no binding tag once they
        // are bound.
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.loginCbPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoginLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        // Source ids: 1 is the password checkbox, 2 is mboundView4 (forgetPassword), 3 is
        // mboundView5 (register) and 4 is tvLoginLogin (login), matching the switch in
        // _internalCallbackOnClick.
        mCallback47 = new OnCheckedChangeListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 4);
        // Marks the full-rebind flag, so the first executeBindings sets both texts and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings and is the only bit that attaches
                // listeners; setting it alone still updates all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to vm and id 2 goes to click; any other id returns false so the caller knows
        // this binding has no such variable.
        if (1 == variableId) {
            setVm((com.evvaza.hepos.bridge.state.login.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvaza.hepos.bridge.state.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x16, so a new view model makes the next pass read
            // both fields again and move the registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; the handlers read mClick when an event fires,
            // so changing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: slot 0 is vm.userName and slot 1 is
        // vm.passWord. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassWord(androidx.databinding.ObservableField<java.lang.String> VmPassWord, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassWord = null;
        com.evvaza.hepos.bridge.state.login.LoginViewModel vm = mVm;
        com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy click = mClick;
        java.lang.String vmPassWordGet = null;

        // 0x17 joins userName (0x1), passWord (0x2), vm (0x4) and the full-rebind bit (0x10); when
        // none of them is set, no field is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is userName, vm and full rebind. For example, if only passWord changed (0x2),
            // 0x2 & 0x15 is 0 so this block is skipped, while 0x2 & 0x16 is 0x2 so the password
            // block runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    // With a null view model this registers null, which drops any earlier listener
                    // on slot 0, and the phone text is later set to null.
                    updateRegistration(0, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.passWord
                        vmPassWord = vm.passWord;
                    }
                    updateRegistration(1, vmPassWord);


                    if (vmPassWord != null) {
                        // read vm.passWord.get()
                        vmPassWordGet = vmPassWord.get();
                    }
            }
        }
        // Uses the same mask as the read block above, so vmPassWordGet has always been read before
        // it is shown here.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, vmPassWordGet);
        }
        // Text watchers and click listeners are attached only on a full rebind; they read mVm and
        // mClick when an event fires, so a change of vm or click does not need them attached
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCbPassword, mCallback47, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback49);
            this.tvLoginLogin.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, vmUserNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2, 3 and 4 map to forgetPassword, register and login. Each call is skipped
        // while mClick is null, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // click
                com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.forgetPassword();
                }
                break;
            }
            case 3: {
                // click
                com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.register();
                }
                break;
            }
            case 4: {
                // click
                com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists (id 1), so sourceId is not checked; the new checked
     * state is passed to ClickProxy.checkBox.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // click
        com.evvaza.hepos.ui.page.login.LoginFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.checkBox(callbackArg_1);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.passWord
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
