/*
 * Declares the shape of pop_lazy_fragment bindings: an included toolbar binding, a ViewPager2 and
 * one bindable LazyFragmentViewModel. The constructor only stores the two references. setViewModel
 * is abstract, so the subclass decides how a new model is stored and propagated. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls with the pop_lazy_fragment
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
 * Base binding for pop_lazy_fragment. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class PopLazyFragmentBinding extends ViewDataBinding {

    /**
     * This is a nested binding for the included toolbar layout, not a View. Its views live inside
     * this layout's root.
     */
    @NonNull
    public final me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding layoutToolbar;
    /**
     * No binding in the shown code sets an adapter on this pager, so it stays empty until other
     * code supplies one.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public PopLazyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding layoutToolbar
        , androidx.viewpager2.widget.ViewPager2 vp2
    ) {
        // Both references are final, so a binding keeps the views it was constructed with.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.vp2 = vp2;
    }

    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopLazyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLazyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopLazyFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated pop_lazy_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopLazyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while pop_lazy_fragment's binding class extends
        // PopLazyFragmentBinding.
        return (PopLazyFragmentBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_lazy_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopLazyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopLazyFragmentBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.pop_lazy_fragment, null, false, bindingComponent);
    }

    @Deprecated
    public static PopLazyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with pop_lazy_fragment as the expected layout id.
        return (PopLazyFragmentBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.pop_lazy_fragment);
    }
}
