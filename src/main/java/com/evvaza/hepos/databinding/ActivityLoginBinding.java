/*
 * Abstract binding type for the activity_login layout. Its static helpers inflate the layout or
 * bind an existing view through ViewDataBinding, using DataBindingUtil's default component. The
 * concrete subclass supplies the binding behavior.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;

/**
 * Binding of activity_login: no variables and no views of its own (the navigation host is a
 * fragment).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes zero local fields, because the layout observes nothing.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(layoutInflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
