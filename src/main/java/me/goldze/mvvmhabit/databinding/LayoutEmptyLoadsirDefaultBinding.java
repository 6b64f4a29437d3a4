/*
 * Holds the view references for the default empty layout, an icon, a LinearLayout container and a
 * text view, and offers the inflate and bind factories for that layout resource. It declares no
 * bindable variables, so this binding only gives typed access to views whose content is set
 * elsewhere. The two-argument and three-argument inflate overloads pass the default
 * DataBindingComponent to their deprecated counterparts, which call inflateInternal with
 * layout_empty_loadsir_default.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;

public abstract class LayoutEmptyLoadsirDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes a local field count of 0, because there are no observable variables to
   * watch.
   */
  public LayoutEmptyLoadsirDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutEmptyLoadsirDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyLoadsirDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is attached to it only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutEmptyLoadsirDefaultBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir_default, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutEmptyLoadsirDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyLoadsirDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result, so the caller is responsible for
    // adding the root to a container.
    return ViewDataBinding.<LayoutEmptyLoadsirDefaultBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir_default, null, false, component);
  }

  public static LayoutEmptyLoadsirDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLoadsirDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since bind looks up the
    // binding class for that resource.
    return (LayoutEmptyLoadsirDefaultBinding)bind(component, view, R.layout.layout_empty_loadsir_default);
  }
}
