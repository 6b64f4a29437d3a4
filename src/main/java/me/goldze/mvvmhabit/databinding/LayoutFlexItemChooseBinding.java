/*
 * Declares the abstract data-binding class for the layout_flex_item_choose layout. It exposes the
 * SleTextButton tvFlex and holds a plain String entity. The Impl subclass implements setEntity and
 * writes that string into tvFlex. Static inflate and bind overloads create the binding from a
 * LayoutInflater or attach it to an existing view.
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

import com.belletor.silhouette.widget.button.SleTextButton;

import me.goldze.mvvmhabit.R;

public abstract class LayoutFlexItemChooseBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tvFlex;

  @Bindable
  protected String mEntity;

  /**
   * The Impl passes 0 for _localFieldCount, because the binding registers no observable field.
   */
  public LayoutFlexItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleTextButton tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlexItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_flex_item_choose and returns the binding created
    // for that layout.
    return ViewDataBinding.<LayoutFlexItemChooseBinding>inflateInternal(inflater, R.layout.layout_flex_item_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutFlexItemChooseBinding>inflateInternal(inflater, R.layout.layout_flex_item_choose, null, false, component);
  }

  public static LayoutFlexItemChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_flex_item_choose; the result of bind is cast to this
    // binding type.
    return (LayoutFlexItemChooseBinding)bind(component, view, R.layout.layout_flex_item_choose);
  }
}
