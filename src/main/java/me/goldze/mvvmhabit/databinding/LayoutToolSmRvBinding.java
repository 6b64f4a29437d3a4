/*
 * Declares the binding type for the layout_tool_sm_rv layout. It exposes the frame, the root
 * linear layout, an included refresh-list binding and an included center-toolbar binding as final
 * fields. It also holds two bindable variables, a refresh listener and a toolbar view model, whose
 * abstract setters a concrete subclass implements. The getters read the protected fields directly.
 * The static inflate and bind overloads all resolve to R.layout.layout_tool_sm_rv, and the shorter
 * ones add DataBindingUtil's default component.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class LayoutToolSmRvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LayoutSmRvBinding layoutSmRv;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  /**
   * Set only through the subclass's setListener, so it stays null until then.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The subclass resolves the views from the layout and passes them here; _localFieldCount is the
   * number of observed local fields.
   */
  public LayoutToolSmRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame, LinearLayout layoutLine, LayoutSmRvBinding layoutSmRv,
      XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.layoutLine = layoutLine;
    this.layoutSmRv = layoutSmRv;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setListener(@Nullable SmartRefreshListener listener);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutToolSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tool_sm_rv; when attachToRoot is false, root only supplies layout parameters
    // and the caller must add the view.
    return ViewDataBinding.<LayoutToolSmRvBinding>inflateInternal(inflater, R.layout.layout_tool_sm_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolSmRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller must attach it.
    return ViewDataBinding.<LayoutToolSmRvBinding>inflateInternal(inflater, R.layout.layout_tool_sm_rv, null, false, component);
  }

  public static LayoutToolSmRvBinding bind(@NonNull View view) {
    // For a view already inflated from layout_tool_sm_rv; the view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolSmRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the layout_tool_sm_rv id and casts the result to this type.
    return (LayoutToolSmRvBinding)bind(component, view, R.layout.layout_tool_sm_rv);
  }
}
