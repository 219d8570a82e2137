/*
 * Declares the binding type for the login layout and exposes five of its views as final fields for
 * callers. It holds a click proxy and a view model, which a concrete subclass supplies through the
 * abstract setters. Each inflate and bind overload falls through to one that names
 * R.layout.fragment_login, and overloads without a component use the default data-binding
 * component.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.login.LoginViewModel;
import com.evvaza.hepos.ui.page.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final REditText etLoginPassword;

  @NonNull
  public final REditText etLoginPhone;

  @NonNull
  public final LinearLayout llLoginOne;

  @NonNull
  public final CheckBox loginCbPassword;

  @NonNull
  public final Button tvLoginLogin;

  /**
   * Read by the getters and assigned by the subclass setters; may be null until set.
   */
  @Bindable
  protected LoginFragment.ClickProxy mClick;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views are
   * passed in already cast from the inflated layout.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etLoginPassword, REditText etLoginPhone, LinearLayout llLoginOne,
      CheckBox loginCbPassword, Button tvLoginLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.llLoginOne = llLoginOne;
    this.loginCbPassword = loginCbPassword;
    this.tvLoginLogin = tvLoginLogin;
  }

  public abstract void setClick(@Nullable LoginFragment.ClickProxy click);

  @Nullable
  public LoginFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so any layout params come from the layout
    // alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the fragment_login layout, which is passed here for
    // the lookup.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
