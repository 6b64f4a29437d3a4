/*
 * Declares the data-binding class for the item_list_select_white layout. It holds two bindable
 * variables, a SpinnerEntity and a BindingCommand, and offers static inflate and bind factories
 * that hand the layout id to ViewDataBinding. Concrete subclasses implement the setters, which
 * must store the value and schedule a rebind. The getters only return what was last stored.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.SpinnerEntity;

public abstract class ItemListSelectWhiteBinding extends ViewDataBinding {
  @Bindable
  protected SpinnerEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  public ItemListSelectWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can record the change in its dirty flags and observe the
   * entity; null is accepted.
   */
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

  @NonNull
  public static ItemListSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_select_white and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemListSelectWhiteBinding>inflateInternal(inflater, R.layout.item_list_select_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSelectWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemListSelectWhiteBinding>inflateInternal(inflater, R.layout.item_list_select_white, null, false, component);
  }

  public static ItemListSelectWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSelectWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_list_select_white; the layout id tells
    // ViewDataBinding which binding to produce, and the result is cast to this type.
    return (ItemListSelectWhiteBinding)bind(component, view, R.layout.item_list_select_white);
  }
}
