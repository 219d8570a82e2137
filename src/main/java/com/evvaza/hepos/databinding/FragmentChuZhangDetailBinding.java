/*
 * Declares the views and bindable variables for the fragment_chu_zhang_detail layout. The back
 * image and title text are handed in by a subclass constructor, while the view model and click
 * proxy sit in mVm and mClick, set by the subclass setters and read back by the getters. The
 * static inflate methods create that layout and the bind methods attach to an already inflated
 * view; the overloads without a component argument pass DataBindingUtil's default component.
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
import com.evvaza.hepos.bridge.state.home.ChuZhangDetailViewModel;
import com.evvaza.hepos.ui.page.home.ChuZhangDetailFragment;

public abstract class FragmentChuZhangDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChuZhangDetailViewModel mVm;

  @Bindable
  protected ChuZhangDetailFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentChuZhangDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ChuZhangDetailViewModel vm);

  public abstract void setClick(@Nullable ChuZhangDetailFragment.ClickProxy click);

  @Nullable
  public ChuZhangDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public ChuZhangDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChuZhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only serves as its parent
    // for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChuZhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChuZhangDetailBinding>inflateInternal(inflater, R.layout.fragment_chu_zhang_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChuZhangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChuZhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentChuZhangDetailBinding>inflateInternal(inflater, R.layout.fragment_chu_zhang_detail, null, false, component);
  }

  @NonNull
  public static FragmentChuZhangDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChuZhangDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_chu_zhang_detail, the layout id
    // bind is given.
    return (FragmentChuZhangDetailBinding)bind(component, view, R.layout.fragment_chu_zhang_detail);
  }
}
