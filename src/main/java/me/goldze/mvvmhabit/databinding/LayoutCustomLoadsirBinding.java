/*
 * Declares the base binding for R.layout.layout_custom_loadsir, which exposes the LinearLayout
 * llCustom and static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;

public abstract class LayoutCustomLoadsirBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCustom;

  public LayoutCustomLoadsirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustom = llCustom;
  }

  @NonNull
  public static LayoutCustomLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<LayoutCustomLoadsirBinding>inflateInternal(inflater, R.layout.layout_custom_loadsir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutCustomLoadsirBinding>inflateInternal(inflater, R.layout.layout_custom_loadsir, null, false, component);
  }

  public static LayoutCustomLoadsirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomLoadsirBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from layout_custom_loadsir.
    return (LayoutCustomLoadsirBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_loadsir);
  }
}
