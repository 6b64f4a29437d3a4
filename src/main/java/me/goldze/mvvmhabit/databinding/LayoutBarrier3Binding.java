/*
 * Declares the typed binding for the layout_barrier_3 resource. It holds an ImageView and three
 * TextView references plus the same two bindable variables as the barrier-2 binding, a
 * BarrierEntity and a BindingCommand. Getters read the protected fields and setters are abstract.
 * Each static inflate and bind overload either creates the layout or attaches to an existing view,
 * then casts the result to this type.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public abstract class LayoutBarrier3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected BarrierEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * The view arguments are stored in the final fields as given. Three of them share the TextView
   * type, so passing tvLine, tvMsg and tvName in the wrong order would still compile but bind the
   * wrong views.
   */
  public LayoutBarrier3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLine, TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * A subclass writes mEntity here; getEntity only reads the field, so it reflects the last value
   * passed in, or null before any call.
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
  public static LayoutBarrier3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutBarrier3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBarrier3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrier3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached; the caller adds it later.
    return (LayoutBarrier3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barrier_3, null, false, bindingComponent);
  }

  public static LayoutBarrier3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarrier3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBarrier3Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_barrier_3);
  }
}
