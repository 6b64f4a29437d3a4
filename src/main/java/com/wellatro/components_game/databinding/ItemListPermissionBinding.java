/*
 * Declares the typed binding for the permission list row layout: two view fields, a bindable
 * PermissionListEntity and static helpers that inflate that layout or attach to an already
 * inflated view. The subclass supplies setEntity, which stores the entity and schedules the views
 * to be refilled.
 */
package com.wellatro.components_game.databinding;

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

import app2.dfhondoctor.common.entity.permission.PermissionListEntity;

import com.wellatro.components_game.R;

public abstract class ItemListPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last entity passed to setEntity; getEntity returns it and it is null until one is
   * set.
   */
  @Bindable
  protected PermissionListEntity mEntity;

  /**
   * Views arrive already located in the inflated layout; the base constructor receives the count
   * of observed local fields.
   */
  public ItemListPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable PermissionListEntity entity);

  @Nullable
  public PermissionListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with R.layout.item_list_permission, using the
    // default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_permission, null, false, component);
  }

  public static ItemListPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_list_permission; the result is cast to this type.
    return (ItemListPermissionBinding) ViewDataBinding.bind(component, view, R.layout.item_list_permission);
  }
}
