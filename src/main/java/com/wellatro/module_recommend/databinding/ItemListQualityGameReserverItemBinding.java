/*
 * Abstract binding for one reserved-game card. It exposes the six views the card uses, a bindable
 * entity and click command, and static inflate and bind entry points that resolve to
 * item_list_quality_game_reserver_item. The concrete subclass implements the two setters and
 * pushes entity values into the views.
 */
package com.wellatro.module_recommend.databinding;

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

import app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity;

import com.wellatro.module_recommend.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListQualityGameReserverItemBinding extends ViewDataBinding {
  /**
   * Filled from the slot the subclass maps by id. executeBindings never writes to it.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ReserveGameWrapEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The subclass passes these views from its mapBindings array. This constructor only stores them.
   */
  public ItemListQualityGameReserverItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView ivIcon, ImageView ivLeft, ImageView ivRight,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListQualityGameReserverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListQualityGameReserverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListQualityGameReserverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_quality_game_reserver_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListQualityGameReserverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_quality_game_reserver_item, null, false, component);
  }

  public static ItemListQualityGameReserverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListQualityGameReserverItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view.
    return (ItemListQualityGameReserverItemBinding)bind(component, view, R.layout.item_list_quality_game_reserver_item);
  }

  @Nullable
  public ReserveGameWrapEntity getEntity() {
    return mEntity;
  }

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  /**
   * Implementations store the value, set the entity dirty bit and request a rebind.
   */
  public abstract void setEntity(@Nullable ReserveGameWrapEntity entity);

  /**
   * Implementations store the command, set its own dirty bit and request a rebind.
   */
  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);
}
