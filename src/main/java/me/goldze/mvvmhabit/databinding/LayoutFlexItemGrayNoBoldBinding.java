/*
 * Gives typed access to the SleTextButton and the String entity of the
 * layout_flex_item_gray_no_bold layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads funnel into
 * ViewDataBinding.bind with the same id. Both use DataBindingUtil's default component unless one
 * is passed. This class only stores the entity; LayoutFlexItemGrayNoBoldBindingImpl implements
 * setEntity and pushes the value into tvFlex on the next rebind.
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

public abstract class LayoutFlexItemGrayNoBoldBinding extends ViewDataBinding {
  /**
   * Located once when the binding is built and never reassigned afterward.
   */
  @NonNull
  public final SleTextButton tvFlex;

  /**
   * Read back by getEntity exactly as last set, whether or not a rebind has applied it yet.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemGrayNoBoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SleTextButton tvFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlex = tvFlex;
  }

  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutFlexItemGrayNoBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated view becomes
    // a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlexItemGrayNoBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemGrayNoBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGrayNoBoldBinding>inflateInternal(inflater, R.layout.layout_flex_item_gray_no_bold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemGrayNoBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutFlexItemGrayNoBoldBinding>inflateInternal(inflater, R.layout.layout_flex_item_gray_no_bold, null, false, component);
  }

  public static LayoutFlexItemGrayNoBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemGrayNoBoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is layout_flex_item_gray_no_bold, as the cast assumes.
    return (LayoutFlexItemGrayNoBoldBinding)bind(component, view, R.layout.layout_flex_item_gray_no_bold);
  }
}
