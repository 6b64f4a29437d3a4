/*
 * Declares the binding for one row built from the layout item_list_down_manage_down. It exposes
 * the row's views as public final fields and keeps two bindable variables: the row's
 * DownManageItemModel and a BindingCommand for the more action. A concrete subclass implements the
 * two setters, which store into the protected fields that the getters return. The static factories
 * all resolve to ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.DownManageItemModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListDownManageDownBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SleTextButton tvDown;

  @NonNull
  public final SleTextButton tvInstall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written only through the subclass setter; it stays null until a model is set.
   */
  @Bindable
  protected DownManageItemModel mViewModel;

  /**
   * Held separately from the model, so one command can be shared across rows while each row gets
   * its own model.
   */
  @Bindable
  protected BindingCommand mOnMoreClicklistener;

  public ItemListDownManageDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Space endSpace, ImageView ivMore, ImageView ivPicture, ProgressBar progress,
      SleTextButton tvDown, SleTextButton tvInstall, TextView tvProgress, TextView tvProgressLabel,
      AppCompatTextView tvTitle, TextView tvVersion) {
    // The local field count comes from the subclass and sizes its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned once here, as final references, for the binding's whole life.
    this.barrierEnd = barrierEnd;
    this.endSpace = endSpace;
    this.ivMore = ivMore;
    this.ivPicture = ivPicture;
    this.progress = progress;
    this.tvDown = tvDown;
    this.tvInstall = tvInstall;
    this.tvProgress = tvProgress;
    this.tvProgressLabel = tvProgressLabel;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable DownManageItemModel viewModel);

  @Nullable
  public DownManageItemModel getViewModel() {
    // Returns the last value the subclass setter stored, or null if none was set.
    return mViewModel;
  }

  public abstract void setOnMoreClicklistener(@Nullable BindingCommand onMoreClicklistener);

  @Nullable
  public BindingCommand getOnMoreClicklistener() {
    return mOnMoreClicklistener;
  }

  @NonNull
  public static ItemListDownManageDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDownManageDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout with root as parent; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_down_manage_down, root, attachToRoot, component);   }

  @NonNull
  public static ItemListDownManageDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDownManageDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself, and no layout params from a parent are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_down_manage_down, null, false, component);  }

  public static ItemListDownManageDownBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDownManageDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_list_down_manage_down.
    return (ItemListDownManageDownBinding)bind(component, view, R.layout.item_list_down_manage_down);
  }
}
