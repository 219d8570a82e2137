/*
 * Declares the binding type for the fragment_zhan_dan layout. It exposes two views, ivBack and
 * tvTitle, and holds a click proxy and a view model that subclasses assign through the abstract
 * setters. The static inflate and bind factories all pass this layout id to ViewDataBinding; the
 * overloads without a component use DataBindingUtil's default component.
 */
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
import com.evvaza.hepos.bridge.state.home.ZhanDanFragmentViewModel;
import com.evvaza.hepos.ui.page.home.ZhangDanFragment;

public abstract class FragmentZhanDanBinding extends ViewDataBinding {

    /**
     * These view references are set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * These fields are written by the subclass's setClick and setVm and read back through the
     * getters.
     */
    @Bindable
    protected ZhangDanFragment.ClickProxy mClick;

    @Bindable
    protected ZhanDanFragmentViewModel mVm;

    /**
     * _localFieldCount is the number of observables the subclass will watch.
     */
    protected FragmentZhanDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable ZhangDanFragment.ClickProxy click);

    @Nullable
    public ZhangDanFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable ZhanDanFragmentViewModel vm);

    @Nullable
    public ZhanDanFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentZhanDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZhanDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot means what it does for LayoutInflater: if true, the inflated view is added
        // to root.
        return ViewDataBinding.<FragmentZhanDanBinding>inflateInternal(inflater, R.layout.fragment_zhan_dan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentZhanDanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZhanDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root view
        // somewhere itself.
        return ViewDataBinding.<FragmentZhanDanBinding>inflateInternal(inflater, R.layout.fragment_zhan_dan, null, false, component);
    }

    public static FragmentZhanDanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentZhanDanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_zhan_dan.
        return (FragmentZhanDanBinding)bind(component, view, R.layout.fragment_zhan_dan);
    }
}
