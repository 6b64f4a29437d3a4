/*
 * Declares the typed binding for the rebate list row layout: four view fields, three bindable
 * variables (an entity, a row click command and a call-button click command) and static helpers
 * that inflate the layout or attach to an inflated view. Each setter is abstract; the subclass
 * records the value, marks it dirty and schedules a rebind, while the getters here return the
 * stored fields.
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

import app2.dfhondoctor.common.entity.rebate.ReBateListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListRebateBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tv1;

  @NonNull
  public final SleTextButton tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setEntity runs; getEntity reads it back.
   */
  @Bindable
  protected ReBateListEntity mEntity;

  /**
   * Command for the row itself, kept apart from the call-button command stored below.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  @Bindable
  protected BindingCommand mOnCallClicklistener;

  /**
   * The four views are passed in from the slots mapBindings produced for item_list_rebate; the
   * base constructor gets the observed field count.
   */
  public ItemListRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleTextButton tv1, SleTextButton tvCall, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable ReBateListEntity entity);

  @Nullable
  public ReBateListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  public abstract void setOnCallClicklistener(@Nullable BindingCommand onCallClicklistener);

  @Nullable
  public BindingCommand getOnCallClicklistener() {
    return mOnCallClicklistener;
  }

  @NonNull
  public static ItemListRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All inflate overloads reach inflateInternal with R.layout.item_list_rebate; the short forms
    // supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_rebate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_rebate, null, false, component);
  }

  public static ItemListRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from item_list_rebate; the result is cast to this type.
    return (ItemListRebateBinding) ViewDataBinding.bind(component, view, R.layout.item_list_rebate);
  }
}
