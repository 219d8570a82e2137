/*
 * Defines the typed handle for the fragment_me_network_three layout. It holds six public view
 * fields and two bindable variables, a view model and a click proxy. Callers get an instance
 * through inflate or bind, which pass the layout id to ViewDataBinding. They then assign the
 * variables through setVm and setClick, which FragmentMeNetworkThreeBindingImpl implements by
 * storing the value and scheduling a rebind. The getters only return the stored fields, so they
 * reflect the last set call.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkThreeFragment;

public abstract class FragmentMeNetworkThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMccName;

  @NonNull
  public final TextView tvMcdCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * View model whose observable fields supply the screen's text and receive its edits; it stays
   * null until setVm runs.
   */
  @Bindable
  protected MENetworkThreeViewModel mVm;

  /**
   * Receiver for the four click actions. It is read when a click happens, so replacing it takes
   * effect on the next click without a rebind.
   */
  @Bindable
  protected MENetworkThreeFragment.ClickProxy mClick;

  /**
   * The subclass passes in the views it has already located. _localFieldCount tells the base class
   * how many observable slots to allocate; FragmentMeNetworkThreeBindingImpl passes five.
   */
  protected FragmentMeNetworkThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, Button tvForgetSuccess, TextView tvLocal, TextView tvMccName,
      TextView tvMcdCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvLocal = tvLocal;
    this.tvMccName = tvMccName;
    this.tvMcdCode = tvMcdCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MENetworkThreeViewModel vm);

  public abstract void setClick(@Nullable MENetworkThreeFragment.ClickProxy click);

  @Nullable
  public MENetworkThreeFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MENetworkThreeViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMeNetworkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNetworkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkThreeBinding>inflateInternal(inflater, R.layout.fragment_me_network_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentMeNetworkThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNetworkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkThreeBinding>inflateInternal(inflater, R.layout.fragment_me_network_three, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component variant assumes the view came
   * from fragment_me_network_three.
   */
  public static FragmentMeNetworkThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeNetworkThreeBinding)bind(component, view, R.layout.fragment_me_network_three);
  }
}
