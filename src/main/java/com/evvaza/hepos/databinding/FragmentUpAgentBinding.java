/*
 * Declares the views and bindable variables for the fragment_up_agent layout, with static inflate
 * and bind entry points that route through ViewDataBinding using that layout id. The view fields
 * are filled once by the constructor; setVm and setClick are left to a subclass, and the getters
 * return the stored values.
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

import com.ruffian.library.widget.RLinearLayout;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.main.UpAgentViewModel;
import com.evvaza.hepos.ui.page.main.UpAgentFragment;

/**
 * Exposes ten views as final fields, among them two EditText inputs, two RLinearLayout containers
 * and two buttons.
 */
public abstract class FragmentUpAgentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout llOne;

  @NonNull
  public final RLinearLayout llTwo;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvLianName;

  @NonNull
  public final TextView tvLianPhone;

  @NonNull
  public final Button tvLoginLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setVm stores a view model; mClick below works the same way
   * through setClick.
   */
  @Bindable
  protected UpAgentViewModel mVm;

  @Bindable
  protected UpAgentFragment.ClickProxy mClick;

  /**
   * Arguments are positional: several share the EditText, TextView or Button type, so a swapped
   * pair still compiles and binds the wrong view.
   */
  protected FragmentUpAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, ImageView ivBack, RLinearLayout llOne, RLinearLayout llTwo,
      Button submitBtn, TextView tvLianName, TextView tvLianPhone, Button tvLoginLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.submitBtn = submitBtn;
    this.tvLianName = tvLianName;
    this.tvLianPhone = tvLianPhone;
    this.tvLoginLogin = tvLoginLogin;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable UpAgentViewModel vm);

  @Nullable
  public UpAgentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UpAgentFragment.ClickProxy click);

  @Nullable
  public UpAgentFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUpAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpAgentBinding>inflateInternal(inflater, R.layout.fragment_up_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentUpAgentBinding>inflateInternal(inflater, R.layout.fragment_up_agent, null, false, component);
  }

  @NonNull
  public static FragmentUpAgentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_up_agent, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_up_agent layout id mapping to a FragmentUpAgentBinding
    // implementation.
    return (FragmentUpAgentBinding)bind(component, view, R.layout.fragment_up_agent);
  }
}
