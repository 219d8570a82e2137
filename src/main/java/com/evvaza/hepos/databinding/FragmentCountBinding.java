/*
 * Declares the views and bindable variables for the fragment_count layout. A MyLineChartView and a
 * RecyclerView are passed in by a subclass constructor, and a view model and click proxy are
 * stored by subclasses through setVm and setClick. The static inflate methods create the layout,
 * optionally under a parent, and the bind methods wrap an existing view from that layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.main.CountFragmentViewModel;
import com.evvaza.hepos.ui.page.main.CountFragment;
import com.evvaza.hepos.ui.view.MyLineChartView;

public abstract class FragmentCountBinding extends ViewDataBinding {
  @NonNull
  public final MyLineChartView chart;

  @NonNull
  public final RecyclerView rcView;

  @Bindable
  protected CountFragmentViewModel mVm;

  @Bindable
  protected CountFragment.ClickProxy mClick;

  /**
   * chart and rcView are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLineChartView chart, RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.rcView = rcView;
  }

  public abstract void setVm(@Nullable CountFragmentViewModel vm);

  public abstract void setClick(@Nullable CountFragment.ClickProxy click);

  @Nullable
  public CountFragment.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public CountFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding type comes back.
    return ViewDataBinding.<FragmentCountBinding>inflateInternal(inflater, R.layout.fragment_count, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCountBinding>inflateInternal(inflater, R.layout.fragment_count, null, false, component);
  }

  @NonNull
  public static FragmentCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_count, or the cast fails.
    return (FragmentCountBinding)bind(component, view, R.layout.fragment_count);
  }
}
