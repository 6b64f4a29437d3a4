/*
 * Declares the typed binding for R.layout.item_list_image: the image view, the four bound values
 * with their getters, and the factory methods. The abstract setters are implemented by
 * ItemListImageBindingImpl, which also writes the protected fields that the getters return. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default one to the
 * overloads that take it.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListImageBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument, which the subclass takes from the layout's collected
   * views.
   */
  @NonNull
  public final ImageView ivUrl;

  @Bindable
  protected ObservableBoolean mIsEditable;

  @Bindable
  protected BindingCommand mOnDeleteClicklistener;

  @Bindable
  protected ImageItem mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemListImageBindingImpl passes 1.
   */
  public ItemListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
  }

  public abstract void setIsEditable(@Nullable ObservableBoolean isEditable);

  @Nullable
  public ObservableBoolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setOnDeleteClicklistener(@Nullable BindingCommand onDeleteClicklistener);

  @Nullable
  public BindingCommand getOnDeleteClicklistener() {
    return mOnDeleteClicklistener;
  }

  public abstract void setEntity(@Nullable ImageItem entity);

  @Nullable
  public ImageItem getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemListImageBinding>inflateInternal(inflater, R.layout.item_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor sized against a container.
    return ViewDataBinding.<ItemListImageBinding>inflateInternal(inflater, R.layout.item_list_image, null, false, component);
  }

  public static ItemListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; bind reuses a binding already on
    // the view or creates one.
    return (ItemListImageBinding)bind(component, view, R.layout.item_list_image);
  }
}
