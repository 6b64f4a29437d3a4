/*
 * Binds the item_list_game_list_position layout to three values: a GameListEntity, a
 * BindingCommand for clicks and an Integer position. Getters read the protected bindable fields,
 * and the setters are abstract, so the implementing class decides how each change schedules a
 * rebind. The static inflate and bind overloads pass this layout's id to the data binding library,
 * filling in the default binding component when the caller gives none. No views are exposed as
 * fields.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.wellatro.module_recommend.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListGameListPositionBinding extends ViewDataBinding {

  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  @Bindable
  protected Integer mPosition;

  public ItemListGameListPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class sets aside for this
    // layout.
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

  /**
   * Accepts null, which clears the stored position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemListGameListPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGameListPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root stays unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGameListPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListGameListPositionBinding>inflateInternal(inflater, R.layout.item_list_game_list_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListGameListPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemListGameListPositionBinding>inflateInternal(inflater, R.layout.item_list_game_list_position, null, false, component);
  }

  public static ItemListGameListPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameListPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_game_list_position.
    return (ItemListGameListPositionBinding)bind(component, view, R.layout.item_list_game_list_position);
  }
}
