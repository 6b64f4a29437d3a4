/*
 * Provides the inflate and bind entry points for activity_replace_phone, whose only tracked view
 * is the root. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding, which returns the
 * concrete binding that the cast narrows to this type.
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
 * Binding for activity_replace_phone: the navigation host of the replace-phone pages; nothing is bound.
 */
public abstract class ActivityReplacePhoneBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplacePhoneBinding bind(@NonNull View view) {
        // The view passed in must be the root of an already inflated activity_replace_phone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReplacePhoneBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_replace_phone, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityReplacePhoneBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.activity_replace_phone, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityReplacePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id given here, not the view, decides which binding class is looked up.
        return (ActivityReplacePhoneBinding)bind(bindingComponent, view, com.evretro.components_login.R.layout.activity_replace_phone);
    }
}
