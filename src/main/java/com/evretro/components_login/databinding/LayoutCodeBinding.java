/*
 * Typed handle on the layout_code layout, holding a BaseCodeViewModel for LayoutCodeBindingImpl to
 * bind. The static inflate and bind methods create the layout or attach to an existing view
 * through the data-binding runtime. No views are exposed as fields, so callers work through
 * setViewModel and the root view.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.base.BaseCodeViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutCodeBinding extends ViewDataBinding {

  @Bindable
  protected BaseCodeViewModel mViewModel;

  public LayoutCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes the base type, which lets FragmentReplacePhoneBindingImpl pass its ReplacePhoneViewModel
   * here.
   */
  public abstract void setViewModel(@Nullable BaseCodeViewModel viewModel);

  @Nullable
  public BaseCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated; the others pass DataBindingUtil's
    // default component.
    return ViewDataBinding.<LayoutCodeBinding>inflateInternal(inflater, R.layout.layout_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view starts detached.
    return ViewDataBinding.<LayoutCodeBinding>inflateInternal(inflater, R.layout.layout_code, null, false, component);
  }

  public static LayoutCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_code for the cast to hold.
    return (LayoutCodeBinding)bind(component, view, R.layout.layout_code);
  }
}
