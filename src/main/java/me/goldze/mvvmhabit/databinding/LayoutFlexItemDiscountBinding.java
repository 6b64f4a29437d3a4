/*
 * Declares the binding for layout_flex_item_discount: a TextView tvFlex and a @Bindable String
 * entity whose setter is left to a subclass. Each static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_flex_item_discount, so the binding
 * is always built for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFlexItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlex;

  /**
   * Protected so the subclass's setEntity can write it. getEntity reads it without taking the
   * binding's lock.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  /**
   * LayoutFlexItemDiscountBindingImpl stores the value, marks it dirty and requests a rebind, so
   * the text changes on a later pass, not during this call.
   */
  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static LayoutFlexItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemDiscountBinding>inflateInternal(inflater, R.layout.layout_flex_item_discount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlexItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component, so the view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached and without parent layout
    // params. The caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutFlexItemDiscountBinding>inflateInternal(inflater, R.layout.layout_flex_item_discount, null, false, component);
  }

  public static LayoutFlexItemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is returned for view, which is what lets the cast to
    // this class hold.
    return (LayoutFlexItemDiscountBinding)bind(component, view, R.layout.layout_flex_item_discount);
  }
}
