/*
 * Declares the binding for the fragment_shua_ka layout: it exposes the back image and title views,
 * holds the ShuaKaViewModel and ClickProxy variables, and offers the inflate and bind entry
 * points. Because the setters are abstract, a subclass decides how setting a variable reaches the
 * views.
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
import com.evvaza.hepos.bridge.state.home.ShuaKaViewModel;
import com.evvaza.hepos.ui.page.home.ShuaKaFragment;

public abstract class FragmentShuaKaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ShuaKaViewModel mVm;

  @Bindable
  protected ShuaKaFragment.ClickProxy mClick;

  protected FragmentShuaKaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ShuaKaViewModel vm);

  @Nullable
  public ShuaKaFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public ShuaKaViewModel getVm() {
    return mVm;
  }

  public static FragmentShuaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, using the default binding component registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShuaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_shua_ka and returns the binding created for its
    // root.
    return ViewDataBinding.<FragmentShuaKaBinding>inflateInternal(inflater, R.layout.fragment_shua_ka, parent, attachToParent, bindingComponent);
  }

  public static FragmentShuaKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShuaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller must add it.
    return ViewDataBinding.<FragmentShuaKaBinding>inflateInternal(inflater, R.layout.fragment_shua_ka, null, false, bindingComponent);
  }

  public static FragmentShuaKaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShuaKaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_shua_ka instead of inflating a new one.
    return (FragmentShuaKaBinding)bind(bindingComponent, view, R.layout.fragment_shua_ka);
  }

  public abstract void setClick(@Nullable ShuaKaFragment.ClickProxy click);
}
