/*
 * Abstract type for layout_navhost with static factories. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind the layout by its layout id and cast the result. It exposes no views, since no view in the
 * layout is mapped by id.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_navhost: a bare fragment container with nothing bound.
 */
public abstract class LayoutNavhostBinding extends ViewDataBinding {


    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutNavhostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNavhostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNavhostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root inflated from layout_navhost.
     */
    public static LayoutNavhostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavhostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for this layout id; the cast is to the abstract
        // type, whatever concrete class backs it.
        return (LayoutNavhostBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_navhost, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutNavhostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutNavhostBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_navhost, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutNavhostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutNavhostBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.layout_navhost);
    }
}
