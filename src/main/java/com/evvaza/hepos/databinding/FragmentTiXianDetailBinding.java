/*
 * Declares the view fields and the two bindable variables for the fragment_ti_xian_detail layout,
 * and offers static inflate and bind entry points that go through ViewDataBinding with that layout
 * id. Subclasses supply setVm and setClick; the getters return the stored fields.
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
import com.evvaza.hepos.bridge.state.home.TiXianDetailViewModel;
import com.evvaza.hepos.ui.page.home.TiXianDetailFragment;

/**
 * The views are handed in by the subclass constructor after mapBindings finds them; tvMoney gets
 * no bound data in FragmentTiXianDetailBindingImpl.
 */
public abstract class FragmentTiXianDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TiXianDetailViewModel mVm;

  @Bindable
  protected TiXianDetailFragment.ClickProxy mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentTiXianDetailBindingImpl passes 2.
   */
  protected FragmentTiXianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable TiXianDetailViewModel vm);

  @Nullable
  public TiXianDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TiXianDetailFragment.ClickProxy click);

  @Nullable
  public TiXianDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTiXianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiXianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTiXianDetailBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiXianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiXianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no layout params from a parent.
    return ViewDataBinding.<FragmentTiXianDetailBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_detail, null, false, component);
  }

  @NonNull
  public static FragmentTiXianDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiXianDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on this layout id mapping to a
    // FragmentTiXianDetailBinding implementation.
    return (FragmentTiXianDetailBinding)bind(component, view, R.layout.fragment_ti_xian_detail);
  }
}
