/*
 * Gives typed access to the id'd views of the activity_game_details layout, plus the bindable
 * GameDetailsViewModel. The views are handed over once through the constructor and kept in final
 * fields, so each reference stays fixed for the life of the binding. Each static inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_game_details, and each bind
 * overload wraps a view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel just reads
 * mViewModel.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.layout.SleConstraintLayout;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.details.GameDetailsViewModel;
import com.zhpan.bannerview.BannerViewPager;

import me.goldze.mvvmhabit.widget.sw.ms.MultiSwitch;
import me.goldze.mvvmhabit.widget.tv.MarqueeTextView;
import me.goldze.mvvmhabit.widget.tv.down.DownloadTextview;
import me.goldze.mvvmhabit.widget.tv.exp.ExpandableTextView;
import me.goldze.mvvmhabit.widget.tv.gradient.GradientTextView;

public abstract class ActivityGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView iv648;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layotGameDesc;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final SleLinearLayout layoutGameInfo;

  @NonNull
  public final LinearLayoutCompat layoutLine;

  @NonNull
  public final SleConstraintLayout layoutWelfareDesc;

  @NonNull
  public final MultiSwitch multiSwitch;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final GradientTextView tvDiscount;

  @NonNull
  public final DownloadTextview tvDownload;

  @NonNull
  public final ExpandableTextView tvGameDesc;

  @NonNull
  public final DownloadTextview tvOnlinePlay;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ExpandableTextView tvWelfareDesc;

  /**
   * Holds the model last given to the binding; getViewModel returns null until one is set.
   */
  @Bindable
  protected GameDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; every
   * other argument is a view from the layout, in the order of the fields.
   */
  public ActivityGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, FlexboxLayout flexBox, ImageView iv648, ImageView ivBack,
      ImageView ivBg, ImageView ivDownload, ImageView ivPicture, ImageView ivShare,
      FrameLayout layotGameDesc, FrameLayout layoutFrame, SleLinearLayout layoutGameInfo,
      LinearLayoutCompat layoutLine, SleConstraintLayout layoutWelfareDesc,
      MultiSwitch multiSwitch, NestedScrollView nestScroll, View space, Toolbar tbToolbar,
      TextView tv1, GradientTextView tvDiscount, DownloadTextview tvDownload,
      ExpandableTextView tvGameDesc, DownloadTextview tvOnlinePlay, MarqueeTextView tvTitle,
      TextView tvToolbarTitle, ExpandableTextView tvWelfareDesc) {
    // The base constructor has to run before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flexBox = flexBox;
    this.iv648 = iv648;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.layotGameDesc = layotGameDesc;
    this.layoutFrame = layoutFrame;
    this.layoutGameInfo = layoutGameInfo;
    this.layoutLine = layoutLine;
    this.layoutWelfareDesc = layoutWelfareDesc;
    this.multiSwitch = multiSwitch;
    this.nestScroll = nestScroll;
    this.space = space;
    this.tbToolbar = tbToolbar;
    this.tv1 = tv1;
    this.tvDiscount = tvDiscount;
    this.tvDownload = tvDownload;
    this.tvGameDesc = tvGameDesc;
    this.tvOnlinePlay = tvOnlinePlay;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWelfareDesc = tvWelfareDesc;
  }

  public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

  @Nullable
  public GameDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_details, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_game_details layout, since the lookup uses
   * that layout id.
   */
  public static ActivityGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this layout's id.
    return (ActivityGameDetailsBinding)bind(component, view, R.layout.activity_game_details);
  }
}
