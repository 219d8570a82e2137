/*
 * Holds typed references to the nine views of the fragment_me_network_four layout that take part
 * in binding, plus two bindable variables: a MENetworkFourViewModel and a
 * MENetworkFourFragment.ClickProxy. A concrete subclass implements setVm and setClick to store
 * them and schedule a rebind. Instances come from the static inflate overloads, which inflate
 * R.layout.fragment_me_network_four, or from bind on a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
import com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel;
import com.evvaza.hepos.ui.page.login.MENetworkFourFragment;

public abstract class FragmentMeNetworkFourBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenFenZheng;

  @NonNull
  public final TextView ivBack;

  /**
   * ivQrBack, ivQrHome and ivQrShouChi are the three ImageViews this layout adds over the three
   * text fields, back view, button and title.
   */
  @NonNull
  public final ImageView ivQrBack;

  @NonNull
  public final ImageView ivQrHome;

  @NonNull
  public final ImageView ivQrShouChi;

  @NonNull
  public final Button tvForgetSuccess;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MENetworkFourViewModel mVm;

  @Bindable
  protected MENetworkFourFragment.ClickProxy mClick;

  /**
   * _localFieldCount sizes the base class's table of observable slots. The subclass supplies the
   * nine views in this parameter order, and the constructor stores each one in its final field.
   */
  protected FragmentMeNetworkFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etShenFenZheng, TextView ivBack,
      ImageView ivQrBack, ImageView ivQrHome, ImageView ivQrShouChi, Button tvForgetSuccess,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenFenZheng = etShenFenZheng;
    this.ivBack = ivBack;
    this.ivQrBack = ivQrBack;
    this.ivQrHome = ivQrHome;
    this.ivQrShouChi = ivQrShouChi;
    this.tvForgetSuccess = tvForgetSuccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MENetworkFourViewModel vm);

  public abstract void setClick(@Nullable MENetworkFourFragment.ClickProxy click);

  @Nullable
  public MENetworkFourFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public MENetworkFourViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMeNetworkFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation: with attachToRoot true the new tree is
    // added to root, and with false root only supplies layout params.
    return ViewDataBinding.<FragmentMeNetworkFourBinding>inflateInternal(inflater, R.layout.fragment_me_network_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNetworkFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNetworkFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentMeNetworkFourBinding>inflateInternal(inflater, R.layout.fragment_me_network_four, null, false, component);
  }

  public static FragmentMeNetworkFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNetworkFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_me_network_four, because bind
    // resolves the binding class from that layout id.
    return (FragmentMeNetworkFourBinding)bind(component, view, R.layout.fragment_me_network_four);
  }
}
