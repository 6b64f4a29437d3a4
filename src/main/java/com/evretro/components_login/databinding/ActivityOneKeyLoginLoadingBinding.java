/*
 * Offers the static entry points for activity_one_key_login_loading: inflate builds a new view
 * tree together with its binding, and bind wraps a tree that is already inflated. The convenience
 * overloads pick DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand the layout id to ViewDataBinding to choose the concrete class. The layout has no views with
 * ids, so the binding exposes no view fields.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_one_key_login_loading: the page shown while the one-key login prefetches the number; nothing is bound.
 */
public abstract class ActivityOneKeyLoginLoadingBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ActivityOneKeyLoginLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the root is tracked, so nothing else is stored here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOneKeyLoginLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as in LayoutInflater, whether the new root is added to root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOneKeyLoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOneKeyLoginLoadingBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_one_key_login_loading.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOneKeyLoginLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOneKeyLoginLoadingBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_one_key_login_loading, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOneKeyLoginLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOneKeyLoginLoadingBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_one_key_login_loading, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOneKeyLoginLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOneKeyLoginLoadingBinding)bind(bindingComponent, view, com.evretro.components_login.R.layout.activity_one_key_login_loading);
    }
}
