/*
 * Declares the binding type for the common-settings screen, holding the included toolbar binding
 * and the CommonSetUpViewModel variable. Its static inflate and bind helpers hand
 * R.layout.fragment_common_set_up to ViewDataBinding and cast the result to this type. A concrete
 * subclass supplies setViewModel and the refresh logic.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.setup.common.CommonSetUpViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentCommonSetUpBinding extends ViewDataBinding {
    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @Bindable
    protected CommonSetUpViewModel mViewModel;

    public FragmentCommonSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XmLayoutCenterToolbarBinding layoutToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
    }
    @Nullable
    public CommonSetUpViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable CommonSetUpViewModel model);

    /**
     * Inflates with no parent and without attaching, using the default component registered on
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentCommonSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommonSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCommonSetUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_set_up, null, false, component);
    }
    /**
     * When attachToParent is true, the inflated root is added to parent; the default component is
     * used.
     */
    @NonNull
    public static FragmentCommonSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommonSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentCommonSetUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_set_up, parent, attachToParent, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from
     * R.layout.fragment_common_set_up, because that layout id is fixed in the call.
     */
    public static FragmentCommonSetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonSetUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonSetUpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_set_up);
    }
}
