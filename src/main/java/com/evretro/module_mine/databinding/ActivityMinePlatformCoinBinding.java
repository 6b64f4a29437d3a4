/*
 * Declares the typed handle for the platform-coin screen's layout: one final field for each view
 * or included layout that screen code reaches, plus the bound view model. The constructor fills
 * these fields once, and the concrete subclass calls it with views found in the inflated
 * hierarchy. setViewModel stays abstract so that subclass can also mark its bindings dirty. Each
 * static inflate and bind method resolves to R.layout.activity_mine_platform_coin and uses
 * DataBindingUtil's default component when none is given.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.layout.SleFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.ClearEditText;

public abstract class ActivityMinePlatformCoinBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearText;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLookSendCoinsTip;

  @NonNull
  public final SleFrameLayout layoutAli;

  @NonNull
  public final SleFrameLayout layoutAliCode;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final SleFrameLayout layoutWx;

  @NonNull
  public final SleFrameLayout layoutWxCode;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendCoins;

  @NonNull
  public final TextView tvSendCoinsDesc;

  @Bindable
  protected MinePlatformCoinViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for change
   * listeners; each view argument is stored exactly as passed.
   */
  public ActivityMinePlatformCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearText, ShapeableImageView ivHead, ImageView ivLookSendCoinsTip,
      SleFrameLayout layoutAli, SleFrameLayout layoutAliCode, FrameLayout layoutBottom,
      XmLayoutCenterToolbarBinding layoutToolbar, SleFrameLayout layoutWx,
      SleFrameLayout layoutWxCode, RecyclerView recyclerview, TextView tv1, TextView tvMoney,
      TextView tvName, TextView tvRemark, TextView tvSendCoins, TextView tvSendCoinsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.ivHead = ivHead;
    this.ivLookSendCoinsTip = ivLookSendCoinsTip;
    this.layoutAli = layoutAli;
    this.layoutAliCode = layoutAliCode;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.layoutWx = layoutWx;
    this.layoutWxCode = layoutWxCode;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSendCoins = tvSendCoins;
    this.tvSendCoinsDesc = tvSendCoinsDesc;
  }

  /**
   * Abstract so the concrete binding can store the model and flag it for rebinding in one step;
   * passing null clears the model.
   */
  public abstract void setViewModel(@Nullable MinePlatformCoinViewModel viewModel);

  @Nullable
  public MinePlatformCoinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, because the overload it delegates to passes a
   * null root and false.
   */
  @NonNull
  public static ActivityMinePlatformCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinePlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads all end here or in the overload below; inflateInternal inflates the
   * layout and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMinePlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_platform_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMinePlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_platform_coin, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view really
   * came from activity_mine_platform_coin.
   */
  public static ActivityMinePlatformCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePlatformCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinePlatformCoinBinding)bind(component, view, R.layout.activity_mine_platform_coin);
  }
}
