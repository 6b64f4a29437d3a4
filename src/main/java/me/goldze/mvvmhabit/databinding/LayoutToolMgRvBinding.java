/*
 * Declares the binding type for the layout_tool_mg_rv layout. It exposes five views as final
 * fields: a frame, the root linear layout, an included refresh-list binding, an included
 * center-toolbar binding and a MagicIndicator. It also holds two bindable variables, a refresh
 * listener and a toolbar view model. The setters are abstract, so a concrete subclass decides how
 * a new value reaches the included layouts, while the getters only read the protected fields.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.layout_tool_mg_rv, and the shorter overloads supply DataBindingUtil's default
 * component.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutToolMgRvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LayoutSmRvBinding layoutSmRv;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Written only through the subclass's setListener, so getListener returns null until a listener
   * has been set.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observed local fields this binding tracks.
   */
  public LayoutToolMgRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame, LinearLayout layoutLine, LayoutSmRvBinding layoutSmRv,
      XmLayoutCenterToolbarBinding layoutToolbar, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.layoutLine = layoutLine;
    this.layoutSmRv = layoutSmRv;
    this.layoutToolbar = layoutToolbar;
    this.magicIndicator = magicIndicator;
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
  public static LayoutToolMgRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component, so callers that never
    // configure components can use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolMgRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tool_mg_rv and returns its binding; when attachToRoot is false, root is used
    // only for layout parameters and the caller must add the view.
    return ViewDataBinding.<LayoutToolMgRvBinding>inflateInternal(inflater, R.layout.layout_tool_mg_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolMgRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolMgRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and the caller must place
    // it in a hierarchy itself.
    return ViewDataBinding.<LayoutToolMgRvBinding>inflateInternal(inflater, R.layout.layout_tool_mg_rv, null, false, component);
  }

  public static LayoutToolMgRvBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated; the view must be the root of a
    // layout_tool_mg_rv layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolMgRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the layout_tool_mg_rv id and casts the base result to this binding
    // type.
    return (LayoutToolMgRvBinding)bind(component, view, R.layout.layout_tool_mg_rv);
  }
}
