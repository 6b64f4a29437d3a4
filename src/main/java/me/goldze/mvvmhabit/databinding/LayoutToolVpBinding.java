/*
 * Declares typed view handles for the layout_tool_vp layout: two ImageViews, a FrameLayout, a
 * MagicIndicator, a TextView, a ViewPager and the binding of an included center toolbar. The
 * static inflate and bind overloads all pass the layout_tool_vp id to the data binding library and
 * return the result as this type. A concrete subclass supplies the views through the constructor
 * and implements setViewModel, which stores the one ToolbarViewModel variable in mViewModel.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutToolVpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView ivSpace;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected ToolbarViewModel mViewModel;

    /**
     * The views are stored in the order given, and _localFieldCount goes straight to the base
     * class.
     */
    public LayoutToolVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv0, ImageView ivSpace, FrameLayout layoutFrame,
        me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar,
        MagicIndicator magicIndicator, TextView tvLine, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv0 = iv0;
        this.ivSpace = ivSpace;
        this.layoutFrame = layoutFrame;
        this.layoutToolbar = layoutToolbar;
        this.magicIndicator = magicIndicator;
        this.tvLine = tvLine;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutToolVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static LayoutToolVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_tool_vp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutToolVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_tool_vp, root, attachToRoot, component);
    }

    public static LayoutToolVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static LayoutToolVpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_tool_vp.
        return (LayoutToolVpBinding)bind(component, view, me.goldze.mvvmhabit.R.layout.layout_tool_vp);
    }
}
