/*
 * Declares the typed binding for R.layout.item_list_image_4_3_grey: the image view field, the four
 * bound values and the ways to obtain an instance. The getters return the protected fields, which
 * the setters of ItemListImage43GreyBindingImpl write. The inflate and bind overloads without a
 * component pass DataBindingUtil's default one to the overloads that take it.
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

public abstract class ItemListImage43GreyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view that the subclass finds in the layout.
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
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemListImage43GreyBindingImpl passes 1.
   */
  public ItemListImage43GreyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemListImage43GreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImage43GreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root, following LayoutInflater's
    // usual rule.
    return ViewDataBinding.<ItemListImage43GreyBinding>inflateInternal(inflater, R.layout.item_list_image_4_3_grey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImage43GreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImage43GreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated unattached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemListImage43GreyBinding>inflateInternal(inflater, R.layout.item_list_image_4_3_grey, null, false, component);
  }

  public static ItemListImage43GreyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImage43GreyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; bind returns the binding already attached
    // to the view or creates one for this layout id.
    return (ItemListImage43GreyBinding)bind(component, view, R.layout.item_list_image_4_3_grey);
  }
}
