/*
 * Declares the binding type for simple_count_badge_layout. The unread count lives in a bindable
 * int field that the concrete class sets and the getter reads back. The static factories inflate
 * or bind the layout, with the short forms supplying DataBindingUtil's default component.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for simple_count_badge_layout. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class SimpleCountBadgeLayoutBinding extends ViewDataBinding {


    /**
     * Stays 0 until setUnReadCount runs; as an int it can never be null.
     */
    @Bindable
    protected int mUnReadCount;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public SimpleCountBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass passes 0 here because it registers no observables.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This is abstract because storing the value, setting the dirty bit and requesting the rebind
     * all happen in the concrete class.
     */
    public abstract void setUnReadCount(int unReadCount);

    public int getUnReadCount() {
        return mUnReadCount;
    }

    @NonNull
    public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the globally installed default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleCountBadgeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the simple_count_badge_layout id through inflateInternal. The two-argument form
        // does the same with no parent and no attach.
        return (SimpleCountBadgeLayoutBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.simple_count_badge_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SimpleCountBadgeLayoutBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.simple_count_badge_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static SimpleCountBadgeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SimpleCountBadgeLayoutBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.simple_count_badge_layout);
    }
}
