/*
 * Declares the view fields and the two bindable variables, vm and click, for the
 * fragment_me_network_one layout, plus static inflate and bind helpers that return a binding for
 * that layout. setVm and setClick are abstract, so anything that changes these variables does so
 * through whatever class implements them.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkOneFragment;

/**
 * The public final fields give callers direct access to the eight views. mVm and mClick are
 * protected and marked Bindable, so property-change ids can be raised for them.
 */
public abstract class FragmentMeNetworkOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etShenFenZheng;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivQrBack;

  @NonNull
  public final ImageView ivQrHome;

  @NonNull
  public final ImageView ivQrShouChi;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MENetworkOneViewModel mVm;

  @Bindable
  protected MENetworkOneFragment.ClickProxy mClick;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable fields an
   * implementation may register.
   */
  protected FragmentMeNetworkOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etShenFenZheng, TextView ivBack, ImageView ivQrBack,
      ImageView ivQrHome, ImageView ivQrShouChi, Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etShenFenZheng = etShenFenZheng;
    this.ivBack = ivBack;
    this.ivQrBack = ivQrBack;
    this.ivQrHome = ivQrHome;
    this.ivQrShouChi = ivQrShouChi;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store vm and schedule a rebind. getVm only returns what was
   * stored, or null before any set.
   */
  public abstract void setVm(@Nullable MENetworkOneViewModel vm);

  @Nullable
  public MENetworkOneFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MENetworkOneViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MENetworkOneFragment.ClickProxy click);

  @NonNull
  public static FragmentMeNetworkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me_network_one under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMeNetworkOneBinding>inflateInternal(inflater, R.layout.fragment_me_network_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNetworkOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached for the caller to place.
    return ViewDataBinding.<FragmentMeNetworkOneBinding>inflateInternal(inflater, R.layout.fragment_me_network_one, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one, using the default component.
   */
  public static FragmentMeNetworkOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_me_network_one.
    return (FragmentMeNetworkOneBinding)bind(component, view, R.layout.fragment_me_network_one);
  }
}
