/*
 * Declares the typed view handle for a match-suggestion row of the item_list_search_match layout:
 * a tvLine text view, a CharSequence entity and a click command, plus static factories.
 * ItemListSearchMatchBindingImpl implements the setters and stores values in the protected fields
 * that the getters read. Every factory resolves to ViewDataBinding with this layout id. It uses
 * the default binding component unless one is passed.
 */
package com.evretro.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_search.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListSearchMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  /**
   * Typed as CharSequence, so styled text such as a Spanned can be bound, not only a String.
   */
  @Bindable
  protected CharSequence mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * Only tvLine is exposed. The text view that the entity fills is held privately by the subclass.
   */
  public ItemListSearchMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
  }

  public abstract void setEntity(@Nullable CharSequence entity);

  @Nullable
  public CharSequence getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchMatchBinding>inflateInternal(inflater, R.layout.item_list_search_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the view to
    // a container.
    return ViewDataBinding.<ItemListSearchMatchBinding>inflateInternal(inflater, R.layout.item_list_search_match, null, false, component);
  }

  public static ItemListSearchMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout.
    return (ItemListSearchMatchBinding)bind(component, view, R.layout.item_list_search_match);
  }
}
