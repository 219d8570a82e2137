/*
 * Declares the binding type for fragment_ka_bao: a back ImageView, a title TextView, and two
 * bindable variables, a click proxy and a view model. Static factories inflate or bind the layout
 * through ViewDataBinding with R.layout.fragment_ka_bao. The abstract setters leave storing and
 * rebind scheduling to the concrete subclass that the data binding runtime builds.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.KaBaoViewModel;
import com.evvaza.hepos.ui.page.home.KaBaoFragment;

public abstract class FragmentKaBaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setClick stores it; getClick returns it unchanged.
   */
  @Bindable
  protected KaBaoFragment.ClickProxy mClick;

  @Bindable
  protected KaBaoViewModel mVm;

  /**
   * The subclass passes the mapped back and title views in this order, plus its count of
   * observable fields.
   */
  protected FragmentKaBaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the proxy and mark the binding dirty; null is allowed.
   */
  public abstract void setClick(@Nullable KaBaoFragment.ClickProxy click);

  @Nullable
  public KaBaoFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable KaBaoViewModel vm);

  @Nullable
  public KaBaoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentKaBaoBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKaBaoBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKaBaoBinding>inflateInternal(layoutInflater, R.layout.fragment_ka_bao, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentKaBaoBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKaBaoBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKaBaoBinding>inflateInternal(layoutInflater, R.layout.fragment_ka_bao, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ka_bao, using the default component.
   */
  public static FragmentKaBaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKaBaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ka_bao.
    return (FragmentKaBaoBinding)bind(component, view, R.layout.fragment_ka_bao);
  }
}
