/*
 * Declares the fragment_auth_name binding: an input field, the binding of the included toolbar
 * layout, and an AuthNameViewModel variable that subclasses must be able to set. Its static
 * inflate and bind overloads fill in the default component from DataBindingUtil and forward to the
 * deprecated ones, which give ViewDataBinding the layout id so it can build the concrete class.
 * getViewModel only reads the protected field, so the value it returns depends entirely on the
 * subclass's setter.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_auth_name. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class FragmentAuthNameBinding extends ViewDataBinding {

    @NonNull
    public final me.goldze.mvvmhabit.widget.et.ClearEditText clearEtInput;
    /**
     * This is a nested binding rather than a view, and the toolbar's own views are reached through
     * it.
     */
    @NonNull
    public final me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar;

    @Bindable
    protected com.evretro.components_login.ui.auth.AuthNameViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public FragmentAuthNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.goldze.mvvmhabit.widget.et.ClearEditText clearEtInput
        , me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar
    ) {
        // The superclass receives the slot count first; the two references are stored after it and
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEtInput = clearEtInput;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * This class never writes mViewModel, so storing the value and requesting a rebind are left to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable com.evretro.components_login.ui.auth.AuthNameViewModel viewModel);

    @Nullable
    public com.evretro.components_login.ui.auth.AuthNameViewModel getViewModel() {
        // Stays null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthNameBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_auth_name.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAuthNameBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.fragment_auth_name, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAuthNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAuthNameBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.components_login.R.layout.fragment_auth_name, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentAuthNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id given here decides which binding class is looked up.
        return (FragmentAuthNameBinding)bind(bindingComponent, view, com.evretro.components_login.R.layout.fragment_auth_name);
    }
}
