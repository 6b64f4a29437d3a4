/*
 * Declares the typed binding for the item_list_welfare_648 layout. Static factories either inflate
 * that layout or bind a view that is already inflated. The two bindable variables, a
 * GameListEntity and a click BindingCommand, live in protected fields. The concrete subclass
 * writes those fields through its abstract setters. The getters read the fields directly, so they
 * return whatever the last setter stored, or null before any setter call.
 */
package com.example.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.example.module_welfare.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListWelfare648Binding extends ViewDataBinding {

  /**
   * Uses the default binding component. The root is added to parent only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemListWelfare648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListWelfare648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemListWelfare648Binding>inflateInternal(inflater, R.layout.item_list_welfare_648, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemListWelfare648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListWelfare648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWelfare648Binding>inflateInternal(inflater, R.layout.item_list_welfare_648, null, false, component);
  }

  public static ItemListWelfare648Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding picks the binding by layout id, so this cast holds only for a view inflated
   * from item_list_welfare_648.
   */
  @Deprecated
  public static ItemListWelfare648Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWelfare648Binding)bind(component, view, R.layout.item_list_welfare_648);
  }

  /**
   * _localFieldCount sizes the table of observable fields the binding listens to; the concrete
   * subclass passes 1.
   */
  public ItemListWelfare648Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable GameListEntity entity);

  @Nullable
  public GameListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;
}
