/*
 * Abstract binding for the layout_space layout that exposes its single FrameLayout and offers the
 * usual inflate and bind factories. It declares no bindable variables, so it only hands out the
 * view reference.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;

public abstract class LayoutSpaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llEmpty;

  /**
   * _localFieldCount goes straight to the base class; the generated subclass passes 0 because
   * nothing is observed.
   */
  public LayoutSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument fall back to DataBindingUtil's default component and
    // then delegate to inflateInternal with R.layout.layout_space.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpaceBinding>inflateInternal(inflater, R.layout.layout_space, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpaceBinding>inflateInternal(inflater, R.layout.layout_space, null, false, component);
  }

  public static LayoutSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_space for the cast to hold.
    return (LayoutSpaceBinding)bind(component, view, R.layout.layout_space);
  }
}
