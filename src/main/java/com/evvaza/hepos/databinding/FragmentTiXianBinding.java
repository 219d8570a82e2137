/*
 * Declares the abstract binding for the fragment_ti_xian layout. It holds the three views exposed
 * by id, the click proxy and view model the layout reads, and static factories that inflate or
 * bind that layout. A subclass supplies setClick and setVm to store the value and schedule a
 * rebind. getClick and getVm just return the stored field, which is null until set.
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

import com.evvaza.hepos.R;

public abstract class FragmentTiXianBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvTiXian;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy mClick;
    @Bindable
    protected com.evvaza.hepos.bridge.state.home.TiXianViewModel mVm;

    /**
     * _localFieldCount sizes the subclass's observable registrations; the view arguments are views
     * the subclass has already located in the layout.
     */
    protected FragmentTiXianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.ruffian.library.widget.RTextView tvTiXian
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTiXian = tvTiXian;
        this.tvTitle = tvTitle;
    }
    public abstract void setClick(@Nullable com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy Click);
    @Nullable
    public com.evvaza.hepos.ui.page.home.TiXianFragment.ClickProxy getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.evvaza.hepos.bridge.state.home.TiXianViewModel Vm);
    @Nullable
    public com.evvaza.hepos.bridge.state.home.TiXianViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTiXianBinding>inflateInternal(inflater, R.layout.fragment_ti_xian, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTiXianBinding>inflateInternal(inflater, R.layout.fragment_ti_xian, null, false, component);
    }
    public static FragmentTiXianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTiXianBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTiXianBinding)bind(component, view, R.layout.fragment_ti_xian);
    }
}
