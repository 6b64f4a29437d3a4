/*
 * Declares the typed binding for the game home screen layout. It holds final references to the
 * scroller, the banner and toolbar includes, a divider layout, the list and the refresh container.
 * It also holds two bindable variables, a refresh listener and the home view model. Setters are
 * abstract so the concrete binding can mark its own dirty state, while getters just return the
 * stored field. Each static inflate and bind method ends in ViewDataBinding inflation or binding
 * against R.layout.fragment_game_home, using the default binding component when none is given.
 */
package com.wellatro.module_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatro.components_game.databinding.LayoutBannerBigBinding;
import com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding;
import com.wellatro.module_game.R;
import com.wellatro.module_game.ui.GameHomeViewModel;

import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class FragmentGameHomeBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor from the views found in the inflated layout and
   * are never reassigned.
   */
  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScroller;

  @NonNull
  public final LayoutBannerBigBinding layoutBannerBig;

  @NonNull
  public final SleLinearLayout layoutLine;

  @NonNull
  public final LayoutGameSearchToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Written through setListener in the concrete class, which also marks it dirty and schedules a
   * rebind; assigning the field directly would skip both.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected GameHomeViewModel mViewModel;

  public FragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout consecutiveScroller, LayoutBannerBigBinding layoutBannerBig,
      SleLinearLayout layoutLine, LayoutGameSearchToolbarBinding layoutToolbar,
      RecyclerView recyclerview, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consecutiveScroller = consecutiveScroller;
    this.layoutBannerBig = layoutBannerBig;
    this.layoutLine = layoutLine;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setListener(@Nullable SmartRefreshListener listener);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GameHomeViewModel viewModel);

  @Nullable
  public GameHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_game_home because the mapper
   * checks its root tag.
   */
  public static FragmentGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameHomeBinding)bind(component, view, R.layout.fragment_game_home);
  }
}
