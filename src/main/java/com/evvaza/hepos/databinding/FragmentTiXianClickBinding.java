/*
 * Declares the abstract binding for fragment_ti_xian_click. It exposes the back image and title
 * view, the click proxy and view model the layout binds, and static ways to inflate or bind that
 * layout. setClick and setVm are left to the concrete binding. getClick and getVm return whatever
 * was last stored, or null before any set.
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

public abstract class FragmentTiXianClickBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy mClick;
    @Bindable
    protected com.evvaza.hepos.bridge.state.home.TiXianClickViewModel mVm;

    /**
     * The subclass passes in the two views after locating them; the field count sizes its
     * observable registrations.
     */
    protected FragmentTiXianClickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
    public abstract void setClick(@Nullable com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy Click);
    @Nullable
    public com.evvaza.hepos.ui.page.home.TiXianClickFragment.ClickProxy getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable com.evvaza.hepos.bridge.state.home.TiXianClickViewModel Vm);
    @Nullable
    public com.evvaza.hepos.bridge.state.home.TiXianClickViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentTiXianClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiXianClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTiXianClickBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_click, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTiXianClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiXianClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTiXianClickBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_click, null, false, component);
    }
    public static FragmentTiXianClickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTiXianClickBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTiXianClickBinding)bind(component, view, R.layout.fragment_ti_xian_click);
    }
}
