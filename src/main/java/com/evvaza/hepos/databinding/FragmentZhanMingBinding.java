package com.evvaza.hepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.ZhangMingFragmentViewModel;
import com.evvaza.hepos.ui.page.home.ZhangMingFragment;

/**
 * Data Binding class for the layout
 * at {@code res/layout/fragment_zhan_ming.xml}.
 */
public abstract class FragmentZhanMingBinding extends ViewDataBinding {
  /**
   * Views with an {@code android:id} set in the layout file.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The views are passed in by the subclass constructor from the mapped bindings array; this class
   * never looks them up itself.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  // variable values
  @Bindable
  protected ZhangMingFragment.ClickProxy mClick;

  /**
   * These fields are written only by the subclass setters, which also mark the binding dirty.
   * Writing them directly would skip the rebind.
   */
  @Bindable
  protected ZhangMingFragmentViewModel mVm;

  /**
   * Creates the binding for the given root view.
   *
   * @param bindingComponent
   *            The binding component.
   * @param root
   *            The root {@link View} of the layout.
   * @param localFieldCount
   *            The number of observable fields the binding tracks.
   * @param ivBack
   *            The back button view.
   * @param tvTitle
   *            The title view.
   */
  protected FragmentZhanMingBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
    // localFieldCount sets how many observable slots the base class keeps. It must cover every
    // slot index the subclass registers.
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Variable getter for {@code click}.
   *
   * @return
   *            The current {@code click} value.
   */
  @Nullable
  public ZhangMingFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Variable getter for {@code vm}.
   *
   * @return
   *            The current {@code vm} value.
   */
  @Nullable
  public ZhangMingFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Variable setter for {@code click}.
   *
   * @param click
   *            The new value of {@code click}.
   */
  public abstract void setClick(@Nullable ZhangMingFragment.ClickProxy click);

  /**
   * Variable setter for {@code vm}.
   *
   * @param vm
   *            The new value of {@code vm}.
   */
  public abstract void setVm(@Nullable ZhangMingFragmentViewModel vm);

  /**
   * Inflates the layout and returns its binding.
   *
   * @param inflater
   *            The {@link LayoutInflater} used to inflate this binding.
   * @param root
   *            The parent view group, may be {@code null}.
   * @param attachToParent
   *            Whether the inflated view is attached to {@code root}.
   * @return
   *            The newly inflated binding.
   */
  @NonNull
  public static FragmentZhanMingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates with the app-wide default component, so custom binding adapters set through
    // DataBindingUtil are still applied.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding.
   *
   * @param inflater
   *            The {@link LayoutInflater} used to inflate this binding.
   * @param root
   *            The parent view group, may be {@code null}.
   * @param attachToParent
   *            Whether the inflated view is attached to {@code root}.
   * @param component
   *            The binding component used by this binding.
   * @return
   *            The newly inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentZhanMingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal resolves the subclass for R.layout.fragment_zhan_ming. The cast fails if the
    // layout is not a data-binding layout tied to this class.
    return ((FragmentZhanMingBinding)inflateInternal(inflater, R.layout.fragment_zhan_ming, root, attachToParent, component));
  }

  /**
   * Inflates the layout and returns its binding.
   *
   * @param inflater
   *            The {@link LayoutInflater} used to inflate this binding.
   * @return
   *            The newly inflated binding.
   */
  @NonNull
  public static FragmentZhanMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding.
   *
   * @param inflater
   *            The {@link LayoutInflater} used to inflate this binding.
   * @param component
   *            The binding component used by this binding.
   * @return
   *            The newly inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentZhanMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is never attached to a parent, so the caller must add the returned root view itself.
    return ((FragmentZhanMingBinding)inflateInternal(inflater, R.layout.fragment_zhan_ming, null, false, component));
  }

  /**
   * Binds an already inflated view.
   *
   * @param view
   *            The root {@link View} of the layout.
   * @return
   *            The binding for the view.
   */
  @NonNull
  public static FragmentZhanMingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view
   *            The root {@link View} of the layout.
   * @param component
   *            The binding component used by this binding.
   * @return
   *            The binding for the view.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentZhanMingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_zhan_ming layout. Binding any other view
    // fails in the base bind lookup.
    return (FragmentZhanMingBinding)bind(component, view, R.layout.fragment_zhan_ming);
  }
}
