/*
 * Declares the data-binding class for the layout_barrier_1 layout. It exposes six views from that
 * layout as public final fields and holds a BarrierEntity and a BindingCommand as bindable
 * variables. The constructor only stores the views it is handed; the concrete subclass picks them
 * out of the mapped bindings array and implements the setters that schedule rebinding. Static
 * inflate and bind factories create or attach the binding and supply DataBindingUtil's default
 * component when none is given.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public abstract class LayoutBarrier1Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BarrierEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The views arrive already resolved and none is looked up here; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  public LayoutBarrier1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivIcon, Space space, TextView tvLine, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the entity, marks it dirty and registers its observable properties
   * on the next binding pass.
   */
  public abstract void setEntity(@Nullable BarrierEntity entity);

  @Nullable
  public BarrierEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static LayoutBarrier1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_barrier_1; when attachToRoot is false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutBarrier1Binding>inflateInternal(inflater, R.layout.layout_barrier_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarrier1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view without parent layout parameters.
    return ViewDataBinding.<LayoutBarrier1Binding>inflateInternal(inflater, R.layout.layout_barrier_1, null, false, component);
  }

  public static LayoutBarrier1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarrier1Binding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from layout_barrier_1 and casts the binding that
    // ViewDataBinding returns for that layout id.
    return (LayoutBarrier1Binding)bind(component, view, R.layout.layout_barrier_1);
  }
}
