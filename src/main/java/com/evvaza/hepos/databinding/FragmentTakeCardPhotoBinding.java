/*
 * Declares the binding for the fragment_take_card_photo layout. It exposes three views (a TextView
 * named ivBack, an ImageView named takecard and a TextureView named texture) and holds the
 * CardTakePhotoViewModel and ClickProxy variables. The setters are abstract, so a subclass keeps
 * the views in step with those variables; callers obtain instances through inflate or bind.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.evvaza.hepos.bridge.state.login.CardTakePhotoViewModel;
import com.evvaza.hepos.ui.page.login.TakeCardPhotoFragment;

public abstract class FragmentTakeCardPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView takecard;

  @NonNull
  public final TextureView texture;

  @Bindable
  protected CardTakePhotoViewModel mVm;

  @Bindable
  protected TakeCardPhotoFragment.ClickProxy mClick;

  /**
   * The views arrive already found in the inflated layout and are held in final fields.
   * _localFieldCount goes to the base class, which reserves that many observable slots.
   */
  protected FragmentTakeCardPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, ImageView takecard, TextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.takecard = takecard;
    this.texture = texture;
  }

  public abstract void setVm(@Nullable CardTakePhotoViewModel vm);

  @Nullable
  public TakeCardPhotoFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public CardTakePhotoViewModel getVm() {
    return mVm;
  }

  public static FragmentTakeCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_take_card_photo and returns the binding created
    // for its root.
    return ViewDataBinding.<FragmentTakeCardPhotoBinding>inflateInternal(inflater, R.layout.fragment_take_card_photo, parent, attachToParent, bindingComponent);
  }

  public static FragmentTakeCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is not attached to a container, so the caller must add it.
    return ViewDataBinding.<FragmentTakeCardPhotoBinding>inflateInternal(inflater, R.layout.fragment_take_card_photo, null, false, bindingComponent);
  }

  public static FragmentTakeCardPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeCardPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_take_card_photo instead of inflating a new one.
    return (FragmentTakeCardPhotoBinding)bind(bindingComponent, view, R.layout.fragment_take_card_photo);
  }

  public abstract void setClick(@Nullable TakeCardPhotoFragment.ClickProxy click);
}
