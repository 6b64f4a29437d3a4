/*
 * Declares the shared shape of the pop_select binding. The list view and the cancel text view are
 * fixed at construction, and the view model sits in a bindable field. The concrete subclass
 * supplies the setter that marks that field dirty. All static factories end in
 * ViewDataBinding.inflateInternal or bind with the pop_select layout id, and the short forms fill
 * in DataBindingUtil's default component.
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
 * Base binding for pop_select. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class PopSelectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged,
     * so the getter gives whatever was last set, null included.
     */
    @Bindable
    protected me.goldze.mvvmhabit.ui.select.SelectPopViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the views change
     * on the next executeBindings pass rather than at once.
     */
    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.ui.select.SelectPopViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.ui.select.SelectPopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), the
        // globally installed component, or null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument form below, passing the pop_select
        // layout id to inflateInternal.
        return (PopSelectBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_select, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopSelectBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_select, null, false, bindingComponent);
    }

    @Deprecated
    public static PopSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the pop_select layout id and attaches it to a view that already
        // exists, instead of inflating a new one.
        return (PopSelectBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.pop_select);
    }
}
