/*
 * Declares the binding surface for a saving-card gift list item: the layout's views as public
 * final fields, a bindable SavingCardInfoEntity.Gifts and a click command, plus static factories.
 * The setters are abstract. ItemListSavingCardReceiveBindingImpl implements them by storing into
 * the protected fields and scheduling a rebind, while the getters return the last stored values.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.module_mine.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListSavingCardReceiveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SleTextButton tvReceive;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is protected so the subclass setter can assign it. The getter reads it, and it stays null
   * until setEntity runs.
   */
  @Bindable
  protected SavingCardInfoEntity.Gifts mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  public ItemListSavingCardReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, ImageView ivBg, TextView tvNumber,
      TextView tvPrice, SleTextButton tvReceive, TextView tvScope, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount is the number of observables the subclass tracks. The view fields are
    // assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.ivBg = ivBg;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvScope = tvScope;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable SavingCardInfoEntity.Gifts Entity);

  @Nullable
  public SavingCardInfoEntity.Gifts getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand Onclicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListSavingCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Prefer this overload and the parentless one, since the
    // component-taking variants are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSavingCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_list_saving_card_receive and returns its binding. As with
    // LayoutInflater, the view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_saving_card_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSavingCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSavingCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a parent
    // and the view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_saving_card_receive, null, false, component);
  }

  public static ItemListSavingCardReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSavingCardReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // item_list_saving_card_receive.
    return (ItemListSavingCardReceiveBinding)bind(component, view, R.layout.item_list_saving_card_receive);
  }
}
