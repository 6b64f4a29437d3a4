/*
 * Gives typed handles to the views of the fragment_welfare layout, and holds two bindable
 * variables: a WelfareHomeViewModel and a SmartRefreshListener. The concrete subclass passes every
 * view through the long constructor. It also implements the two abstract setters, while the
 * getters here only read the protected fields. The static inflate and bind overloads route through
 * ViewDataBinding with this layout's id. The welfare mapper then decides, from the root's tag,
 * which concrete binding is built.
 */
package com.example.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_welfare.R;
import com.example.module_welfare.WelfareHomeViewModel;
import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding;

import me.goldze.mvvmhabit.smart.SmartRefreshListener;
import me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  /**
   * These fields match views in fragment_welfare one to one. Each is final and set only by the
   * constructor.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView iv648;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final SleFrameLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLine;

  /**
   * Holds a nested binding for an included toolbar instead of a View, so the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutGameSearchToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv648;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv648More;

  @NonNull
  public final SleTextButton tvBottomBg;

  @NonNull
  public final TextView tvCoinMore;

  @NonNull
  public final Space tvLineSu;

  @NonNull
  public final DrawableHorizontalCenterTextView tvMineCoupon;

  @NonNull
  public final DrawableHorizontalCenterTextView tvMineGift;

  @NonNull
  public final DrawableHorizontalCenterTextView tvMineGisnGift;

  @NonNull
  public final DrawableHorizontalCenterTextView tvMineMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSignMore;

  @NonNull
  public final TextView tvVipLabel;

  /**
   * Null until the subclass's setViewModel stores a value, and read back through getViewModel.
   */
  @Bindable
  protected WelfareHomeViewModel mViewModel;

  /**
   * Null until setListener stores one. It is typed as the refresh listener that the layout can use
   * for smartRefresh.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  /**
   * Views come in sorted order of their field names. Many neighbouring parameters share a type, so
   * a caller that swaps two of them still compiles but wires the wrong view.
   */
  public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Guideline guideEnd, ImageView iv648, ImageView ivActivity,
      ImageView ivBg, ImageView ivBg1, ImageView ivCoin, ShapeableImageView ivHead,
      ShapeableImageView ivHead1, ImageView ivSign, SleFrameLayout layoutBg,
      LinearLayout layoutLine, LayoutGameSearchToolbarBinding layoutToolbar, ProgressBar progress,
      RecyclerView rv648, RecyclerView rvActivity, RecyclerView rvCoin, RecyclerView rvSign,
      SmartRefreshLayout smartRefresh, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv648More, SleTextButton tvBottomBg, TextView tvCoinMore,
      Space tvLineSu, DrawableHorizontalCenterTextView tvMineCoupon,
      DrawableHorizontalCenterTextView tvMineGift,
      DrawableHorizontalCenterTextView tvMineGisnGift,
      DrawableHorizontalCenterTextView tvMineMore, TextView tvName, TextView tvProgress,
      TextView tvSignMore, TextView tvVipLabel) {
    // The parent receives the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.iv648 = iv648;
    this.ivActivity = ivActivity;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivCoin = ivCoin;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivSign = ivSign;
    this.layoutBg = layoutBg;
    this.layoutLine = layoutLine;
    this.layoutToolbar = layoutToolbar;
    this.progress = progress;
    this.rv648 = rv648;
    this.rvActivity = rvActivity;
    this.rvCoin = rvCoin;
    this.rvSign = rvSign;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv648More = tv648More;
    this.tvBottomBg = tvBottomBg;
    this.tvCoinMore = tvCoinMore;
    this.tvLineSu = tvLineSu;
    this.tvMineCoupon = tvMineCoupon;
    this.tvMineGift = tvMineGift;
    this.tvMineGisnGift = tvMineGisnGift;
    this.tvMineMore = tvMineMore;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSignMore = tvSignMore;
    this.tvVipLabel = tvVipLabel;
  }

  /**
   * Returns whatever the subclass's setter last stored, or null.
   */
  @Nullable
  public WelfareHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract, so only the concrete binding decides how a new view model is applied.
   */
  public abstract void setViewModel(@Nullable WelfareHomeViewModel viewModel);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  /**
   * Like setViewModel, its effect on the views is defined by the concrete binding.
   */
  public abstract void setListener(@Nullable SmartRefreshListener listener);

  /**
   * The three-argument and one-argument forms pass the default component on to the deprecated
   * four-argument and two-argument forms.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_welfare and returns its binding. It adds the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper requires the tag "layout/fragment_welfare_0" and throws otherwise, so only a root
    // inflated from this layout can be bound.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
