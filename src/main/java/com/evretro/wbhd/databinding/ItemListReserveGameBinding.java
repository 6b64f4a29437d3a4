/*
 * Abstract binding for the item_list_reserve_game layout. It exposes the check-mark, icon, name
 * and time views as public fields and holds two bindable values, a ReserveGameHomeListEntity and a
 * click BindingCommand. Their setters are left to the concrete subclass, which marks them dirty
 * and schedules a rebind. The static inflate and bind factories mirror one another, and the
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.evretro.wbhd.databinding;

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

import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity;

import com.evretro.wbhd.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListReserveGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Read through getEntity and written by the subclass's setEntity, which also starts observing
   * the entity.
   */
  @Bindable
  protected ReserveGameHomeListEntity mEntity;

  /**
   * Command run when the row is clicked; the subclass hands it to the click adapter together with
   * the entity.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The subclass locates the four views and passes them in; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  public ItemListReserveGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivIcon, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the entity and schedule a rebind; the getter only returns what was
   * stored.
   */
  public abstract void setEntity(@Nullable ReserveGameHomeListEntity entity);

  @Nullable
  public ReserveGameHomeListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReserveGameBinding>inflateInternal(inflater, R.layout.item_list_reserve_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListReserveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListReserveGameBinding>inflateInternal(inflater, R.layout.item_list_reserve_game, null, false, component);
  }

  public static ItemListReserveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListReserveGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListReserveGameBinding)bind(component, view, R.layout.item_list_reserve_game);
  }
}
