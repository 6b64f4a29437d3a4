/*
 * Wraps the play-management fragment layout in a data binding. It holds the binding of an included
 * layout, layoutSmRv, and a bindable DownManagePlayViewModel. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the component
 * overloads. Those inflate or bind R.layout.fragment_down_manage_play and cast the result. A
 * subclass sets the model through the abstract setViewModel, and getViewModel returns the stored
 * field.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.play.DownManagePlayViewModel;

import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding;

public abstract class FragmentDownManagePlayBinding extends ViewDataBinding {
    /**
     * The included layout has its own binding, so its views are reached through this object, not
     * as fields of this class.
     */
    @NonNull
    public final LayoutSmRvBinding layoutSmRv;

    /**
     * Marked bindable so that replacing the model can be reported to observers of this binding
     * under BR.viewModel.
     */
    @Bindable
    protected DownManagePlayViewModel mViewModel;

    @Deprecated
    public static FragmentDownManagePlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_down_manage_play.
        return (FragmentDownManagePlayBinding)bind(component, view, R.layout.fragment_down_manage_play);
    }

    @Deprecated
    @NonNull
    public static FragmentDownManagePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDownManagePlayBinding)inflateInternal(inflater, R.layout.fragment_down_manage_play, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownManagePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownManagePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownManagePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDownManagePlayBinding)inflateInternal(inflater, R.layout.fragment_down_manage_play, null, false, component);
    }

    public static FragmentDownManagePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The included binding is created by the subclass and handed in here, since this class does no
     * view lookup itself.
     */
    public FragmentDownManagePlayBinding(Object component, View root, int localFieldCount,
            LayoutSmRvBinding layoutSmRv) {
        super(component, root, localFieldCount);
        this.layoutSmRv = layoutSmRv;
    }

    /**
     * Implemented by the generated subclass, which is expected to store the model and schedule the
     * binding pass.
     */
    public abstract void setViewModel(@Nullable DownManagePlayViewModel viewModel);

    @Nullable
    public DownManagePlayViewModel getViewModel() {
        // Returns null until a model has been set, or after null is set.
        return mViewModel;
    }
}
