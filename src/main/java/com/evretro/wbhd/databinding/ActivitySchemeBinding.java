/*
 * Typed entry point for activity_scheme, which exposes no views and no variables; each inflate or
 * bind helper routes through ViewDataBinding to the concrete ActivitySchemeBindingImpl, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.evretro.wbhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.wbhd.R;

/**
 * Binding for the activity_scheme layout: the deep-link entry shows nothing of its own.
 */
public abstract class ActivitySchemeBinding extends ViewDataBinding {
  /**
   * ActivitySchemeBindingImpl passes 0 for _localFieldCount since the layout observes nothing.
   */
  public ActivitySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivitySchemeBinding>inflateInternal(inflater, R.layout.activity_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and the caller must add it.
    return ViewDataBinding.<ActivitySchemeBinding>inflateInternal(inflater, R.layout.activity_scheme, null, false, component);
  }

  public static ActivitySchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only when that view came from activity_scheme.
    return (ActivitySchemeBinding)bind(component, view, R.layout.activity_scheme);
  }
}
