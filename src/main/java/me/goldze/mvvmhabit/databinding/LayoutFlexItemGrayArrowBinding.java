/*
 * Gives typed access to the button and the single String variable of the
 * layout_flex_item_gray_arrow layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed on that layout resource. When the caller gives no component, DataBindingUtil's default
 * component is filled in. The value is kept in mEntity here, while
 * LayoutFlexItemGrayArrowBindingImpl implements setEntity and later copies the value onto tvFlex.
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

public abstract class LayoutFlexItemGrayArrowBinding extends ViewDataBinding {
  /**
   * Button taken from the inflated tree at construction; it is final, so it is usable as soon as a
   * binding object exists.
   */
  @NonNull
  public final SleTextButton tvFlex;

  /**
   * Holds the latest value given to setEntity; getEntity returns it directly, null included, even
   * before the view has been rebound.
   */
  @Bindable
  protected String mEntity;

  public LayoutFlexItemGrayArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutFlexItemGrayArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlexItemGrayArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemGrayArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGrayArrowBinding>inflateInternal(inflater, R.layout.layout_flex_item_gray_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFlexItemGrayArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFlexItemGrayArrowBinding>inflateInternal(inflater, R.layout.layout_flex_item_gray_arrow, null, false, component);
  }

  public static LayoutFlexItemGrayArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexItemGrayArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflation of layout_flex_item_gray_arrow.
    return (LayoutFlexItemGrayArrowBinding)bind(component, view, R.layout.layout_flex_item_gray_arrow);
  }
}
