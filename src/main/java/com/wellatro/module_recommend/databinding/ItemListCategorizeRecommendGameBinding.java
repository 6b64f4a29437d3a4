/*
 * Binds the item_list_categorize_recommend_game layout to one GameListEntity and a BindingCommand
 * used for clicks. Getters read the two bindable fields, and the setters are abstract so the
 * implementing class can mark the binding dirty when a value changes. The static inflate and bind
 * overloads all pass this layout id to the data binding library, filling in the default component
 * when none is supplied. It exposes no views.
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

/**
 * Holds no view fields; only the two bound values are visible to callers.
 */
public abstract class ItemListCategorizeRecommendGameBinding extends ViewDataBinding {

  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  public ItemListCategorizeRecommendGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class sets aside.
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

  @NonNull
  public static ItemListCategorizeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCategorizeRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root stays unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCategorizeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListCategorizeRecommendGameBinding>inflateInternal(inflater, R.layout.item_list_categorize_recommend_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListCategorizeRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemListCategorizeRecommendGameBinding>inflateInternal(inflater, R.layout.item_list_categorize_recommend_game, null, false, component);
  }

  public static ItemListCategorizeRecommendGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCategorizeRecommendGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_categorize_recommend_game.
    return (ItemListCategorizeRecommendGameBinding)bind(component, view, R.layout.item_list_categorize_recommend_game);
  }
}
