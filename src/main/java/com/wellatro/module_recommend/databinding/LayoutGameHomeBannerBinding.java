/*
 * Declares the typed binding for the home banner layout, exposing six views as fields and two
 * variables: a GameListEntity that supplies the shown content and a BindingCommand for clicks.
 * Callers create it with the inflate or bind factories, which resolve
 * R.layout.layout_game_home_banner through ViewDataBinding, and then set both variables.
 * LayoutGameHomeBannerBindingImpl implements the setters and moves the values into the views when
 * bindings execute.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.wellatro.module_recommend.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.widget.tv.gradient.GradientTextView;

public abstract class LayoutGameHomeBannerBinding extends ViewDataBinding {
  /**
   * The two guidelines and ivSpace are exposed for layout access only; the binding pass never
   * writes to them.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivSpace;

  /**
   * Typed as GradientTextView, so binding works only if the layout's discount view has that class;
   * otherwise the cast in the subclass constructor fails.
   */
  @NonNull
  public final GradientTextView tvDiscount;

  @NonNull
  public final TextView tvStatLabel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GameListEntity mEntity;

  /**
   * Stored apart from mEntity, but the binding pass attaches it to the root layout together with
   * the entity.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount is the number of observed variable slots, and the subclass passes 1, for the
   * entity. The views arrive in the order the subclass maps them.
   */
  public LayoutGameHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideEnd, Guideline guideStart, ImageView ivSpace, GradientTextView tvDiscount,
      TextView tvStatLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivSpace = ivSpace;
    this.tvDiscount = tvDiscount;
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
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<LayoutGameHomeBannerBinding>inflateInternal(inflater, R.layout.layout_game_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutGameHomeBannerBinding>inflateInternal(inflater, R.layout.layout_game_home_banner, null, false, component);
  }

  public static LayoutGameHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from layout_game_home_banner, because the cast depends on
    // the binding found for that layout id.
    return (LayoutGameHomeBannerBinding)bind(component, view, R.layout.layout_game_home_banner);
  }
}
