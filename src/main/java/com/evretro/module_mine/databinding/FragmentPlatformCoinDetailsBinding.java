/*
 * Abstract binding for the platform-coin details layout. It exposes the refresh layout, the frame
 * and the recycler view found in that layout, holds the listener and view model variables read by
 * the concrete subclass, and offers static factories. Each factory without a component argument
 * delegates to an overload using DataBindingUtil's default component. bind casts the binding
 * obtained for a view already inflated from this layout.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsViewModel;

import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class FragmentPlatformCoinDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout smartFrame;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The listener supplies the list, item binding, refresh and load-more commands and their state
   * values to the subclass.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected PlatformCoinDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks by local field id.
   */
  public FragmentPlatformCoinDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, FrameLayout smartFrame,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartFrame = smartFrame;
    this.smartRefresh = smartRefresh;
  }

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  @Nullable
  public PlatformCoinDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; a null value is allowed.
   */
  public abstract void setListener(@Nullable SmartRefreshListener listener);

  public abstract void setViewModel(@Nullable PlatformCoinDetailsViewModel viewModel);

  @NonNull
  public static FragmentPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the root's layout params from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_platform_coin_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_platform_coin_details, root, attachToRoot, component);
  }

  /**
   * The view must come from R.layout.fragment_platform_coin_details, because the result is cast to
   * this type.
   */
  public static FragmentPlatformCoinDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformCoinDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlatformCoinDetailsBinding)bind(component, view, R.layout.fragment_platform_coin_details);
  }
}
