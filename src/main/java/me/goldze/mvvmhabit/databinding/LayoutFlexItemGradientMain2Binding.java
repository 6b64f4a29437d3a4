/*
 * Declares the binding for layout_flex_item_gradient_main_2, which exposes the button tvFlex and a
 * @Bindable String entity. setEntity is abstract, and getEntity returns the stored field. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_flex_item_gradient_main_2, and both bind overloads cast the binding found for
 * that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFlexItemGradientMain2Binding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tvFlex;

  @Bindable
  protected String mEntity;

  public LayoutFlexItemGradientMain2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SleTextButton tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  /**
   * LayoutFlexItemGradientMain2BindingImpl stores the value, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemGradientMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGradientMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGradientMain2Binding>inflateInternal(inflater, R.layout.layout_flex_item_gradient_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlexItemGradientMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and the default component, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGradientMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the inflated view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutFlexItemGradientMain2Binding>inflateInternal(inflater, R.layout.layout_flex_item_gradient_main_2, null, false, component);
  }

  public static LayoutFlexItemGradientMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemGradientMain2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the lookup return this layout's binding, which the cast relies on.
    return (LayoutFlexItemGradientMain2Binding)bind(component, view, R.layout.layout_flex_item_gradient_main_2);
  }
}
