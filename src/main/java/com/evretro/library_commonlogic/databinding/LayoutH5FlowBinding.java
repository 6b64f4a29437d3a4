/*
 * Declares an abstract binding for the layout_h5_flow layout that exposes its card view, expand
 * image, linear container and recycler view as final fields. Each inflate or bind overload that
 * takes no component supplies DataBindingUtil's default component and forwards to the overload
 * that does take one. Those overloads hand R.layout.layout_h5_flow to ViewDataBinding, which
 * returns the concrete subclass with the fields filled in. Callers then reach the views through
 * these fields and never look them up by id.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.library_commonlogic.R;

import me.goldze.mvvmhabit.widget.cardview.InterceptTouchCardView;

public abstract class LayoutH5FlowBinding extends ViewDataBinding {
  @NonNull
  public final InterceptTouchCardView cardview;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The view references arrive already resolved, and _localFieldCount tells the base class how
   * many observable slots to track.
   */
  public LayoutH5FlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptTouchCardView cardview, ImageView ivExp, LinearLayout layoutLl,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivExp = ivExp;
    this.layoutLl = layoutLl;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static LayoutH5FlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutH5FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutH5FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated view unattached whatever attachToRoot says, as
    // LayoutInflater ignores the flag without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_h5_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutH5FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_h5_flow, null, false, component);
  }

  public static LayoutH5FlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutH5FlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_h5_flow inflation for the binding lookup to match this
    // type.
    return (LayoutH5FlowBinding)ViewDataBinding.bind(component, view, R.layout.layout_h5_flow);
  }
}
