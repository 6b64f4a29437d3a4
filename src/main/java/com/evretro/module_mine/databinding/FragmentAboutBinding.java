/*
 * Abstract binding for the about fragment layout, holding the included center toolbar binding, a
 * title TextView and the bindable AboutViewModel. The static inflate and bind overloads all
 * resolve to R.layout.fragment_about, and the short forms pass DataBindingUtil's default
 * component. The concrete setViewModel lives in FragmentAboutBindingImpl.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.setup.about.AboutViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * i is the count of observable listener slots the subclass registers; the views come from its
     * mapped-view array.
     */
    public FragmentAboutBinding(Object obj, View view, int i, XmLayoutCenterToolbarBinding xmLayoutCenterToolbarBinding, TextView textView) {
        super(obj, view, i);
        this.layoutToolbar = xmLayoutCenterToolbarBinding;
        this.tvTitle = textView;
    }

    public abstract void setViewModel(@Nullable AboutViewModel aboutViewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_about and builds the binding through the given
        // component, then the result is cast to this type.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the view without a parent.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an already inflated view of this layout; the single-argument
        // bind delegates here with the default component.
        return (FragmentAboutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_about);
    }

}
