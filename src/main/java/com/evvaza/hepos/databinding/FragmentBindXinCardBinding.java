/*
 * Abstract binding type for fragment_bind_xin_card. It exposes the layout's three EditTexts, the
 * Button and the title TextView as final fields, and holds two bindable variables, vm and click.
 * The concrete subclass supplies the view references and implements the two setters. The inflate
 * and bind overloads all reach ViewDataBinding with either the default component or one given by
 * the caller.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.BindXinCardViewModel;
import com.evvaza.hepos.ui.page.home.BindXinCardFragment;

/**
 * Exposes the views of fragment_bind_xin_card and its two variables, vm and click.
 */
public abstract class FragmentBindXinCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenFenZheng;

  /**
   * Despite its tv prefix, this field is a Button.
   */
  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * getVm reads this field; storing it is left to the subclass's setVm.
   */
  @Bindable
  protected BindXinCardViewModel mVm;

  /**
   * The fragment's ClickProxy, read by getClick and stored by the subclass's setClick.
   */
  @Bindable
  protected BindXinCardFragment.ClickProxy mClick;

  /**
   * The view references come from the subclass's mapped views and stay fixed for the binding's
   * lifetime.
   */
  protected FragmentBindXinCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etShenFenZheng, Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenFenZheng = etShenFenZheng;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BindXinCardViewModel vm);

  @Nullable
  public BindXinCardViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable BindXinCardFragment.ClickProxy click);

  @Nullable
  public BindXinCardFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBindXinCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component; the deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindXinCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindXinCardBinding>inflateInternal(inflater, R.layout.fragment_bind_xin_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindXinCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root view gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindXinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves it to the caller to add the view.
    return ViewDataBinding.<FragmentBindXinCardBinding>inflateInternal(inflater, R.layout.fragment_bind_xin_card, null, false, component);
  }

  @NonNull
  public static FragmentBindXinCardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindXinCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bind_xin_card.
    return (FragmentBindXinCardBinding)bind(component, view, R.layout.fragment_bind_xin_card);
  }
}
