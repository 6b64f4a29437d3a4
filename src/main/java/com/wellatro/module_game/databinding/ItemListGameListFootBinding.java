/*
 * Declares the binding for the item_list_game_list_foot layout. It holds no view references beyond
 * the root, only two bindable variables: a String entity and an ObservableBoolean isShow. Static
 * factories inflate or bind the layout and return this type. A subclass implements both setters,
 * and the getters return what was last stored, which is null before any set.
 */
package com.wellatro.module_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_game.R;

public abstract class ItemListGameListFootBinding extends ViewDataBinding {
  @Bindable
    protected String mEntity;

  @Bindable
    protected ObservableBoolean mIsShow;

  /**
   * There are no view fields, so only the observed-object count is passed up (1 in the subclass
   * here).
   */
  public ItemListGameListFootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static ItemListGameListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGameListFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGameListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListGameListFootBinding>inflateInternal(inflater, R.layout.item_list_game_list_foot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListGameListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListGameListFootBinding>inflateInternal(inflater, R.layout.item_list_game_list_foot, null, false, component);
  }

  public static ItemListGameListFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameListFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_list_game_list_foot layout; the result is cast to this
    // type.
    return (ItemListGameListFootBinding)bind(component, view, R.layout.item_list_game_list_foot);
  }
}
