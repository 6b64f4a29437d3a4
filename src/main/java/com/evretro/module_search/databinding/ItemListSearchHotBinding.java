/*
 * Declares the typed view handle for a hot-search list row: an icon and a content text from the
 * item_list_search_hot layout, a SearchListEntity and a click command that feed them, and static
 * factories. ItemListSearchHotBindingImpl implements the setters and writes the protected fields
 * that the getters return. All factories resolve to ViewDataBinding with this layout id. When none
 * is passed, they fill in the default binding component.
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
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.search.SearchListEntity;

import com.evretro.module_search.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Row data. The subclass takes the word for the text and the tag to choose the icon and whether
   * it is shown.
   */
  @Bindable
  protected SearchListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The subclass passes a local field count of 0, because neither variable is observed.
   */
  public ItemListSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  public abstract void setEntity(@Nullable SearchListEntity entity);

  @Nullable
  public SearchListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchHotBinding>inflateInternal(inflater, R.layout.item_list_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the view to
    // a container.
    return ViewDataBinding.<ItemListSearchHotBinding>inflateInternal(inflater, R.layout.item_list_search_hot, null, false, component);
  }

  public static ItemListSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from this layout.
    return (ItemListSearchHotBinding)bind(component, view, R.layout.item_list_search_hot);
  }
}
