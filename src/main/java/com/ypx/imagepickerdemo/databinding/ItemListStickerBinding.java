/*
 * Declares the typed binding for layout item_list_sticker. It has two bindable variables, a click
 * command and a StickerEntity, each with an abstract setter and a getter returning the stored
 * field. The static inflate and bind methods create or attach the binding through ViewDataBinding
 * with that layout id and cast the result. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.sticker.pop.StickerEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListStickerBinding extends ViewDataBinding {
    /**
     * Written by subclass setters; null until set.
     */
    @Bindable
    protected BindingCommand mOnClicklistener;
    @Bindable
    protected StickerEntity mEntity;

    public ItemListStickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);
    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }
    public abstract void setEntity(@Nullable StickerEntity Entity);
    @Nullable
    public StickerEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static ItemListStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_list_sticker under root, attaching only when attachToRoot is true.
        return (ItemListStickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_sticker, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemListStickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_sticker, null, false, component);
    }
    public static ItemListStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_list_sticker and casts the resulting binding.
        return (ItemListStickerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_list_sticker);
    }
}
