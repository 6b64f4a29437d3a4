/*
 * Declares the abstract data-binding class for the item_list_item layout. It holds an Item entity
 * and a BindingCommand click listener as bindable fields. Their setters are abstract; the Impl
 * subclass implements them and tracks which parts need rebinding. Static inflate and bind
 * overloads either inflate the layout or attach to an existing view, and both paths return the
 * binding instance.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.user.Item;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to fill the row's text, colour, drawable and click
   * command.
   */
  @Bindable
  protected Item mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount is the number of observable objects the subclass registers.
   * ItemListItemBindingImpl passes 1, for the entity.
   */
  public ItemListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable Item entity);

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public Item getEntity() {
    return mEntity;
  }

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_item and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemListItemBinding>inflateInternal(inflater, R.layout.item_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and without being attached, so the caller must add it
    // to a container.
    return ViewDataBinding.<ItemListItemBinding>inflateInternal(inflater, R.layout.item_list_item, null, false, component);
  }

  public static ItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_list_item; the result of bind is cast to this binding
    // type.
    return (ItemListItemBinding)bind(component, view, R.layout.item_list_item);
  }
}
