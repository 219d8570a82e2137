/*
 * Abstract base binding for the fragment_change_jie_suan_ka layout. It holds final references to
 * nine views and two bindable variables: a ChangeJieSuanKaViewModel and a
 * ChangeJieSuanKaFragment.ClickProxy. A subclass implements setVm and setClick, while the static
 * inflate and bind methods build instances through ViewDataBinding against that layout id.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel;
import com.evvaza.hepos.ui.page.home.ChangeJieSuanKaFragment;

public abstract class FragmentChangeJieSuanKaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankZhiHang;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the subclass setters can store the view model; getVm returns whatever was
   * last stored, which is null until one is set.
   */
  @Bindable
  protected ChangeJieSuanKaViewModel mVm;

  @Bindable
  protected ChangeJieSuanKaFragment.ClickProxy mClick;

  protected FragmentChangeJieSuanKaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankCardNumber, TextView etBankName, EditText etName, EditText etPhone,
      ImageView ivBack, TextView tvBankAddress, TextView tvBankZhiHang, Button tvForgetSuccess,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCardNumber = etBankCardNumber;
    this.etBankName = etBankName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvBankAddress = tvBankAddress;
    this.tvBankZhiHang = tvBankZhiHang;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ChangeJieSuanKaViewModel vm);

  @Nullable
  public ChangeJieSuanKaViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChangeJieSuanKaFragment.ClickProxy click);

  @Nullable
  public ChangeJieSuanKaFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentChangeJieSuanKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeJieSuanKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentChangeJieSuanKaBinding>inflateInternal(inflater, R.layout.fragment_change_jie_suan_ka, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeJieSuanKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeJieSuanKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated without being attached to anything.
    return ViewDataBinding.<FragmentChangeJieSuanKaBinding>inflateInternal(inflater, R.layout.fragment_change_jie_suan_ka, null, false, component);
  }

  public static FragmentChangeJieSuanKaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeJieSuanKaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentChangeJieSuanKaBinding)bind(component, view, R.layout.fragment_change_jie_suan_ka);
  }
}
