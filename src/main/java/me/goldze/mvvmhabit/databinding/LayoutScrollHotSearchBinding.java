/*
 * Abstract handle for the hot-search layout, exposing its single TextView as a final field set by
 * the concrete binding's constructor. The short inflate and bind overloads pass DataBindingUtil's
 * default component to deprecated overloads. Those inflate or bind layout_scroll_hot_search by its
 * layout id and cast the result.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_scroll_hot_search, the content of ScrollHotSearchView, which looks up
 * tv_content itself.
 */
public abstract class LayoutScrollHotSearchBinding extends ViewDataBinding {

    /**
     * The text view with id tv_content, non-null once the binding exists.
     */
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutScrollHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
    ) {
        // Stored once; the field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static LayoutScrollHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated tree to root only when attachToRoot is true; root may be null
        // otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScrollHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutScrollHotSearchBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_scroll_hot_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutScrollHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is the binding for this layout id, narrowed to the abstract type.
        return (LayoutScrollHotSearchBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_scroll_hot_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutScrollHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutScrollHotSearchBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_scroll_hot_search, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutScrollHotSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutScrollHotSearchBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.layout_scroll_hot_search);
    }
}
