/*
 * Declares the binding for layout_flex_item_gradient_main: the button tvFlex and a @Bindable
 * String entity whose setter a subclass supplies. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_flex_item_gradient_main. The bind overloads
 * cast the binding found for that id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class LayoutFlexItemGradientMainBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tvFlex;

  /**
   * The subclass's setEntity writes this field. getEntity returns it without locking.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemGradientMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SleTextButton tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  /**
   * LayoutFlexItemGradientMainBindingImpl stores the value and schedules a rebind, so tvFlex's
   * text changes on the next pass.
   */
  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemGradientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGradientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGradientMainBinding>inflateInternal(inflater, R.layout.layout_flex_item_gradient_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlexItemGradientMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexItemGradientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the view has no parent layout params and must be
    // added by the caller.
    return ViewDataBinding.<LayoutFlexItemGradientMainBinding>inflateInternal(inflater, R.layout.layout_flex_item_gradient_main, null, false, component);
  }

  public static LayoutFlexItemGradientMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemGradientMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding for view.
    return (LayoutFlexItemGradientMainBinding)bind(component, view, R.layout.layout_flex_item_gradient_main);
  }
}
