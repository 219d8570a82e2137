/*
 * Declares the binding type for the fragment_place_select layout, exposing the back image, the
 * RecyclerView rvMccName and the title TextView. It also holds the PlaceSelectViewModel and
 * PlaceSelectFragment.ClickProxy that a subclass binds. The static inflate and bind overloads are
 * the entry points. Each non-deprecated form passes DataBindingUtil's default component to its
 * deprecated sibling, which does the work against this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.login.PlaceSelectViewModel;
import com.evvaza.hepos.ui.page.login.PlaceSelectFragment;

public abstract class FragmentPlaceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMccName;

  @NonNull
  public final TextView tvTitle;

  /**
   * mVm and mClick are written through the abstract setters; the getters below return them without
   * triggering any rebinding.
   */
  @Bindable
  protected PlaceSelectViewModel mVm;

  @Bindable
  protected PlaceSelectFragment.ClickProxy mClick;

  /**
   * _localFieldCount is how many observable fields the subclass may register, and it goes
   * unchanged to ViewDataBinding. The view arguments are only stored here.
   */
  protected FragmentPlaceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvMccName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMccName = rvMccName;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable PlaceSelectViewModel vm);

  @Nullable
  public PlaceSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PlaceSelectFragment.ClickProxy click);

  @Nullable
  public PlaceSelectFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentPlaceSelectBinding>inflateInternal(inflater, R.layout.fragment_place_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the caller must attach the returned binding's
    // root view itself.
    return ViewDataBinding.<FragmentPlaceSelectBinding>inflateInternal(inflater, R.layout.fragment_place_select, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPlaceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceSelectBinding)bind(component, view, R.layout.fragment_place_select);
  }
}
