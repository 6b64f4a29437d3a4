/*
 * Holds typed references to the views of the layout_water layout: four Guidelines, an ImageView, a
 * FrameLayout, a ConstraintLayout and a TextView. It declares no bindable variable, so callers
 * inflate or bind it and then use the fields directly. Every inflate and bind overload forwards to
 * the data binding library with the layout_water id and returns the result as this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWaterBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideWaterMarkBottom;

    @NonNull
    public final Guideline guideWaterMarkEnd;

    @NonNull
    public final Guideline guideWaterMarkStart;

    @NonNull
    public final Guideline guideWaterMarkTop;

    @NonNull
    public final ImageView ivWaterMark;

    @NonNull
    public final FrameLayout layoutFrameWater;

    @NonNull
    public final ConstraintLayout layoutWaterMark;

    @NonNull
    public final TextView tvWaterMark;

    /**
     * _localFieldCount is passed to the base class unchanged, and each view is stored as given.
     */
    public LayoutWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideWaterMarkBottom, Guideline guideWaterMarkEnd,
        Guideline guideWaterMarkStart, Guideline guideWaterMarkTop, ImageView ivWaterMark,
        FrameLayout layoutFrameWater, ConstraintLayout layoutWaterMark, TextView tvWaterMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideWaterMarkBottom = guideWaterMarkBottom;
        this.guideWaterMarkEnd = guideWaterMarkEnd;
        this.guideWaterMarkStart = guideWaterMarkStart;
        this.guideWaterMarkTop = guideWaterMarkTop;
        this.ivWaterMark = ivWaterMark;
        this.layoutFrameWater = layoutFrameWater;
        this.layoutWaterMark = layoutWaterMark;
        this.tvWaterMark = tvWaterMark;
    }

    @NonNull
    public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_water, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_water, root, attachToRoot, component);
    }

    public static LayoutWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static LayoutWaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_water.
        return (LayoutWaterBinding)bind(component, view, me.goldze.mvvmhabit.R.layout.layout_water);
    }
}
