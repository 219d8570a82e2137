/*
 * Declares the binding type for fragment_jie_suan_ka: a back ImageView, a right-hand TextView, a
 * title TextView, and two bindable variables, a click proxy and a view model. Static factories
 * inflate or bind the layout through ViewDataBinding with R.layout.fragment_jie_suan_ka. The
 * concrete subclass implements the abstract setters and decides how each assignment schedules a
 * rebind.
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
import com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel;
import com.evvaza.hepos.ui.page.home.JieSuanKaFragment;

public abstract class FragmentJieSuanKaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClick runs; the subclass reads it when a click arrives, not when views are
   * bound.
   */
  @Bindable
  protected JieSuanKaFragment.ClickProxy mClick;

  /**
   * Null until setVm runs; the subclass reads title, titleRinght and bean from it while binding.
   */
  @Bindable
  protected JieSuanKaViewModel mVm;

  /**
   * The subclass passes the mapped views in this order, along with the count of observable fields
   * it may register.
   */
  protected FragmentJieSuanKaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the proxy in mClick and flag a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable JieSuanKaFragment.ClickProxy click);

  @Nullable
  public JieSuanKaFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable JieSuanKaViewModel vm);

  @Nullable
  public JieSuanKaViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; attachToRoot controls whether the hierarchy is added to root.
   */
  @NonNull
  public static FragmentJieSuanKaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJieSuanKaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJieSuanKaBinding>inflateInternal(layoutInflater, R.layout.fragment_jie_suan_ka, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static FragmentJieSuanKaBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJieSuanKaBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJieSuanKaBinding>inflateInternal(layoutInflater, R.layout.fragment_jie_suan_ka, null, false, component);
  }

  /**
   * Binds an existing view that must come from fragment_jie_suan_ka, using the default component.
   */
  public static FragmentJieSuanKaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJieSuanKaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJieSuanKaBinding)bind(component, view, R.layout.fragment_jie_suan_ka);
  }
}
