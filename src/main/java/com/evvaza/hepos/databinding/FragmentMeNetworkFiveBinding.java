/*
 * Holds typed references to the six views of the fragment_me_network_five layout that take part in
 * binding, plus two bindable variables: a MENetworkFiveViewModel and a
 * MENetworkFiveFragment.ClickProxy, which a concrete subclass pushes into those views. Callers get
 * an instance in one of two ways. The static inflate overloads build the view tree from
 * R.layout.fragment_me_network_five, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Call setVm and setClick after creation so the subclass can schedule a rebind.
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
import com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkFiveFragment;

public abstract class FragmentMeNetworkFiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenFenZheng;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * setVm in the subclass stores here, and getVm returns this field directly, so it reflects the
   * last setVm even before a rebind has run.
   */
  @Bindable
  protected MENetworkFiveViewModel mVm;

  @Bindable
  protected MENetworkFiveFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already located in the inflated tree, in the order the subclass passes them.
   */
  protected FragmentMeNetworkFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etShenFenZheng, TextView ivBack,
      Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenFenZheng = etShenFenZheng;
    this.ivBack = ivBack;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MENetworkFiveViewModel vm);

  public abstract void setClick(@Nullable MENetworkFiveFragment.ClickProxy click);

  @Nullable
  public MENetworkFiveFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MENetworkFiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMeNetworkFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkFiveBinding>inflateInternal(inflater, R.layout.fragment_me_network_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNetworkFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentMeNetworkFiveBinding>inflateInternal(inflater, R.layout.fragment_me_network_five, null, false, component);
  }

  public static FragmentMeNetworkFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_me_network_five, because bind picks
    // the binding class from that layout id.
    return (FragmentMeNetworkFiveBinding)bind(component, view, R.layout.fragment_me_network_five);
  }
}
