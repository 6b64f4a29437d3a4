/*
 * Exposes the agreement TextView of activity_login and offers static factories that either inflate
 * that layout or attach to a view tree that is already inflated. The short overloads fill in
 * DataBindingUtil's default binding component and delegate to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding, which builds the concrete binding for that id, and the cast
 * narrows the result to this type.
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
 * Binding for activity_login: the navigation host of the login pages and the agreement text; nothing is bound.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view that the concrete binding located by its id.
     */
    @NonNull
    public final android.widget.TextView tvXieyi;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvXieyi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvXieyi = tvXieyi;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot decides whether the new root is added to root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, this wraps a tree that already exists; the view must be the root of an
     * inflated activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_login, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id given here, not the view, decides which binding class the lookup builds.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.evretro.components_login.R.layout.activity_login);
    }
}
