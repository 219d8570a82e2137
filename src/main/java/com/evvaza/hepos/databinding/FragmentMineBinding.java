/*
 * Holds the views of the fragment_mine layout as final fields and the vm and click variables,
 * which a concrete binding fills in through setVm and setClick. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that has already
 * been inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones that take it.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.main.MineFragmentViewModel;
import com.evvaza.hepos.ui.page.main.MineFragment;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Exposes the views of fragment_mine and its two variables, vm and click.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShopType;

  @NonNull
  public final RRelativeLayout rvCoupon;

  @NonNull
  public final RRelativeLayout rvFeedback;

  @NonNull
  public final RelativeLayout rvInfo;

  @NonNull
  public final RRelativeLayout rvMessage;

  @NonNull
  public final RRelativeLayout rvQuestion;

  @NonNull
  public final RRelativeLayout rvSettingChange;

  @NonNull
  public final RRelativeLayout rvUp;

  @NonNull
  public final TextView tvGoodsName;

  @Bindable
  protected MineFragmentViewModel mVm;

  @Bindable
  protected MineFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will register; each
   * view argument is stored as given, in the order the subclass passes them.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ImageView ivShopType, RRelativeLayout rvCoupon, RRelativeLayout rvFeedback, RelativeLayout rvInfo, RRelativeLayout rvMessage, RRelativeLayout rvQuestion, RRelativeLayout rvSettingChange, RRelativeLayout rvUp, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivShopType = ivShopType;
    this.rvCoupon = rvCoupon;
    this.rvFeedback = rvFeedback;
    this.rvInfo = rvInfo;
    this.rvMessage = rvMessage;
    this.rvQuestion = rvQuestion;
    this.rvSettingChange = rvSettingChange;
    this.rvUp = rvUp;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setVm(@Nullable MineFragmentViewModel vm);

  @Nullable
  public MineFragmentViewModel getVm() {
    // Null until setVm has been called on the concrete binding.
    return mVm;
  }

  public abstract void setClick(@Nullable MineFragment.ClickProxy click);

  @Nullable
  public MineFragment.ClickProxy getClick() {
    // Null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must be a data binding layout whose binding is a FragmentMineBinding; otherwise
    // the result cannot be this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout; the looked-up binding is cast
    // to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
