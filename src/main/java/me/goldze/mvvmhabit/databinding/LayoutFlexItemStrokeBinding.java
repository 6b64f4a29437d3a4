/*
 * Gives typed access to the SleTextButton and the String entity of the layout_flex_item_stroke
 * layout. All inflate paths reach ViewDataBinding.inflateInternal, and all bind paths reach
 * ViewDataBinding.bind, each with R.layout.layout_flex_item_stroke. A missing component is
 * replaced by DataBindingUtil's default. Storage of the entity lives here;
 * LayoutFlexItemStrokeBindingImpl implements setEntity and writes it to the button during its
 * rebind.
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

public abstract class LayoutFlexItemStrokeBinding extends ViewDataBinding {
  /**
   * Non-null and final: bound once from the inflated view tree.
   */
  @NonNull
  public final SleTextButton tvFlex;

  /**
   * Returned by getEntity as stored, which may differ from the text shown until executeBindings
   * runs.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutFlexItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the view is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlexItemStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemStrokeBinding>inflateInternal(inflater, R.layout.layout_flex_item_stroke, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemStrokeBinding>inflateInternal(inflater, R.layout.layout_flex_item_stroke, null, false, component);
  }

  public static LayoutFlexItemStrokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemStrokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_flex_item_stroke.
    return (LayoutFlexItemStrokeBinding)bind(component, view, R.layout.layout_flex_item_stroke);
  }
}
