package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRadioButton;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.mine.CouponViewModel;
import com.evvaza.hepos.ui.page.mine.CouponFragment;

/**
 * Base binding for the coupon layout; the view fields are fixed at construction, while the click
 * proxy and view model are bindable and set through the subclass setters.
 */
public abstract class FragmentCoupontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RRadioButton rbOne;

  @NonNull
  public final RRadioButton rbTwo;

  @NonNull
  public final RadioGroup rgCoupon;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTow;

  @NonNull
  public final Switch swCoupon;

  @NonNull
  public final TextView tvAllContent;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CouponFragment.ClickProxy mClick;

  @Bindable
  protected CouponViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers
   * through updateRegistration.
   */
  protected FragmentCoupontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RRadioButton rbOne, RRadioButton rbTwo, RadioGroup rgCoupon,
      RecyclerView rvOne, RecyclerView rvTow, Switch swCoupon, TextView tvAllContent,
      TextView tvAllTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgCoupon = rgCoupon;
    this.rvOne = rvOne;
    this.rvTow = rvTow;
    this.swCoupon = swCoupon;
    this.tvAllContent = tvAllContent;
    this.tvAllTitle = tvAllTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter returns
   * whatever was last set, including null.
   */
  public abstract void setClick(@Nullable CouponFragment.ClickProxy click);

  @Nullable
  public CouponFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable CouponViewModel vm);

  @Nullable
  public CouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCoupontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because FragmentCoupontBinding is merged with other Databinding
   * classes and Java doesn't allow using covariant type in the method override.
   * This method is supposed to be used by other Databinding classes and should be
   * called with DataBindingUtil. If this to be called from Fragment/Activity directly
   * then DataBindingUtil.setDefaultComponent should be called in the Application.
   */
  @NonNull
  @Deprecated
  public static FragmentCoupontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root, layout
    // params from the XML root are not applied.
    return ViewDataBinding.<FragmentCoupontBinding>inflateInternal(inflater, R.layout.fragment_coupont, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoupontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because FragmentCoupontBinding is merged with other Databinding
   * classes and Java doesn't allow using covariant type in the method override.
   * This method is supposed to be used by other Databinding classes and should be
   * called with DataBindingUtil. If this to be called from Fragment/Activity directly
   * then DataBindingUtil.setDefaultComponent should be called in the Application.
   */
  @NonNull
  @Deprecated
  public static FragmentCoupontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCoupontBinding>inflateInternal(inflater, R.layout.fragment_coupont, null, false, component);
  }

  public static FragmentCoupontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent because FragmentCoupontBinding is merged with other Databinding
   * classes and Java doesn't allow using covariant type in the method override.
   * This method is supposed to be used by other Databinding classes and should be
   * called with DataBindingUtil. If this to be called from Fragment/Activity directly
   * then DataBindingUtil.setDefaultComponent should be called in the Application.
   */
  @Deprecated
  public static FragmentCoupontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_coupont layout; the cast assumes the
    // layout-specific binding is returned.
    return (FragmentCoupontBinding)bind(component, view, R.layout.fragment_coupont);
  }
}
