/*
 * Abstract binding for the fragment_she_bei layout: it holds the back image and title text views
 * plus the bindable view model and click proxy. Its static factories either inflate that layout or
 * bind a view already built from it. setVm and setClick are abstract, so storing these values and
 * refreshing the views is left to the concrete binding.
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
import com.evvaza.hepos.bridge.state.home.SheBeiViewModel;
import com.evvaza.hepos.ui.page.home.SheBeiFragment;

public abstract class FragmentSheBeiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SheBeiViewModel mVm;

  @Bindable
  protected SheBeiFragment.ClickProxy mClick;

  /**
   * The local field count goes to the base class and sizes its table of watched observables.
   */
  protected FragmentSheBeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SheBeiViewModel vm);

  @Nullable
  public SheBeiViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SheBeiFragment.ClickProxy click);

  @Nullable
  public SheBeiFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSheBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fragment_she_bei layout, so the returned binding wraps that layout; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSheBeiBinding>inflateInternal(inflater, R.layout.fragment_she_bei, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheBeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSheBeiBinding>inflateInternal(inflater, R.layout.fragment_she_bei, null, false, component);
  }

  public static FragmentSheBeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheBeiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_she_bei; the cast assumes the view came from
    // that layout.
    return (FragmentSheBeiBinding)bind(component, view, R.layout.fragment_she_bei);
  }
}
