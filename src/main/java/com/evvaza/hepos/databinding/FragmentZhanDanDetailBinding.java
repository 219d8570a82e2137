/*
 * Declares the views and the two bindable variables for the fragment_zhan_dan_detail layout, plus
 * static factories that inflate the layout or attach to an existing view. A concrete subclass
 * supplies setClick and setVm, while the getters just return the stored fields.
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
import com.evvaza.hepos.bridge.state.home.ZhanDanDetailViewModel;
import com.evvaza.hepos.ui.page.home.ZhanDanDetailFragment;

public abstract class FragmentZhanDanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ZhanDanDetailFragment.ClickProxy mClick;

  @Bindable
  protected ZhanDanDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch. The views
   * arrive already cast from the mapped layout.
   */
  protected FragmentZhanDanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable ZhanDanDetailFragment.ClickProxy click);

  @Nullable
  public ZhanDanDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ZhanDanDetailViewModel vm);

  @Nullable
  public ZhanDanDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentZhanDanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhanDanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentZhanDanDetailBinding>inflateInternal(inflater, R.layout.fragment_zhan_dan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhanDanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhanDanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentZhanDanDetailBinding>inflateInternal(inflater, R.layout.fragment_zhan_dan_detail, null, false, component);
  }

  public static FragmentZhanDanDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhanDanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZhanDanDetailBinding)bind(component, view, R.layout.fragment_zhan_dan_detail);
  }
}
