/*
 * Declares the typed handle for the quality-game fragment layout. It holds public final references
 * to its scroller, included banner binding, background frame, line container, list and refresh
 * layout, plus two bindable variables: a SmartRefreshListener and a QualityGameViewModel. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_quality_game, so the returned object is a concrete subclass. The getters only
 * return the values the subclass's setters last stored.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.belletor.silhouette.widget.layout.SleFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatro.components_game.databinding.LayoutBannerBigBinding;
import com.wellatro.module_recommend.R;
import com.wellatro.module_recommend.ui.quality.QualityGameViewModel;

import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class FragmentQualityGameBinding extends ViewDataBinding {

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScroller;

  @NonNull
  public final LayoutBannerBigBinding layoutBannerBig;

  @NonNull
  public final SleFrameLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected QualityGameViewModel mViewModel;

  /**
   * The view arguments are assigned once and never change; _localFieldCount tells the base class
   * how many observable slots the subclass registers.
   */
  public FragmentQualityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout consecutiveScroller, LayoutBannerBigBinding layoutBannerBig,
      SleFrameLayout layoutBg, LinearLayout layoutLine, RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consecutiveScroller = consecutiveScroller;
    this.layoutBannerBig = layoutBannerBig;
    this.layoutBg = layoutBg;
    this.layoutLine = layoutLine;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Abstract so the implementing class can mark its own dirty bits and schedule a rebind after
   * storing the listener.
   */
  public abstract void setListener(@Nullable SmartRefreshListener listener);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable QualityGameViewModel viewModel);

  @Nullable
  public QualityGameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false the parent only supplies
   * layout params and the new root is not added to it.
   */
  @NonNull
  public static FragmentQualityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityGameBinding>inflateInternal(inflater, R.layout.fragment_quality_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentQualityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityGameBinding>inflateInternal(inflater, R.layout.fragment_quality_game, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_quality_game, using the default
   * component.
   */
  public static FragmentQualityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQualityGameBinding)bind(component, view, R.layout.fragment_quality_game);
  }
}
