/*
 * Gives typed access to the views of the xm_layout_center_toolbar_barrier layout: the toolbar, its
 * back and right icons, title, right-hand text, divider text, spacers, a barrier and a nested
 * count-badge binding, plus a bindable ToolbarViewModel. Instances come only from the static
 * inflate and bind factories, which hand the layout id to ViewDataBinding and return the subclass
 * that data binding generates for it. Callers then pass a model through setToolbarViewModel, which
 * that subclass implements.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * Abstract because the concrete class generated for the layout supplies setToolbarViewModel and
 * the expression-evaluation code.
 */
abstract public class XmLayoutCenterToolbarBarrierBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final SimpleCountBadgeLayoutBinding simpleCountBadgeLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getToolbarViewModel and assigned only by the subclass's setter, so it stays null until
   * a model is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  public XmLayoutCenterToolbarBarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivBack, ImageView ivRight,
      ConstraintLayout layoutToolbarCon, SimpleCountBadgeLayoutBinding simpleCountBadgeLayout,
      Space space, Space space1, Toolbar tbToolbar, TextView tvLine, TextView tvRight,
      TextView tvTitle) {
    // The base class takes the root view and the local field count, and every view reference is
    // then stored once as final.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutToolbarCon = layoutToolbarCon;
    this.simpleCountBadgeLayout = simpleCountBadgeLayout;
    this.space = space;
    this.space1 = space1;
    this.tbToolbar = tbToolbar;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static XmLayoutCenterToolbarBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XmLayoutCenterToolbarBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XmLayoutCenterToolbarBarrierBinding>inflateInternal(inflater, R.layout.xm_layout_center_toolbar_barrier, root, attachToRoot, component);
  }

  @NonNull
  public static XmLayoutCenterToolbarBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XmLayoutCenterToolbarBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<XmLayoutCenterToolbarBarrierBinding>inflateInternal(inflater, R.layout.xm_layout_center_toolbar_barrier, null, false, component);
  }

  public static XmLayoutCenterToolbarBarrierBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and looks up its binding through the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XmLayoutCenterToolbarBarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (XmLayoutCenterToolbarBarrierBinding)bind(component, view, R.layout.xm_layout_center_toolbar_barrier);
  }
}
