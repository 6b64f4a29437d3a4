/*
 * Declares the binding type for the sticker pop-up layout: references to the top image and the
 * RecyclerView, plus a bindable StickerViewModel slot. setViewModel is left abstract for the
 * concrete binding, which stores the model and schedules the list to be rebound. getViewModel
 * returns whatever was last stored. The static overloads inflate or bind R.layout.pop_sticker,
 * filling in the default binding component when none is given.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.sticker.pop.StickerViewModel;

public abstract class PopStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    protected StickerViewModel mViewModel;

    public PopStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTop
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.recyclerview = recyclerview;
    }

    /**
     * Implementations must store the model in mViewModel and trigger a rebind, so the RecyclerView
     * picks up the model's item binding and list.
     */
    public abstract void setViewModel(@Nullable StickerViewModel ViewModel);
    @Nullable
    public StickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_sticker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_sticker, null, false, component);
    }

    @Deprecated
    public static PopStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from pop_sticker instead of inflating a new one.
        return (PopStickerBinding)bind(component, view, R.layout.pop_sticker);
    }
}
