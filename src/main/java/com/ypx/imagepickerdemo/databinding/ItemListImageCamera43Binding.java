/*
 * Provides the typed binding for the item_list_image_camera_4_3 layout: it holds the layout's
 * three views and four bindable variables, and its static bind and inflate methods turn an
 * existing view or a LayoutInflater into an instance through ViewDataBinding. Callers set
 * variables through the abstract setters. ItemListImageCamera43BindingImpl implements them by
 * marking dirty bits and scheduling executeBindings. The getters return whatever was last set.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListImageCamera43Binding extends ViewDataBinding {

    /**
     * Each bindable variable is null until its setter runs, so every getter below may return null.
     */
    @Bindable

    protected ObservableList mList;

    @Bindable

    protected ObservableField<String> mMsg;

    @Bindable

    protected BindingCommand mOnClicklistener;

    @Bindable

    protected ObservableBoolean mShowCamera;

    /**
     * Views found in the inflated layout and passed in by the constructor; they are final and stay
     * fixed for the life of the binding.
     */
    @NonNull

    public final ImageView iv1;

    @NonNull

    public final ShapeableImageView ivUrl;

    @NonNull

    public final TextView tv1;

    /**
     * Binds a view that is already inflated; obj is the DataBindingComponent given to binding
     * adapters, and the cast relies on the layout id mapping to this binding class.
     */
    @Deprecated

    public static ItemListImageCamera43Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemListImageCamera43Binding) ViewDataBinding.bind(obj, view, R.layout.item_list_image_camera_4_3);
    }

    /**
     * Inflates with no parent and the default component, by way of the deprecated
     * inflate(LayoutInflater, Object) at the end of the class.
     */
    @NonNull

    public static ItemListImageCamera43Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(view, obj) with the default component.
     */
    public static ItemListImageCamera43Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is attached to viewGroup; when it is false, viewGroup still
     * supplies layout params.
     */
    @NonNull

    public static ItemListImageCamera43Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableList getList() {
        return this.mList;
    }

    @Nullable
    public ObservableField<String> getMsg() {
        return this.mMsg;
    }

    @Nullable
    public BindingCommand getOnClicklistener() {
        return this.mOnClicklistener;
    }

    @Nullable
    public ObservableBoolean getShowCamera() {
        return this.mShowCamera;
    }

    /**
     * Every inflate overload ends here or in the two-argument variant, and both pass the fixed
     * layout id to inflateInternal.
     */
    @Deprecated

    @NonNull
    public static ItemListImageCamera43Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemListImageCamera43Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_list_image_camera_4_3, viewGroup, z, obj);
    }

    /**
     * In the Impl, setMsg and setShowCamera also subscribe to the observable they receive, so
     * later changes to its contents refresh the views without calling the setter again.
     */
    public abstract void setList(@Nullable ObservableList observableList);

    public abstract void setMsg(@Nullable ObservableField<String> observableField);

    public abstract void setOnClicklistener(@Nullable BindingCommand bindingCommand);

    public abstract void setShowCamera(@Nullable ObservableBoolean observableBoolean);

    @Deprecated
    @NonNull
    public static ItemListImageCamera43Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemListImageCamera43Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_list_image_camera_4_3, null, false, obj);
    }

    /**
     * i is the number of observable slots the base class tracks; the Impl passes 3, matching slots
     * 0 to 2 in its onFieldChange.
     */
    public ItemListImageCamera43Binding(Object obj, View view, int i, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView) {
        super(obj, view, i);
        this.iv1 = imageView;
        this.ivUrl = shapeableImageView;
        this.tv1 = textView;
    }
}
