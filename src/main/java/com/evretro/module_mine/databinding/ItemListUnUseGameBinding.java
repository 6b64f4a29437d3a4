/*
 * Declares the binding surface for an unused-game list item: two marquee text views as public
 * final fields, a bindable SavingCardUnUseGameListEntity and a click command, plus static
 * factories that inflate item_list_un_use_game or bind an existing view. The setters are abstract
 * and are left to a concrete subclass, while the getters return the protected fields that subclass
 * writes.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity;

import com.evretro.module_mine.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.widget.tv.CustomMarqueeView;
import me.goldze.mvvmhabit.widget.tv.MarqueeTextView;

public abstract class ItemListUnUseGameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MarqueeTextView marquee;

  @NonNull
  public final CustomMarqueeView tv1;

  /**
   * It is protected so a subclass setter can store it, and it stays null until setEntity is
   * called.
   */
  @Bindable
  protected SavingCardUnUseGameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  public ItemListUnUseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView marquee, CustomMarqueeView tv1) {
    // Both view references are fixed at construction and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.marquee = marquee;
    this.tv1 = tv1;
  }

  public abstract void setEntity(@Nullable SavingCardUnUseGameListEntity Entity);

  @Nullable
  public SavingCardUnUseGameListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand Onclicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListUnUseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Prefer this overload, since the component-taking
    // variants are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListUnUseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_un_use_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListUnUseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListUnUseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_un_use_game, null, false, component);
  }

  public static ItemListUnUseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListUnUseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_un_use_game.
    return (ItemListUnUseGameBinding)bind(component, view, R.layout.item_list_un_use_game);
  }
}
