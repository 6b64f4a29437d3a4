/*
 * Declares the typed handle for the recommend-home fragment layout. It exposes final references to
 * the toolbar row, search and right icons, an unread badge image, a MagicIndicator, a ViewPager2
 * inside a ViewPage2FrameLayout, and a ConstraintLayout Barrier, plus one bindable
 * RecommendHomeViewModel. Every static inflate and bind variant resolves to
 * R.layout.fragment_recommend_home, and setViewModel is left abstract for the implementing class.
 * getViewModel returns whatever that setter last stored.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellatro.module_recommend.R;
import com.wellatro.module_recommend.ui.RecommendHomeViewModel;

import me.goldze.mvvmhabit.widget.vp2.ViewPage2FrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRecommendHomeBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeableImageView ivUnRead;

  @NonNull
  public final ViewPage2FrameLayout layoutFrame;

  @NonNull
  public final SleLinearLayout layoutLine;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected RecommendHomeViewModel mViewModel;

  /**
   * Each view is fixed at construction; _localFieldCount sizes the base class's observable slots.
   */
  public FragmentRecommendHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivRight, ImageView ivSearch,
      ShapeableImageView ivUnRead, ViewPage2FrameLayout layoutFrame, SleLinearLayout layoutLine,
      ConstraintLayout layoutToolbarCon, MagicIndicator magicIndicator, Toolbar tbToolbar,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.ivUnRead = ivUnRead;
    this.layoutFrame = layoutFrame;
    this.layoutLine = layoutLine;
    this.layoutToolbarCon = layoutToolbarCon;
    this.magicIndicator = magicIndicator;
    this.tbToolbar = tbToolbar;
    this.vp2 = vp2;
  }

  /**
   * Abstract so the implementing class decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RecommendHomeViewModel viewModel);

  @Nullable
  public RecommendHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.fragment_recommend_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.fragment_recommend_home, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_recommend_home, using the
   * default component.
   */
  public static FragmentRecommendHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendHomeBinding)bind(component, view, R.layout.fragment_recommend_home);
  }
}
