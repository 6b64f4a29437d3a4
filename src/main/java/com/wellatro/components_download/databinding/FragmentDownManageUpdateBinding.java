/*
 * Declares the binding type for the fragment_down_manage_update layout: a scroller layout, a frame
 * layout, two RecyclerViews and a bindable DownManageUpdateViewModel. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, and subclasses supply
 * setViewModel. The four views are exposed as public final fields, so callers can reach them
 * directly.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.R;

public abstract class FragmentDownManageUpdateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutiveScroller;
    @NonNull
    public final android.widget.FrameLayout layoutFrame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComplete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDown;
    @Bindable
    protected com.wellatro.components_download.ui.manage.update.DownManageUpdateViewModel mViewModel;

    /**
     * The views arrive already looked up from the layout; the count of local fields is forwarded
     * unchanged to ViewDataBinding.
     */
    public FragmentDownManageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutiveScroller, android.widget.FrameLayout layoutFrame, androidx.recyclerview.widget.RecyclerView rvComplete
        , androidx.recyclerview.widget.RecyclerView rvDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consecutiveScroller = consecutiveScroller;
        this.layoutFrame = layoutFrame;
        this.rvComplete = rvComplete;
        this.rvDown = rvDown;
    }

    /**
     * An implementing class must store the model in mViewModel and schedule a rebind, and null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.wellatro.components_download.ui.manage.update.DownManageUpdateViewModel ViewModel);

    @Nullable
    public com.wellatro.components_download.ui.manage.update.DownManageUpdateViewModel getViewModel() {
        // Returns the last model stored, or null if none has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentDownManageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownManageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDownManageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object factory) {
        // Inflates with a null parent and false for attaching, so the root stays detached.
        return ViewDataBinding.<FragmentDownManageUpdateBinding>inflateInternal(inflater, R.layout.fragment_down_manage_update, null, false, factory);
    }
    @Deprecated
    @NonNull
    public static FragmentDownManageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
        return ViewDataBinding.<FragmentDownManageUpdateBinding>inflateInternal(inflater, R.layout.fragment_down_manage_update, root, attachToRoot, factory);
    }
    public static FragmentDownManageUpdateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownManageUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view came from
        // fragment_down_manage_update.
        return (FragmentDownManageUpdateBinding) bind(component, view, R.layout.fragment_down_manage_update);
    }
}
