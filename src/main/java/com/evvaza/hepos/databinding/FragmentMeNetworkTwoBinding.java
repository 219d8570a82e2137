/*
 * Defines the typed handle for the fragment_me_network_two layout. It exposes four views, one of
 * them a TextureView, and two bindable variables, an MENetworkTwoViewModel and a click proxy.
 * Static inflate and bind methods pass the layout id to ViewDataBinding. setVm and setClick are
 * abstract and left to a concrete subclass, and the getters return the stored fields.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.evvaza.hepos.bridge.state.login.MENetworkTwoViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkTwoFragment;

public abstract class FragmentMeNetworkTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  /**
   * TextureView handed to callers for direct use; no bindable variable in this class feeds it.
   */
  @NonNull
  public final TextureView texture;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * View model for this screen; it stays null until a subclass's setVm stores one.
   */
  @Bindable
  protected MENetworkTwoViewModel mVm;

  /**
   * Click receiver read through getClick; it stays null until setClick assigns it.
   */
  @Bindable
  protected MENetworkTwoFragment.ClickProxy mClick;

  /**
   * _localFieldCount sets how many observable slots the base class allocates for the subclass's
   * field registrations.
   */
  protected FragmentMeNetworkTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, TextureView texture, Button tvForgetSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.texture = texture;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MENetworkTwoViewModel vm);

  public abstract void setClick(@Nullable MENetworkTwoFragment.ClickProxy click);

  @Nullable
  public MENetworkTwoFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MENetworkTwoViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static FragmentMeNetworkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNetworkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkTwoBinding>inflateInternal(inflater, R.layout.fragment_me_network_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNetworkTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static FragmentMeNetworkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNetworkTwoBinding>inflateInternal(inflater, R.layout.fragment_me_network_two, null, false, component);
  }

  /**
   * Wraps an existing view; it must come from fragment_me_network_two for the cast in the
   * component variant to hold.
   */
  public static FragmentMeNetworkTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeNetworkTwoBinding)bind(component, view, R.layout.fragment_me_network_two);
  }
}
