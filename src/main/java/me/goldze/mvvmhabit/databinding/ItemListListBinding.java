/*
 * Declares the binding for the item_list_list layout. It holds a SpinnerEntity and a click command
 * as @Bindable fields and exposes the title view directly. Static factories either inflate the
 * layout or bind a view that is already inflated, and every path ends in a typed binding. The
 * setters are abstract, so the subclass records which input changed and schedules a rebind.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.SpinnerEntity;

public abstract class ItemListListBinding extends ViewDataBinding {
  @NonNull
  public static ItemListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this uses the default binding component and then calls the overload
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_list. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ItemListListBinding>inflateInternal(inflater, R.layout.item_list_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListListBinding>inflateInternal(inflater, R.layout.item_list_list, null, false, component);
  }

  public static ItemListListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListListBinding)bind(component, view, R.layout.item_list_list);
  }

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SpinnerEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed entity, and hands in the title
   * view it found.
   */
  public ItemListListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable SpinnerEntity entity);

  @Nullable
  public SpinnerEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }
}
