/*
 * Declares the view fields and bindable variables for the fragment_xin_card_detail layout, plus
 * static factories that inflate that layout or bind an existing view to it. Subclasses implement
 * setClick and setVm; the getters return the fields those setters store.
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
import com.evvaza.hepos.bridge.state.home.XinCardViewModel;
import com.evvaza.hepos.ui.page.home.XinCardDetailFragment;

/**
 * Each public view field is final and set once in the constructor from the layout's views.
 */
public abstract class FragmentXinCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected XinCardDetailFragment.ClickProxy mClick;

  @Bindable
  protected XinCardViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * ViewDataBinding.
   */
  protected FragmentXinCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivImage, TextView ivShare, TextView tvNumber, TextView tvTime,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setClick(@Nullable XinCardDetailFragment.ClickProxy click);

  @Nullable
  public XinCardDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable XinCardViewModel vm);

  @Nullable
  public XinCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentXinCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<FragmentXinCardDetailBinding>inflateInternal(inflater, R.layout.fragment_xin_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXinCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXinCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached.
    return ViewDataBinding.<FragmentXinCardDetailBinding>inflateInternal(inflater, R.layout.fragment_xin_card_detail, null, false, component);
  }

  public static FragmentXinCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXinCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_xin_card_detail layout id; the cast narrows the general
    // binding result to this type.
    return (FragmentXinCardDetailBinding)bind(component, view, R.layout.fragment_xin_card_detail);
  }
}
