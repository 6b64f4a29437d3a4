/*
 * Declares the binding type for simple_badge_layout, which has no variables and no named views.
 * Its only members are the constructor and the static factories that inflate or bind that layout.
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
 * Binding for simple_badge_layout: a plain badge dot with nothing bound.
 */
public abstract class SimpleBadgeLayoutBinding extends ViewDataBinding {


    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public SimpleBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the observable slot count through; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SimpleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleBadgeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument form, passing the
        // simple_badge_layout id to inflateInternal.
        return (SimpleBadgeLayoutBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.simple_badge_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SimpleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SimpleBadgeLayoutBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.simple_badge_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static SimpleBadgeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from simple_badge_layout rather than creating a new one.
        return (SimpleBadgeLayoutBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.simple_badge_layout);
    }
}
