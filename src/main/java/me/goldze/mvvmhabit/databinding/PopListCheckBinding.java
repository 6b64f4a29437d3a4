/*
 * Declares the shape of pop_list_check bindings: a RecyclerView, a cancel TextView and one
 * bindable ListCheckViewModel. The constructor only stores the two view references. setViewModel
 * is abstract, so the subclass decides how a new model is stored and turned into view updates. The
 * static inflate and bind overloads all resolve to ViewDataBinding calls with the pop_list_check
 * layout id.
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
 * Base binding for pop_list_check. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class PopListCheckBinding extends ViewDataBinding {

    /**
     * Both views are final and set once in the constructor, from views the subclass has already
     * resolved.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Null until setViewModel runs, and getViewModel returns exactly what was last stored.
     */
    @Bindable
    protected me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public PopListCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopListCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopListCheckBinding bind(@NonNull View view) {
        // The view must be the root of an inflated pop_list_check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while pop_list_check's binding class extends PopListCheckBinding.
        return (PopListCheckBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_list_check, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopListCheckBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_list_check, null, false, bindingComponent);
    }

    @Deprecated
    public static PopListCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with pop_list_check as the expected layout id.
        return (PopListCheckBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.pop_list_check);
    }
}
