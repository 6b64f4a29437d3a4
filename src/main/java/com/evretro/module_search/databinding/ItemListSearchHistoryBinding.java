/*
 * Declares the typed view handle for a search-history list row: two views from the
 * item_list_search_history layout, four variables that feed them, and static factories that
 * inflate or attach that layout. ItemListSearchHistoryBindingImpl fills in the abstract setters
 * and writes the protected fields that the getters here read, so a getter returns whatever the
 * last setter call stored. Every factory funnels into ViewDataBinding with the same layout id.
 * When no binding component is given, it substitutes the default one.
 */
package com.evretro.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_search.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import xm.xxg.http.room.entity.SearchHistoryLocalEntity;

public abstract class ItemListSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Observable visibility flag. The subclass subscribes to it, so flipping its value re-binds the
   * row without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsShow;

  @Bindable
  protected BindingCommand mOnDeleteClicklistener;

  @Bindable
  protected SearchHistoryLocalEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The local field count tells the base class how many observable fields this binding may listen
   * to. The subclass passes 1, the slot used by the flag.
   */
  public ItemListSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  public abstract void setOnDeleteClicklistener(@Nullable BindingCommand onDeleteClicklistener);

  @Nullable
  public BindingCommand getOnDeleteClicklistener() {
    return mOnDeleteClicklistener;
  }

  public abstract void setEntity(@Nullable SearchHistoryLocalEntity entity);

  @Nullable
  public SearchHistoryLocalEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchHistoryBinding>inflateInternal(inflater, R.layout.item_list_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row view comes back detached and the
   * caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ItemListSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchHistoryBinding>inflateInternal(inflater, R.layout.item_list_search_history, null, false, component);
  }

  public static ItemListSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the layout id selecting
    // this binding type.
    return (ItemListSearchHistoryBinding)bind(component, view, R.layout.item_list_search_history);
  }
}
