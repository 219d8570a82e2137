/*
 * Declares the binding type for the fragment_home layout: final references to its views, two
 * bindable variables (a click proxy and a view model), and static factories that inflate or bind
 * the layout. Each factory passes R.layout.fragment_home to ViewDataBinding, so the data binding
 * runtime picks and builds the concrete subclass. setClick and setVm are abstract, so that
 * subclass decides how assigning a variable schedules a rebind. The getters just return whatever
 * the subclass last stored.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ruffian.library.widget.RTextView;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.main.HomeFragmentViewModel;
import com.evvaza.hepos.ui.page.main.HomeFragment;
import com.evvaza.hepos.ui.view.CircularProgressView;
import com.evvaza.hepos.ui.view.PMTextView;

/**
 * Fields are public and final, so callers reach views directly; a view needs to be set only once,
 * at construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final CircularProgressView circularProgressView2;

  @NonNull
  public final BGABanner homeBanner;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShopType;

  @NonNull
  public final LinearLayout llBaoBei;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJieSuanKa;

  @NonNull
  public final LinearLayout llKaBao;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSheBei;

  @NonNull
  public final LinearLayout llZhanDan;

  @NonNull
  public final LinearLayout llZhangHu;

  @NonNull
  public final RelativeLayout rvGaiLan;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final PMTextView tvSystemMessage;

  @NonNull
  public final RTextView tvUp;

  @NonNull
  public final TextView tvUpLevel;

  @NonNull
  public final View vLine;

  @Bindable
  protected HomeFragment.ClickProxy mClick;

  /**
   * Same lifecycle as mClick: null until setVm runs, then returned unchanged by getVm.
   */
  @Bindable
  protected HomeFragmentViewModel mVm;

  /**
   * The subclass maps the inflated hierarchy and passes each view in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields the binding may register.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgressView, CircularProgressView circularProgressView2,
      BGABanner homeBanner, ImageView ivLevel, ImageView ivShopType, LinearLayout llBaoBei,
      LinearLayout llCode, LinearLayout llInfo, LinearLayout llJieSuanKa, LinearLayout llKaBao,
      LinearLayout llQrCode, LinearLayout llSheBei, LinearLayout llZhanDan, LinearLayout llZhangHu,
      RelativeLayout rvGaiLan, TextView tvGoodsName, PMTextView tvSystemMessage, RTextView tvUp,
      TextView tvUpLevel, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressView = circularProgressView;
    this.circularProgressView2 = circularProgressView2;
    this.homeBanner = homeBanner;
    this.ivLevel = ivLevel;
    this.ivShopType = ivShopType;
    this.llBaoBei = llBaoBei;
    this.llCode = llCode;
    this.llInfo = llInfo;
    this.llJieSuanKa = llJieSuanKa;
    this.llKaBao = llKaBao;
    this.llQrCode = llQrCode;
    this.llSheBei = llSheBei;
    this.llZhanDan = llZhanDan;
    this.llZhangHu = llZhangHu;
    this.rvGaiLan = rvGaiLan;
    this.tvGoodsName = tvGoodsName;
    this.tvSystemMessage = tvSystemMessage;
    this.tvUp = tvUp;
    this.tvUpLevel = tvUpLevel;
    this.vLine = vLine;
  }

  /**
   * Implementations store the proxy in mClick and mark the binding dirty; passing null is allowed.
   */
  public abstract void setClick(@Nullable HomeFragment.ClickProxy click);

  @Nullable
  public HomeFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable HomeFragmentViewModel vm);

  @Nullable
  public HomeFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new hierarchy is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is handed straight to inflateInternal
   * together with the fragment_home layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home instead of inflating a new one, using the
   * default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from the fragment_home
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
