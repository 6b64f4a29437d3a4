/*
 * Abstract binding for the layout_sm_rv_magic layout that holds direct references to its seven
 * views and a bindable SmartRefreshListener model. The generated subclass fills the view fields
 * from the inflated hierarchy and implements setViewModel. Callers get an instance through the
 * static inflate or bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind against the same layout resource.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutSmRvMagicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final MagicIndicator ndicator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout smartFrame;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Only the subclass's setViewModel writes this field, and it also schedules a rebind;
   * getViewModel returns it as is, so it is null until a model is set.
   */
  @Bindable
  protected SmartRefreshListener mViewModel;

  /**
   * The subclass locates the views and passes them in the order of the final fields;
   * _localFieldCount tells the base class how many observable values it may track.
   */
  public LayoutSmRvMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradient, ImageView ivSpace, LinearLayout layoutFrame, MagicIndicator ndicator,
      RecyclerView recyclerview, FrameLayout smartFrame, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradient = ivGradient;
    this.ivSpace = ivSpace;
    this.layoutFrame = layoutFrame;
    this.ndicator = ndicator;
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
  public static LayoutSmRvMagicBinding inflate(@NonNull LayoutInflater inflater) {
    // Every overload without a component argument falls back to the process-wide default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmRvMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmRvMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is the inflated view.
    return ViewDataBinding.<LayoutSmRvMagicBinding>inflateInternal(inflater, R.layout.layout_sm_rv_magic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmRvMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmRvMagicBinding>inflateInternal(inflater, R.layout.layout_sm_rv_magic, null, false, component);
  }

  public static LayoutSmRvMagicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmRvMagicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_sm_rv_magic for this cast to hold.
    return (LayoutSmRvMagicBinding)bind(component, view, R.layout.layout_sm_rv_magic);
  }
}
