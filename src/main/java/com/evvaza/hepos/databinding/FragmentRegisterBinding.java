/*
 * Gives typed access to the views of the fragment_register layout and holds its two bindable
 * variables, the register screen's view model and its click handler. A subclass implements setVm
 * and setClick. The getters return whatever was last stored in mVm and mClick. The static inflate
 * methods inflate R.layout.fragment_register, and bind attaches to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that take it.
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
import com.evvaza.hepos.bridge.state.login.RegisterViewModel;
import com.evvaza.hepos.ui.page.login.RegisterFragment;
import com.evvaza.hepos.ui.view.InputItemView;

/**
 * Exposes the views of fragment_register and its two variables, vm and click.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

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
  public final InputItemView inputScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVm stores a view model; getVm hands it back as is, so a caller that reads it
   * before binding gets null.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Also null until setClick runs; layout click expressions reach RegisterFragment.ClickProxy
   * through this field.
   */
  @Bindable
  protected RegisterFragment.ClickProxy mClick;

  /**
   * The eleven view references are final and set only here, so they stay fixed for the life of the
   * binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, CheckBox cbPasswordOne, CheckBox cbPasswordTwo, InputItemView inputCode,
      InputItemView inputComfitPassword, InputItemView inputPassword, InputItemView inputPhone,
      InputItemView inputScan, ImageView ivBack, Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.cbPasswordOne = cbPasswordOne;
    this.cbPasswordTwo = cbPasswordTwo;
    this.inputCode = inputCode;
    this.inputComfitPassword = inputComfitPassword;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputScan = inputScan;
    this.ivBack = ivBack;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RegisterFragment.ClickProxy click);

  @Nullable
  public RegisterFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root; with false, root only
   * supplies the layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_register, as in a fragment's onCreateView;
   * the deprecated overload casts the binding it finds for that layout id.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
