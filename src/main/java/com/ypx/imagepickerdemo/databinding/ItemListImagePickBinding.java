/*
 * Declares the typed binding for layout item_list_image_pick. It has three bindable variables, a
 * delete command, a click command and an ImageItem, each with an abstract setter and a getter that
 * returns the stored field. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding with that layout id and cast the result to this type. Overloads without
 * a component use DataBindingUtil's default component. Subclasses hold the views and decide how
 * each setter marks them for refresh.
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

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListImagePickBinding extends ViewDataBinding {
    /**
     * These fields are written by subclass setters; the getters return them as stored, null until
     * set.
     */
    @Bindable
    protected BindingCommand mOnDeleteClicklistener;
    @Bindable
    protected BindingCommand mOnClicklistener;
    @Bindable
    protected ImageItem mEntity;

    public ItemListImagePickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOnDeleteClicklistener(@Nullable BindingCommand OnDeleteClicklistener);
    @Nullable
    public BindingCommand getOnDeleteClicklistener() {
        return mOnDeleteClicklistener;
    }
    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);
    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }
    public abstract void setEntity(@Nullable ImageItem Entity);
    @Nullable
    public ImageItem getEntity() {
        return mEntity;
    }
    @NonNull
    public static ItemListImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_list_image_pick under root, attaching it only when attachToRoot is true,
        // and casts the resulting binding.
        return (ItemListImagePickBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_image_pick, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemListImagePickBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_image_pick, null, false, component);
    }
    public static ItemListImagePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListImagePickBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from item_list_image_pick.
        return (ItemListImagePickBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_list_image_pick);
    }
}
