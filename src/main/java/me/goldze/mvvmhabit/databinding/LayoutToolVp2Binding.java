/*
 * Declares typed view handles for the layout_tool_vp2 layout: two ImageViews, a FrameLayout, a
 * LinearLayout, a MagicIndicator, a TextView, a ViewPager2 and the binding of an included center
 * toolbar. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with that layout id, and the result is returned as this type. A concrete
 * subclass fills the final fields through the constructor and implements setViewModel. The one
 * bindable variable, a ToolbarViewModel, is kept in mViewModel.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutToolVp2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView ivSpace;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final ViewPager2 vp2;

    @Bindable
    protected ToolbarViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields; the view
     * arguments are stored as given.
     */
    public LayoutToolVp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv0, ImageView ivSpace, FrameLayout layoutFrame, LinearLayout layoutLine,
        me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar,
        MagicIndicator magicIndicator, TextView tvLine, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv0 = iv0;
        this.ivSpace = ivSpace;
        this.layoutFrame = layoutFrame;
        this.layoutLine = layoutLine;
        this.layoutToolbar = layoutToolbar;
        this.magicIndicator = magicIndicator;
        this.tvLine = tvLine;
        this.vp2 = vp2;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutToolVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolVp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static LayoutToolVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_tool_vp2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutToolVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_tool_vp2, root, attachToRoot, component);
    }

    public static LayoutToolVp2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static LayoutToolVp2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // layout_tool_vp2.
        return (LayoutToolVp2Binding)bind(component, view, me.goldze.mvvmhabit.R.layout.layout_tool_vp2);
    }
}
