/*
 * Declares the fields, accessors and inflate/bind entry points for the fragment_me_network_six
 * layout: an EditText, a TextView ivBack, a Button and a TitleView text, bound to a
 * MENetworkSixViewModel and a ClickProxy. Callers obtain an instance through inflate or bind,
 * which resolve to a concrete subclass, and then supply the two variables through the abstract
 * setters.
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
import com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkSixFragment;

public abstract class FragmentMeNetworkSixBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getVm and written only by the subclass's setVm, which also schedules a rebind;
   * the field may be null until a view model is set.
   */
  @Bindable
  protected MENetworkSixViewModel mVm;

  @Bindable
  protected MENetworkSixFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the four view
   * arguments come from the mapped bindings array.
   */
  protected FragmentMeNetworkSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView ivBack, Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views refresh on the
   * next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable MENetworkSixViewModel vm);

  @Nullable
  public MENetworkSixViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MENetworkSixFragment.ClickProxy click);

  @Nullable
  public MENetworkSixFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false the inflated view is not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentMeNetworkSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkSixBinding>inflateInternal(inflater, R.layout.fragment_me_network_six, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNetworkSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMeNetworkSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkSixBinding>inflateInternal(inflater, R.layout.fragment_me_network_six, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_me_network_six; the cast fails if the view belongs
   * to another layout.
   */
  @NonNull
  public static FragmentMeNetworkSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkSixBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeNetworkSixBinding)bind(component, view, R.layout.fragment_me_network_six);
  }
}
