/*
 * Declares the binding for the item_list_game_type layout: one title TextView passed in by a
 * subclass, plus two bindable variables, an Item entity and a BindingCommand onClicklistener.
 * Static factories inflate or bind the layout and return this type. A subclass implements the
 * setters, and the getters return the last stored values, which are null before any set.
 */
package com.wellatro.module_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.user.Item;

import com.wellatro.module_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setEntity; null until it is set.
   */
  @Bindable
  protected Item mEntity;

  /**
   * Stored by setOnClicklistener; null until it is set.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * tvTitle must be the TextView the subclass located in the inflated layout.
   */
  public ItemListGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable Item entity);

  @Nullable
  public Item getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListGameTypeBinding>inflateInternal(inflater, R.layout.item_list_game_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemListGameTypeBinding>inflateInternal(inflater, R.layout.item_list_game_type, null, false, component);
  }

  public static ItemListGameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_list_game_type layout; the result is cast to this type.
    return (ItemListGameTypeBinding)bind(component, view, R.layout.item_list_game_type);
  }
}
