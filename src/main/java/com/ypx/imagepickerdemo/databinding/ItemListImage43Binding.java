/*
 * Typed handle for the item_list_image_4_3 layout. It holds one ImageView and four bindable
 * variables: an ImageItem entity, an ObservableBoolean edit flag, and two BindingCommands for
 * click and delete click. Getters return the protected fields directly, while each setter is
 * abstract, so a getter sees a new value only after a subclass setter has stored it. The static
 * inflate and bind overloads resolve the layout through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemListImage43Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUrl;

  @Bindable
  protected ImageItem mEntity;

  @Bindable
  protected ObservableBoolean mIsEditable;

  @Bindable
  protected BindingCommand mOnClicklistener;

  @Bindable
  protected BindingCommand mOnDeleteClicklistener;

  public ItemListImage43Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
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

  @Deprecated
  @NonNull
  public static ItemListImage43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemListImage43Binding>inflateInternal(inflater, R.layout.item_list_image_4_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImage43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemListImage43Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListImage43Binding inflate(@NonNull LayoutInflater inflater) {
    return ItemListImage43Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImage43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the item view is returned detached.
    return ViewDataBinding.<ItemListImage43Binding>inflateInternal(inflater, R.layout.item_list_image_4_3, null, false, component);
  }

  public static ItemListImage43Binding bind(@NonNull View view) {
    return ItemListImage43Binding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImage43Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_image_4_3.
    return (ItemListImage43Binding) ViewDataBinding.bind(component, view, R.layout.item_list_image_4_3);
  }
}
