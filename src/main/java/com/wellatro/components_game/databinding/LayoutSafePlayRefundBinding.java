/*
 * Binds the layout_safe_play_refund layout through Android data binding. Views that carry ids are
 * exposed as public final fields. Four bindable variables sit behind getters with abstract setters
 * for a subclass to implement: a BindingCommand, a refund details entity, an item binding and an
 * observable list. The static inflate overloads create the view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. Callers get an instance from one of these
 * and then set the variables, and the views change when the subclass runs its binding pass.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity;

import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Uses the same entity type and list variables as LayoutSafePayRefundSuccessBinding, but adds
 * onClicklistener and holds a different set of views, such as tvEndTime, tvFirstTime and
 * ivPicture.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutSafePlayRefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept for the subclass to bind. getOnClicklistener returns the last value set, which is null
   * until a setter runs.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * Protected so the subclass setter can store into it, and getEntity returns it unchanged.
   */
  @Bindable
  protected ReliableGameRefundDetailsEntity mEntity;

  @Bindable
  protected ItemBinding<Object> mMItemBinding;

  /**
   * Paired with mMItemBinding whenever the RecyclerView's items are bound.
   */
  @Bindable
  protected ObservableList mMObservableList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views are taken in the same order
   * as the field declarations above, and each is assigned once.
   */
  public LayoutSafePlayRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, RecyclerView recyclerview, TextView tv2, TextView tv3, TextView tv4,
      TextView tvEndTime, TextView tvFirstTime, TextView tvLine1, TextView tvRechargeMoney,
      TextView tvRefund, TextView tvRefundMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.recyclerview = recyclerview;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEndTime = tvEndTime;
    this.tvFirstTime = tvFirstTime;
    this.tvLine1 = tvLine1;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRefund = tvRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSafePlayRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attach and the default component, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSafePlayRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSafePlayRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this layout's resource id, so every inflate overload yields a
    // binding for layout_safe_play_refund.
    return ViewDataBinding.<LayoutSafePlayRefundBinding>inflateInternal(inflater, R.layout.layout_safe_play_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSafePlayRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSafePlayRefundBinding>inflateInternal(inflater, R.layout.layout_safe_play_refund, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from layout_safe_play_refund, because the
   * result is cast to this type.
   */
  public static LayoutSafePlayRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSafePlayRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view and layout id, and the cast fails if a different
    // binding class comes back.
    return (LayoutSafePlayRefundBinding)bind(component, view, R.layout.layout_safe_play_refund);
  }

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  /**
   * Abstract, so the subclass decides how a new command reaches the views. Until then the getter
   * returns only the stored value.
   */
  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public ReliableGameRefundDetailsEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable ReliableGameRefundDetailsEntity entity);

  @Nullable
  public ItemBinding<Object> getMItemBinding() {
    return mMItemBinding;
  }

  /**
   * The item binding and the list feed the same RecyclerView, so setting only one of them leaves
   * the other as it was.
   */
  public abstract void setMItemBinding(@Nullable ItemBinding<Object> mItemBinding);

  @Nullable
  public ObservableList getMObservableList() {
    return mMObservableList;
  }

  public abstract void setMObservableList(@Nullable ObservableList mObservableList);
}
