/*
 * Holds the four views of the fragment_feed_back layout that take part in binding, plus the
 * bindable view model and click proxy. Its static inflate and bind factories return a binding for
 * that layout through ViewDataBinding and DataBindingUtil. The setters are abstract, so a subclass
 * supplies them together with the code that updates the views.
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

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText contentEt;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.Button submitBtn;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Protected so the concrete binding can assign it in setVm; getVm only returns the last value
     * set, which is null until then.
     */
    @Bindable
    protected com.evvaza.hepos.bridge.state.mine.FeedBackViewModel mVm;
    @Bindable
    protected com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy mClick;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText contentEt
        , android.widget.ImageView ivBack
        , android.widget.Button submitBtn
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.ivBack = ivBack;
        this.submitBtn = submitBtn;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.evvaza.hepos.bridge.state.mine.FeedBackViewModel Vm);
    @Nullable
    public com.evvaza.hepos.bridge.state.mine.FeedBackViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy Click);
    @Nullable
    public com.evvaza.hepos.ui.page.mine.FeedBackFragment.ClickProxy getClick() {
        return mClick;
    }
    /**
     * Uses the default binding component; when attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_feed_back and returns its binding instance, using the component passed
        // in.
        return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
    }
    /**
     * Variant with no parent, so the layout is inflated without being attached anywhere.
     */
    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
    }
    /**
     * Binds to a view that is already inflated; the view is expected to be the root of
     * fragment_feed_back.
     */
    @NonNull
    public static FragmentFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
    }
}
