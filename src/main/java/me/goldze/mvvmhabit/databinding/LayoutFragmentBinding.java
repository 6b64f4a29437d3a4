/*
 * Gives typed access to the FragmentContainerView of the layout_fragment layout. This layout has
 * no variables, so the binding only exposes that view. Its static inflate overloads feed
 * ViewDataBinding.inflateInternal, and its bind overloads feed ViewDataBinding.bind, both with
 * R.layout.layout_fragment. Each fills in DataBindingUtil's default component when none is given.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import me.goldze.mvvmhabit.R;

public abstract class LayoutFragmentBinding extends ViewDataBinding {
  /**
   * Host view for fragments, found by its id at construction and never reassigned.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public LayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentBinding>inflateInternal(inflater, R.layout.layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentBinding>inflateInternal(inflater, R.layout.layout_fragment, null, false, component);
  }

  public static LayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_fragment; the cast depends on that.
    return (LayoutFragmentBinding)bind(component, view, R.layout.layout_fragment);
  }
}
