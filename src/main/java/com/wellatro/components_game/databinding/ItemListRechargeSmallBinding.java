/*
 * Declares the binding type for the item_list_recharge_small layout. It holds the bindable
 * ChargeEntity and offers static inflate and bind factories, while setEntity is left abstract.
 * Each shorter factory fills in DataBindingUtil's default component and delegates to the overload
 * that passes the layout id to ViewDataBinding.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.reliable.ChargeEntity;

import com.wellatro.components_game.R;

public abstract class ItemListRechargeSmallBinding extends ViewDataBinding {
  @Bindable
  protected ChargeEntity mEntity;

  public ItemListRechargeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ChargeEntity getEntity() {
    return mEntity;
  }

  /**
   * Accepts null; the subclass then clears the bound texts on the next pass.
   */
  public abstract void setEntity(@Nullable ChargeEntity Entity);

  @NonNull
  public static ItemListRechargeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListRechargeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListRechargeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_recharge_small and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemListRechargeSmallBinding>inflateInternal(inflater, R.layout.item_list_recharge_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListRechargeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemListRechargeSmallBinding>inflateInternal(inflater, R.layout.item_list_recharge_small, null, false, component);
  }

  public static ItemListRechargeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRechargeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, looking up the binding registered for this layout
    // id.
    return (ItemListRechargeSmallBinding)bind(component, view, R.layout.item_list_recharge_small);
  }
}
