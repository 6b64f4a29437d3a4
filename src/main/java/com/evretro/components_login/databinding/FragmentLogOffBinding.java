/*
 * Declares the binding type for the fragment_log_off layout. It exposes public handles to the
 * checkbox, the included toolbar binding and the title text, plus a bindable view model that
 * subclasses assign in setViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.fragment_log_off. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.ui.logoff.LogOffViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentLogOffBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so the subclass can write it in setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    protected LogOffViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public FragmentLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CheckBox checkbox, XmLayoutCenterToolbarBinding layoutToolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.layoutToolbar = layoutToolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

    @Nullable
    public LogOffViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_off, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_off, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_log_off, using the default component.
     */
    public static FragmentLogOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogOffBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLogOffBinding)ViewDataBinding.bind(component, view, R.layout.fragment_log_off);
    }
}
