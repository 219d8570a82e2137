/*
 * Declares the abstract binding for the fragment_forget_password layout, holding nine of its views
 * as final fields plus two bound variables: a ForgetPasswordViewModel and a
 * ForgetPasswordFragment.ClickProxy. Callers get an instance from the static inflate or bind
 * factories, which all pass R.layout.fragment_forget_password to the data binding library. They
 * then supply the variables through setVm and setClick, whose bodies are in the concrete subclass.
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
import com.evvaza.hepos.bridge.state.login.ForgetPasswordViewModel;
import com.evvaza.hepos.ui.page.login.ForgetPasswordFragment;
import com.evvaza.hepos.ui.view.InputItemView;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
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
   * Written only through setVm in the subclass; getVm returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected ForgetPasswordViewModel mVm;

  /**
   * Target of the layout's click and checked-change events; while it is null the subclass drops
   * those events instead of forwarding them.
   */
  @Bindable
  protected ForgetPasswordFragment.ClickProxy mClick;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observables it will track for this layout.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPasswordOne, CheckBox cbPasswordTwo, InputItemView inputCode,
      InputItemView inputComfitPassword, InputItemView inputPassword, InputItemView inputPhone,
      ImageView ivBack, Button tvForgetSuccess, TextView tvTitle) {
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

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind as well as storing
   * it.
   */
  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ForgetPasswordFragment.ClickProxy click);

  @Nullable
  public ForgetPasswordFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so each non-deprecated factory differs from its
    // Object-taking overload only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with no parent and attachToRoot false, so the caller must add the root
    // view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast assumes the view came from
    // fragment_forget_password.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
