/*
 * Declares the binding type for fragment_home_main, exposing its TabLayout and NoScrollViewPager
 * and declaring no bindable variables. The inflate and bind factories pass
 * R.layout.fragment_home_main to ViewDataBinding, which builds the concrete instance.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.view.NoScrollViewPager;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass maps the hierarchy and passes the two views; _localFieldCount is the number of
   * observable fields it may watch.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new hierarchy is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(layoutInflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(layoutInflater, R.layout.fragment_home_main, null, false, component);
  }

  /**
   * Binds an existing view that must have been inflated from fragment_home_main.
   */
  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from fragment_home_main.
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
