/*
 * Exposes the views of the xm_layout_left_toolbar layout as final fields and holds the
 * ToolbarViewModel variable that drives them. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or the base bind call with that same layout id; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The view model setter is
 * abstract, so the concrete subclass decides how assigning a model marks the binding dirty and
 * schedules a rebind.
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

public abstract class XmLayoutLeftToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setter; the getter returns whatever was last set, which is
   * null until a model is assigned.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Only stores the views handed in after the base constructor runs; _localFieldCount tells the
   * base class how many observable listener slots the subclass will register.
   */
  public XmLayoutLeftToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivBack, ImageView ivRight, ConstraintLayout layoutToolbarCon,
      Space space, Toolbar tbToolbar, TextView tvLine, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutToolbarCon = layoutToolbarCon;
    this.space = space;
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

  /**
   * Passes the default binding component, so callers never need to supply one.
   */
  @NonNull
  public static XmLayoutLeftToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XmLayoutLeftToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument lets the base inflate result be returned as this type without
    // a cast.
    return ViewDataBinding.<XmLayoutLeftToolbarBinding>inflateInternal(inflater, R.layout.xm_layout_left_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static XmLayoutLeftToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * parent itself.
   */
  @Deprecated
  @NonNull
  public static XmLayoutLeftToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XmLayoutLeftToolbarBinding>inflateInternal(inflater, R.layout.xm_layout_left_toolbar, null, false, component);
  }

  public static XmLayoutLeftToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XmLayoutLeftToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (XmLayoutLeftToolbarBinding)bind(component, view, R.layout.xm_layout_left_toolbar);
  }
}
