/*
 * Gives typed access to the id'd views of the activity_rebate_details layout and the bindable
 * RebateDetailsViewModel. The included toolbar comes as its own XmLayoutCenterToolbarBinding
 * rather than a plain view. The inflate and bind overloads mirror one another: calls without a
 * component use DataBindingUtil.getDefaultComponent(), and every path uses
 * R.layout.activity_rebate_details. setViewModel is abstract, and getViewModel reads mViewModel.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.rebate.details.RebateDetailsViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class ActivityRebateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat layoutLine;

  /**
   * A nested binding for the included toolbar layout, so its own views are reached through this
   * object.
   */
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected RebateDetailsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding; the remaining arguments fill the final view
   * fields once.
   */
  public ActivityRebateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayoutCompat layoutLine,
      XmLayoutCenterToolbarBinding layoutToolbar, RecyclerView recyclerview, TextView tvDesc,
      TextView tvLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutLine = layoutLine;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RebateDetailsViewModel viewModel);

  @Nullable
  public RebateDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRebateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRebateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rebate_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRebateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rebate_details, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_rebate_details layout, since the layout id
   * drives the lookup.
   */
  public static ActivityRebateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds because the lookup uses this layout's id.
    return (ActivityRebateDetailsBinding)bind(component, view, R.layout.activity_rebate_details);
  }
}
