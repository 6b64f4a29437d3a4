/*
 * Declares the typed view holder for the layout_barrier layout. It exposes six child views as
 * final fields and holds two bindable variables, an entity and a click command, which a concrete
 * subclass applies to the views because the setters are abstract. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_barrier, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class LayoutBarrierBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetails;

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
   * _localFieldCount sizes the base class's table of observed slots; the views arrive already
   * located by the caller and are stored as they are.
   */
  public LayoutBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivIcon, TextView tvDetails, TextView tvLine, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivIcon = ivIcon;
    this.tvDetails = tvDetails;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public BarrierEntity getEntity() {
    return mEntity;
  }

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  public abstract void setEntity(@Nullable BarrierEntity entity);

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @NonNull
  public static LayoutBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<LayoutBarrierBinding>inflateInternal(inflater, R.layout.layout_barrier, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<LayoutBarrierBinding>inflateInternal(inflater, R.layout.layout_barrier, null, false, component);
  }

  public static LayoutBarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_barrier, since the lookup is
    // keyed by that layout id.
    return (LayoutBarrierBinding)bind(component, view, R.layout.layout_barrier);
  }
}
