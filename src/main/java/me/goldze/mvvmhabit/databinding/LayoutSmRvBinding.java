/*
 * Base binding for layout_sm_rv. It holds the layout's views as final fields (a LinearLayout root,
 * a SmartRefreshLayout, a RecyclerView, two ImageViews and a FrameLayout) plus a bindable
 * SmartRefreshListener view model. The concrete subclass implements setViewModel and wires refresh
 * state and the item list to these views. The static factories inflate layout_sm_rv or bind an
 * existing view, and default to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class LayoutSmRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout smartFrame;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The last view model set; getViewModel returns it, and only the subclass's setViewModel writes
   * it.
   */
  @Bindable
  protected SmartRefreshListener mViewModel;

  /**
   * Views arrive already located by the subclass, which passes them in the order of this parameter
   * list; _localFieldCount is the number of observable slots that subclass watches.
   */
  public LayoutSmRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradient, ImageView ivSpace, LinearLayout layoutFrame, RecyclerView recyclerview,
      FrameLayout smartFrame, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradient = ivGradient;
    this.ivSpace = ivSpace;
    this.layoutFrame = layoutFrame;
    this.recyclerview = recyclerview;
    this.smartFrame = smartFrame;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable SmartRefreshListener viewModel);

  @Nullable
  public SmartRefreshListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<LayoutSmRvBinding>inflateInternal(inflater, R.layout.layout_sm_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view has no parent layout parameters.
    return ViewDataBinding.<LayoutSmRvBinding>inflateInternal(inflater, R.layout.layout_sm_rv, null, false, component);
  }

  public static LayoutSmRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so it assumes the view came from layout_sm_rv.
    return (LayoutSmRvBinding)bind(component, view, R.layout.layout_sm_rv);
  }
}
