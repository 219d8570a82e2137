/*
 * Abstract base for the binding of layout fragment_mine_setting. It exposes the back image, the
 * feedback row and the title text, and holds a MineSettingFragment.ClickProxy and a
 * MineSettingViewModel as bindable variables. Static inflate and bind factories create instances
 * through ViewDataBinding using that layout's resource id, and the abstract setters leave
 * dirty-flag handling and rebinding to the concrete subclass.
 */
package com.evvaza.hepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.page.mine.MineSettingFragment;

public abstract class FragmentMineSettingBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final com.ruffian.library.widget.RRelativeLayout rvFeedback;
    public final android.widget.TextView tvTitle;

    /**
     * The subclass setters write these fields, and the getters return them unchanged, so both are
     * null until set.
     */
    @Bindable
    protected com.evvaza.hepos.ui.page.mine.MineSettingFragment.ClickProxy mClick;
    @Bindable
    protected com.evvaza.hepos.bridge.state.mine.MineSettingViewModel mVm;

    /**
     * The subclass passes its observable-field count, and the three views it has already cast from
     * its bindings array.
     */
    protected FragmentMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.ruffian.library.widget.RRelativeLayout rvFeedback, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvFeedback = rvFeedback;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable MineSettingFragment.ClickProxy Click);

    @Nullable
    public MineSettingFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.MineSettingViewModel Vm);

    @Nullable
    public com.evvaza.hepos.bridge.state.mine.MineSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMineSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component. The overload that takes an explicit
        // component is marked deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the caller must attach the returned
        // root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means layout parameters from a parent are not
        // applied during inflation.
        return ViewDataBinding.<FragmentMineSettingBinding>inflateInternal(inflater, R.layout.fragment_mine_setting, null, false, component);
    }
    @NonNull
    public static FragmentMineSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind wraps a view already inflated from fragment_mine_setting and casts the result to
        // this type.
        return (FragmentMineSettingBinding)bind(component, view, R.layout.fragment_mine_setting);
    }
}
