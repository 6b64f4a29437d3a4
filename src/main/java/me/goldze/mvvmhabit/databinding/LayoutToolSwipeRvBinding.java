/*
 * Declares the binding type for the layout_tool_swipe_rv layout. It exposes an included
 * center-toolbar binding and a SwipeRecyclerView as final fields and holds one bindable toolbar
 * view model. The setter is abstract, so a concrete subclass decides how the value reaches the
 * toolbar, while getViewModel reads the protected field. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.layout_tool_swipe_rv, and the shorter overloads pass
 * DataBindingUtil's default component.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public abstract class LayoutToolSwipeRvBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutCenterToolbarBinding loginToolbar;

  @NonNull
  public final SwipeRecyclerView rv;

  /**
   * Filled only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Receives the toolbar binding and the list view already resolved from the layout;
   * _localFieldCount tells the base class how many fields it observes.
   */
  public LayoutToolSwipeRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutCenterToolbarBinding loginToolbar, SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginToolbar = loginToolbar;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutToolSwipeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise it is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolSwipeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tool_swipe_rv; when attachToRoot is false, root provides only layout
    // parameters.
    return ViewDataBinding.<LayoutToolSwipeRvBinding>inflateInternal(inflater, R.layout.layout_tool_swipe_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolSwipeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolSwipeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutToolSwipeRvBinding>inflateInternal(inflater, R.layout.layout_tool_swipe_rv, null, false, component);
  }

  public static LayoutToolSwipeRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolSwipeRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_tool_swipe_rv layout; the base result is cast to this
    // type.
    return (LayoutToolSwipeRvBinding)bind(component, view, R.layout.layout_tool_swipe_rv);
  }
}
