/*
 * Declares the binding for the change-setting screen. It holds references to five views (back
 * icon, switch and three texts) plus two bindable variables: a view model and a click proxy.
 * Subclasses implement setVm and setClick. The static factories either inflate
 * R.layout.fragment_change_setting or bind an already inflated view, and each delegates to
 * ViewDataBinding, using the default component when none is given.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.mine.ChangeSettingViewModel;
import com.evvaza.hepos.ui.page.mine.ChangeSettingFragment;

public abstract class FragmentChangeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch swChangeSetting;

  @NonNull
  public final TextView tvAllContent;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChangeSettingViewModel mVm;

  @Bindable
  protected ChangeSettingFragment.ClickProxy mClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observer slots the
   * subclass may register.
   */
  protected FragmentChangeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Switch swChangeSetting, TextView tvAllContent, TextView tvAllTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swChangeSetting = swChangeSetting;
    this.tvAllContent = tvAllContent;
    this.tvAllTitle = tvAllTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model in mVm and schedule a rebind, so getVm returns whatever was last
   * set, possibly null.
   */
  public abstract void setVm(@Nullable ChangeSettingViewModel vm);

  @Nullable
  public ChangeSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChangeSettingFragment.ClickProxy click);

  @Nullable
  public ChangeSettingFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentChangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so custom binding adapters come from the app-wide
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentChangeSettingBinding>inflateInternal(inflater, R.layout.fragment_change_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentChangeSettingBinding>inflateInternal(inflater, R.layout.fragment_change_setting, null, false, component);
  }

  public static FragmentChangeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_setting; bind looks the binding
    // up by that layout id.
    return (FragmentChangeSettingBinding)bind(component, view, R.layout.fragment_change_setting);
  }
}
