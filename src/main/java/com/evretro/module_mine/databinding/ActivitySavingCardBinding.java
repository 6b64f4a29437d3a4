/*
 * Connects the saving card screen's layout to typed view fields and a SavingCardViewModel. Every
 * static inflate and bind overload ends in the ViewDataBinding base with
 * R.layout.activity_saving_card. Overloads without a component argument pass DataBindingUtil's
 * default component. The concrete subclass passes each view into the constructor, and
 * setViewModel, also supplied by that subclass, decides what mViewModel holds. The two included
 * layouts, the toolbar and the bottom button, appear as nested binding objects rather than plain
 * views.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.savingcard.SavingCardViewModel;

import me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class ActivitySavingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout layoutActivate;

  /**
   * A nested binding for an included layout: reach its inner views through this object, not
   * through findViewById on this root.
   */
  @NonNull
  public final LayoutBottomBtBinding layoutBottomBt;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutUnActivate;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SleTextButton tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvOpen;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected SavingCardViewModel mViewModel;

  public ActivitySavingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgBottom, ShapeableImageView ivHead, LinearLayout layoutActivate,
      LayoutBottomBtBinding layoutBottomBt, ConstraintLayout layoutInfo,
      XmLayoutCenterToolbarBinding layoutToolbar, LinearLayout layoutUnActivate,
      NestedScrollView nestScroll, RecyclerView recyclerview, Space space, TextView tvDesc,
      SleTextButton tvLook, TextView tvName, SleTextButton tvOpen, TextView tvTime) {
    // The super call must come first, and _localFieldCount tells the base how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBottom = ivBgBottom;
    this.ivHead = ivHead;
    this.layoutActivate = layoutActivate;
    this.layoutBottomBt = layoutBottomBt;
    this.layoutInfo = layoutInfo;
    this.layoutToolbar = layoutToolbar;
    this.layoutUnActivate = layoutUnActivate;
    this.nestScroll = nestScroll;
    this.recyclerview = recyclerview;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
  }

  /**
   * The concrete subclass implements this, and getViewModel only shows whatever that
   * implementation stores in mViewModel; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable SavingCardViewModel viewModel);

  @Nullable
  public SavingCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySavingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no parent layout params and is
    // not attached, so the caller must add it, for example as the activity's content view.
    return ViewDataBinding.<ActivitySavingCardBinding>inflateInternal(inflater, R.layout.activity_saving_card, null, false, component);
  }

  @NonNull
  public static ActivitySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent right away, and parent's
    // layout params apply.
    return ViewDataBinding.<ActivitySavingCardBinding>inflateInternal(inflater, R.layout.activity_saving_card, parent, attachToParent, component);
  }

  public static ActivitySavingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast holds only when the view is the root
    // of an activity_saving_card layout.
    return (ActivitySavingCardBinding)bind(component, view, R.layout.activity_saving_card);
  }
}
