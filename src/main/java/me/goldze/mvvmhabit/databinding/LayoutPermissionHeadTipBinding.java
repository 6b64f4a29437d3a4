/*
 * Abstract handle for the permission tip layout. It exposes the title and message TextViews as
 * final fields, set once by the concrete binding's constructor, and offers static inflate and bind
 * entry points. The short overloads use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those inflate or bind layout_permission_head_tip by its layout id and cast the
 * result.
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
 * Binding for layout_permission_head_tip, the banner PermissionXUtils shows above a permission
 * request. Title and message are set from code, so both are found by id.
 */
public abstract class LayoutPermissionHeadTipBinding extends ViewDataBinding {

    /**
     * Body text of the tip.
     */
    @NonNull
    public final android.widget.TextView tvMsg;
    /**
     * Heading text of the tip.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutPermissionHeadTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMsg
        , android.widget.TextView tvTitle
    ) {
        // Both views must be non-null, as annotated, and stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; root may be null when not
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPermissionHeadTipBinding bind(@NonNull View view) {
        // Returns the binding for a view that is the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutPermissionHeadTipBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_permission_head_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutPermissionHeadTipBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_permission_head_tip, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutPermissionHeadTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding of view under this layout id, then narrows it to this type.
        return (LayoutPermissionHeadTipBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.layout_permission_head_tip);
    }
}
