/*
 * Declares the MCC selection screen's binding: the four views that have ids and the two bindable
 * variables, click and vm. Every static inflate and bind method reaches inflateInternal or bind
 * with the fragment_mcc_select layout, using DataBindingUtil's default component when none is
 * passed. FragmentMccSelectBindingImpl provides setClick and setVm, which store the value and
 * schedule a rebind.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.login.MCCSelectViewModel;
import com.evvaza.hepos.ui.page.login.MCCSelectFragment;

public abstract class FragmentMccSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMccName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMccName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MCCSelectFragment.ClickProxy mClick;

  @Bindable
  protected MCCSelectViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register; the
   * views are stored as given.
   */
  protected FragmentMccSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMccName, ImageView ivBack, RecyclerView rvMccName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMccName = etMccName;
    this.ivBack = ivBack;
    this.rvMccName = rvMccName;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the handler whose methods are called for back, item clicks and load-more.
   */
  public abstract void setClick(@Nullable MCCSelectFragment.ClickProxy click);

  @Nullable
  public MCCSelectFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MCCSelectViewModel vm);

  @Nullable
  public MCCSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMccSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view is inflated against parent's layout params but not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMccSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMccSelectBinding>inflateInternal(inflater, R.layout.fragment_mcc_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMccSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMccSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMccSelectBinding>inflateInternal(inflater, R.layout.fragment_mcc_select, null, false, component);
  }

  public static FragmentMccSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMccSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for a view that is already inflated; the view must come from this
    // layout for the cast to succeed.
    return (FragmentMccSelectBinding)bind(component, view, R.layout.fragment_mcc_select);
  }
}
