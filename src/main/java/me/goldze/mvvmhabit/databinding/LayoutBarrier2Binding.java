/*
 * Declares the typed binding for the layout_barrier_2 resource. It holds two TextView references
 * and two bindable variables, a BarrierEntity and a BindingCommand, with getters here and setters
 * left abstract for a subclass to implement. The static inflate and bind methods create or attach
 * the layout and cast the result to this type. The shorter overloads pass the default binding
 * component to the longer ones.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public abstract class LayoutBarrier2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found in the layout; tvMore and tvTitile are the
   * two text views a subclass writes into.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitile;

  /**
   * The getters below return these fields as last assigned, or null until a setter has run.
   */
  @Bindable
  protected BarrierEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  public LayoutBarrier2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitile = tvTitile;
  }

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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutBarrier2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutBarrier2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBarrier2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutBarrier2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_2, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from layout_barrier_2 instead of inflating a new
   * one.
   */
  public static LayoutBarrier2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarrier2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBarrier2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_barrier_2);
  }
}
