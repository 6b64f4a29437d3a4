/*
 * Declares the views and bindable variables of the item_list_gift_mine layout, along with
 * factories that inflate it or attach it to an existing view. The views are an image, code,
 * message and title text views, and two SleTextButtons, tvExpired and tvReceive. The data is a
 * MineGiftListEntity plus two BindingCommand variables. Getters return the stored fields, and
 * writes go through abstract setters so an implementing subclass can record changes and rebind.
 * Each factory resolves to the same layout resource.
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

import app2.dfhondoctor.common.entity.gift.MineGiftListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListGiftMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCode;

  /**
   * tvExpired and tvReceive are SleTextButtons; the other text views are plain TextViews.
   */
  @NonNull
  public final SleTextButton tvExpired;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final SleTextButton tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setEntity in a subclass; getEntity returns it as stored, possibly null.
   */
  @Bindable
  protected MineGiftListEntity mEntity;

  @Bindable
  protected BindingCommand mOnReceiveClicklistener;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  public ItemListGiftMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, TextView tvCode, SleTextButton tvExpired, TextView tvMsg,
      SleTextButton tvReceive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvCode = tvCode;
    this.tvExpired = tvExpired;
    this.tvMsg = tvMsg;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark the entity dirty and schedule a rebind, which writing
   * the field alone would not do.
   */
  public abstract void setEntity(@Nullable MineGiftListEntity Entity);

  @Nullable
  public MineGiftListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnReceiveClicklistener(@Nullable BindingCommand OnReceiveClicklistener);

  @Nullable
  public BindingCommand getOnReceiveClicklistener() {
    return mOnReceiveClicklistener;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListGiftMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a custom component is passed only through the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGiftMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGiftMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemListGiftMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_gift_mine, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemListGiftMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemListGiftMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_gift_mine, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects a view that was already inflated from item_list_gift_mine, and binds it with the
   * default component.
   */
  public static ItemListGiftMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGiftMineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the view's layout resolving to this binding type.
    return (ItemListGiftMineBinding)bind(_bindingComponent, view, R.layout.item_list_gift_mine);
  }
}
