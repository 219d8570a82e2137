/*
 * Declares the binding type for the fragment_qr layout, exposing etMoney, ivBack, the llQr
 * container and tvTitle. It also holds the QrViewModel and QrFragment.ClickProxy that a subclass
 * binds through setVm and setClick. Callers get an instance through the inflate or bind overloads.
 * The non-deprecated forms pass DataBindingUtil's default component to the deprecated ones, which
 * work against R.layout.fragment_qr.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.QrViewModel;
import com.evvaza.hepos.ui.page.home.QrFragment;

public abstract class FragmentQrBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvTitle;

  /**
   * mVm and mClick change only through the abstract setters; getVm and getClick simply return the
   * stored references.
   */
  @Bindable
  protected QrViewModel mVm;

  @Bindable
  protected QrFragment.ClickProxy mClick;

  /**
   * The views arrive from the subclass constructor and are only stored here, while
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, ImageView ivBack, LinearLayout llQr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.llQr = llQr;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable QrViewModel vm);

  @Nullable
  public QrViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable QrFragment.ClickProxy click);

  @Nullable
  public QrFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, because root is null and attachToRoot false. The
    // caller must add the binding's root view itself.
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, null, false, component);
  }

  /**
   * bind wraps a view already inflated from fragment_qr instead of inflating a new one.
   */
  public static FragmentQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrBinding)bind(component, view, R.layout.fragment_qr);
  }
}
