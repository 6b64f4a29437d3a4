/*
 * Declares the typed binding for the layout R.layout.fragment_mine. It holds final references to
 * that layout's id-bearing views and to the bound MineViewModel, and a subclass supplies the
 * binding logic. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call setViewModel so
 * that the subclass can schedule a rebind.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.MineViewModel;

/**
 * Abstract because setViewModel is left to a subclass such as FragmentMineBindingImpl, which also
 * decides how and when the views below are written.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final ImageView ivSpace1;

  @NonNull
  public final ShapeableImageView ivUnLogin;

  @NonNull
  public final ConstraintLayout ivVip;

  @NonNull
  public final SleLinearLayout layoutFunction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvPlatform;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final TextView tvUnLoginTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SleTextButton tvVip;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final SleTextButton tvVoucher;

  /**
   * Written only by the subclass's setViewModel and read through getViewModel. It stays null until
   * a model is set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The subclass picks each view reference out of its mapped bindings array and passes it here.
   * _localFieldCount sizes the base class's table of observable fields that this binding can
   * register.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivBgBottom, ImageView ivCall, ShapeableImageView ivHead,
      ImageView ivSpace, ImageView ivSpace1, ShapeableImageView ivUnLogin, ConstraintLayout ivVip,
      SleLinearLayout layoutFunction, ProgressBar progress, TextView tvName, SleTextButton tvPlatform,
      TextView tvProgress, TextView tvTime, TextView tvUnLogin, TextView tvUnLoginTip,
      TextView tvUserName, SleTextButton tvVip, TextView tvVipLabel, SleTextButton tvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivBgBottom = ivBgBottom;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivSpace = ivSpace;
    this.ivSpace1 = ivSpace1;
    this.ivUnLogin = ivUnLogin;
    this.ivVip = ivVip;
    this.layoutFunction = layoutFunction;
    this.progress = progress;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvUnLogin = tvUnLogin;
    this.tvUnLoginTip = tvUnLoginTip;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipLabel = tvVipLabel;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted and leaves every bound
   * value at its default.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and attachToRoot
    // false, so the returned root is not attached to anything.
    return FragmentMineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return FragmentMineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path converges here. inflateInternal inflates this fixed layout id and returns
    // its binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag are passed, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from this layout, instead of inflating a
    // new one.
    return FragmentMineBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build for the given view.
    return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
