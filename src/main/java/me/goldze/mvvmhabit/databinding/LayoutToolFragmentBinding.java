/*
 * Abstract binding for layout_tool_fragment, which holds a fragment container, two plain views,
 * the binding of an included center toolbar layout, and a bindable ToolbarViewModel. The generated
 * subclass implements setViewModel and forwards part of the model into layoutToolbar. The static
 * factories inflate or bind against R.layout.layout_tool_fragment and use the default binding
 * component unless a component is passed in.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public abstract class LayoutToolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * This is a nested binding rather than a view: the included toolbar layout keeps its own
   * variables and bindings, and this reference drives them.
   */
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  /**
   * Only the subclass's setViewModel sets this field, so it is null until then.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * layoutToolbar must already be the included layout's binding, which the subclass takes from the
   * binding array.
   */
  public LayoutToolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView ivSpace, FrameLayout layoutFrame,
      XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivSpace = ivSpace;
    this.layoutFrame = layoutFrame;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutToolFragmentBinding>inflateInternal(inflater, R.layout.layout_tool_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolFragmentBinding>inflateInternal(inflater, R.layout.layout_tool_fragment, null, false, component);
  }

  public static LayoutToolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolFragmentBinding)bind(component, view, R.layout.layout_tool_fragment);
  }
}
