/*
 * Declares the shape of pop_list_title bindings: a RecyclerView, cancel, confirm and title
 * TextViews, and one bindable ListTitleViewModel. The constructor only stores the four view
 * references. setViewModel is abstract, so the subclass decides how a new model is stored and
 * applied. The static inflate and bind overloads all resolve to ViewDataBinding calls with the
 * pop_list_title layout id.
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
 * Base binding for pop_list_title. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class PopListTitleBinding extends ViewDataBinding {

    /**
     * All four views are final and set once in the constructor, from views the subclass has
     * already resolved.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * The shown bindings never write to tvTitle, so any title text must be set on the view
     * directly.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until setViewModel runs, and getViewModel returns exactly what was last stored.
     */
    @Bindable
    protected me.goldze.mvvmhabit.ui.pop.listtitle.ListTitleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public PopListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.ui.pop.listtitle.ListTitleViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.ui.pop.listtitle.ListTitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopListTitleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated pop_list_title.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while pop_list_title's binding class extends PopListTitleBinding.
        return (PopListTitleBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_list_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopListTitleBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_list_title, null, false, bindingComponent);
    }

    @Deprecated
    public static PopListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with pop_list_title as the expected layout id.
        return (PopListTitleBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.pop_list_title);
    }
}
