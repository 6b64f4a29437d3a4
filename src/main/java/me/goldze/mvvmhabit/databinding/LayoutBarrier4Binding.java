/*
 * Declares the views and bindable variables for R.layout.layout_barrier_4, plus static factories
 * that inflate or bind that layout. The setters are abstract, so the concrete binding decides how
 * a new entity or click command reaches the views.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public abstract class LayoutBarrier4Binding extends ViewDataBinding {
    /**
     * Written only through the subclass setters; the getters below return the last value set, or
     * null before any.
     */
    @Bindable
    protected BarrierEntity mEntity;
    @Bindable
    protected BindingCommand mOnClicklistener;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTitile;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are fixed once the object is constructed.
     */
    public LayoutBarrier4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvLine, TextView tvTitile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLine = tvLine;
        this.tvTitile = tvTitile;
    }

    @NonNull
    public static LayoutBarrier4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads supply DataBindingUtil's default component and delegate to the overloads
        // that take it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBarrier4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBarrier4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // With no parent, the inflated view is not attached; the result is whatever binding
        // inflateInternal produces for layout_barrier_4, cast to this type.
        return (LayoutBarrier4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_4, null, false, unused);
    }

    @Deprecated
    @NonNull
    public static LayoutBarrier4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        return (LayoutBarrier4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_4, root, attachToRoot, unused);
    }

    public static LayoutBarrier4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBarrier4Binding bind(@NonNull View view, @Nullable Object unused) {
        // Builds the binding over an existing view tree that was inflated from layout_barrier_4,
        // passing the last argument on as the component.
        return (LayoutBarrier4Binding) ViewDataBinding.bind(unused, view, R.layout.layout_barrier_4);
    }

    @Nullable
    public BarrierEntity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(@Nullable BarrierEntity Entity);

    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);
}
