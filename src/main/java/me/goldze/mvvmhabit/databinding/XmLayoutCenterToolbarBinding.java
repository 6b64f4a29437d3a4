/*
 * Binds a toolbar layout to a ToolbarViewModel. The layout's views are exposed as final fields
 * captured once by the constructor. Static factories either inflate the layout resource or bind a
 * view that was already inflated. Setting the model is abstract, so a subclass decides how a new
 * model updates the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public abstract class XmLayoutCenterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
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

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  public XmLayoutCenterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, ConstraintLayout layoutToolbarCon,
      SimpleCountBadgeLayoutBinding simpleCountBadgeLayout, Space space, Space space1,
      Toolbar tbToolbar, TextView tvLine, TextView tvRight, TextView tvTitle) {
    // The super call must come first; the local field count sizes the base class's tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Declared abstract here; the concrete binding implements it and is responsible for storing the
   * value in mToolbarViewModel.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Nothing in this class assigns the field, so this returns null until a subclass setter has
    // run.
    return mToolbarViewModel;
  }

  @NonNull
  public static XmLayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; the deprecated overload
    // does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XmLayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XmLayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<XmLayoutCenterToolbarBinding>inflateInternal(inflater, R.layout.xm_layout_center_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static XmLayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XmLayoutCenterToolbarBinding>inflateInternal(inflater, R.layout.xm_layout_center_toolbar, root, attachToRoot, component);
  }

  public static XmLayoutCenterToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XmLayoutCenterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (XmLayoutCenterToolbarBinding)bind(component, view, R.layout.xm_layout_center_toolbar);
  }
}
