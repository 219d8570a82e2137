/*
 * Declares the typed view handles and the two bindable variables of the fragment_change_password
 * layout, and leaves setVm and setClick to a subclass that performs the binding. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding, using the default
 * DataBindingUtil component unless one is passed, and cast the result to this type.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.mine.ChangePasswordViewModel;
import com.evvaza.hepos.ui.page.mine.ChangePasswordFragment;
import com.evvaza.hepos.ui.view.InputItemView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbPasswordOne;
    @NonNull
    public final CheckBox cbPasswordTwo;
    @NonNull
    public final InputItemView inputCode;
    @NonNull
    public final InputItemView inputComfitPassword;
    @NonNull
    public final InputItemView inputPassword;
    @NonNull
    public final InputItemView inputPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button tvForgetSuccess;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both variables stay null until setVm or setClick runs; getVm and getClick return them as
     * they are, so callers must handle null.
     */
    @Bindable
    protected ChangePasswordViewModel mVm;
    @Bindable
    protected ChangePasswordFragment.ClickProxy mClick;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the view arguments are
     * stored unchanged and must already be the layout's matching views.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbPasswordOne
        , CheckBox cbPasswordTwo
        , InputItemView inputCode
        , InputItemView inputComfitPassword
        , InputItemView inputPassword
        , InputItemView inputPhone
        , ImageView ivBack
        , Button tvForgetSuccess
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPasswordOne = cbPasswordOne;
        this.cbPasswordTwo = cbPasswordTwo;
        this.inputCode = inputCode;
        this.inputComfitPassword = inputComfitPassword;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.ivBack = ivBack;
        this.tvForgetSuccess = tvForgetSuccess;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable ChangePasswordViewModel vm);

    public abstract void setClick(@Nullable ChangePasswordFragment.ClickProxy clickProxy);

    @Nullable
    public ChangePasswordFragment.ClickProxy getClick() {
        return mClick;
    }
    @Nullable
    public ChangePasswordViewModel getVm() {
        return mVm;
    }
  @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object _bindingComponent ) {
        // The layout id tells inflateInternal which binding to build, and the cast depends on that
        // binding being of this type.
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object _bindingComponent ) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view,
                                                     @Nullable Object _bindingComponent ) {
        // view must be the root of a fragment_change_password layout for a binding to be created
        // and the cast to hold.
        return (FragmentChangePasswordBinding)bind(_bindingComponent, view, R.layout.fragment_change_password);
    }
}
