/*
 * Declares the fields and factory methods for the activity_safe_play layout binding: an image,
 * three text views, the toolbar include, two refund-state includes, and a bindable
 * SafePlayViewModel whose setter subclasses must provide. The inflate overloads create the views
 * from the layout with the default or a given component. The bind overloads attach to a view that
 * already holds the layout.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.safe.SafePlayViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class ActivitySafePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LayoutSafePayRefundSuccessBinding layoutSafePayRefundSuccess;

  @NonNull
  public final LayoutSafePlayRefundBinding layoutSafePlayRefund;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SafePlayViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public ActivitySafePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, LayoutSafePayRefundSuccessBinding layoutSafePayRefundSuccess,
      LayoutSafePlayRefundBinding layoutSafePlayRefund, XmLayoutCenterToolbarBinding layoutToolbar,
      TextView tvEndTime, TextView tvFirstTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.layoutSafePayRefundSuccess = layoutSafePayRefundSuccess;
    this.layoutSafePlayRefund = layoutSafePlayRefund;
    this.layoutToolbar = layoutToolbar;
    this.tvEndTime = tvEndTime;
    this.tvFirstTime = tvFirstTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SafePlayViewModel viewModel);

  /**
   * Returns mViewModel as last stored, or null before any view model is set.
   */
  @Nullable
  public SafePlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafePlayBinding>inflateInternal(inflater, R.layout.activity_safe_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafePlayBinding>inflateInternal(inflater, R.layout.activity_safe_play, null, false, component);
  }

  public static ActivitySafePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the given view as an activity_safe_play layout.
    return (ActivitySafePlayBinding)bind(component, view, R.layout.activity_safe_play);
  }
}
