/*
 * Declares the typed handle for the home banner layout: six view references fixed at construction,
 * two bindable variables (a game list entity and a click command) whose setters a concrete
 * subclass must supply, and static factories. The inflate overloads read the layout resource, and
 * the bind overloads wrap a view that is already inflated. Each path ends in ViewDataBinding,
 * which picks the concrete class for the layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.wellatro.module_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.google.android.flexbox.FlexboxLayout;
import com.wellatro.module_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding for R.layout.game_layout_game_home_banner. Each view field is assigned once in the
 * constructor and is never null afterwards.
 */
public abstract class LayoutGameHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final SleTextButton tvLabel;

  @NonNull
  public final TextView tvStatLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setEntity; getEntity returns it as stored, so it is null until a
   * setter runs.
   */
  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments arrive already looked up from the inflated tree.
   */
  public LayoutGameHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBox, Guideline guideEnd, Guideline guideStart, SleTextButton tvLabel,
      TextView tvStatLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBox = flexBox;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.tvLabel = tvLabel;
    this.tvStatLabel = tvStatLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable GameListEntity entity);

  @Nullable
  public GameListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed to the caller's expected type; attachToRoot
    // decides whether the new view is added to root or root only supplies its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_layout_game_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view is created detached and its XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_layout_game_home_banner, null, false, component);
  }

  /**
   * The view must be the root of game_layout_game_home_banner, or the cast on the result fails.
   */
  public static LayoutGameHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the lookup, which resolves the binding class from the
    // layout id rather than from the view.
    return (LayoutGameHomeBannerBinding)bind(component, view, R.layout.game_layout_game_home_banner);
  }
}
