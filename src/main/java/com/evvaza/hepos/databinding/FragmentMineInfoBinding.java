/*
 * Abstract base for the binding of layout fragment_mine_info. It holds the three views that have
 * ids and the two bindable variables, and offers static inflate and bind factories that go through
 * ViewDataBinding with that layout's resource id. The setters are abstract, so the concrete
 * subclass decides how a new value marks views for rebinding.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.page.mine.MineInfoFragment;

public abstract class FragmentMineInfoBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTitle;

    /**
     * These fields are written by the subclass setters, and the getters return them as stored,
     * null until first set.
     */
    @Bindable
    protected com.evvaza.hepos.ui.page.mine.MineInfoFragment.ClickProxy mClick;
    @Bindable
    protected com.evvaza.hepos.bridge.state.mine.MineInfoViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass will register for change
     * tracking.
     */
    protected FragmentMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvStatus, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable MineInfoFragment.ClickProxy Click);

    @Nullable
    public MineInfoFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.MineInfoViewModel Vm);

    @Nullable
    public com.evvaza.hepos.bridge.state.mine.MineInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default component from DataBindingUtil, and
        // the ones that take a component are marked deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not added to any
        // view group.
        return ViewDataBinding.<FragmentMineInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_info, null, false, component);
    }
    @NonNull
    public static FragmentMineInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind wraps a view already inflated from fragment_mine_info instead of inflating a new
        // one.
        return (FragmentMineInfoBinding)bind(component, view, R.layout.fragment_mine_info);
    }
}
