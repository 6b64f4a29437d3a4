/*
 * Declares the binding for layout_flex_item_gray_2, which holds the button tvFlex and a @Bindable
 * String entity whose setter is abstract. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_flex_item_gray_2. Both bind overloads cast
 * the binding found for that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFlexItemGray2Binding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tvFlex;

  /**
   * Set by the subclass's setEntity. getEntity hands it back as is, with no lock.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemGray2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SleTextButton tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  /**
   * LayoutFlexItemGray2BindingImpl records the value, sets dirty bit 0x1 and asks for a rebind.
   */
  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemGray2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGray2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGray2Binding>inflateInternal(inflater, R.layout.layout_flex_item_gray_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlexItemGray2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGray2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view has no parent until the
    // caller adds it.
    return ViewDataBinding.<LayoutFlexItemGray2Binding>inflateInternal(inflater, R.layout.layout_flex_item_gray_2, null, false, component);
  }

  public static LayoutFlexItemGray2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemGray2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding, so the cast to this class holds.
    return (LayoutFlexItemGray2Binding)bind(component, view, R.layout.layout_flex_item_gray_2);
  }
}
