/*
 * Declares the typed binding for the rebate table row layout: one text view field, a bindable
 * TableListEntity and static helpers that inflate item_list_rebate_table or attach to a view
 * already inflated from it. setEntity is left abstract for a subclass to store the entity and
 * schedule the refresh.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.table.TableListEntity;

import com.wellatro.components_game.R;

public abstract class ItemListRebateTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  /**
   * Null until setEntity runs; getEntity returns it.
   */
  @Bindable
  protected TableListEntity mEntity;

  /**
   * tvLine comes already located in the inflated layout; the base constructor gets the observed
   * field count.
   */
  public ItemListRebateTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
  }

  public abstract void setEntity(@Nullable TableListEntity entity);

  @Nullable
  public TableListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemListRebateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with R.layout.item_list_rebate_table, using
    // the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListRebateTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListRebateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_rebate_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListRebateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_rebate_table, null, false, component);
  }

  public static ItemListRebateTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRebateTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_list_rebate_table; the result is cast to this type.
    return (ItemListRebateTableBinding) ViewDataBinding.bind(component, view, R.layout.item_list_rebate_table);
  }
}
