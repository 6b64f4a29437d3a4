/*
 * Binds the layout_safe_pay_refund_success layout to a refund details entity and to a RecyclerView
 * list through Android data binding. Views that carry ids are exposed as public final fields, and
 * three bindable variables sit behind getters with abstract setters for a subclass to fill in.
 * Every inflate overload ends in inflateInternal with that layout resource, and the bind overloads
 * wrap a view that was already inflated from it. Callers get an instance from one of these, then
 * set the variables, and the views change on the next binding pass.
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutSafePayRefundSuccessBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, and the subclass decides which mapped
   * view goes into each one.
   */
  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The field is protected so the subclass setter can store into it, and getEntity returns it as
   * is, which is null until a setter runs.
   */
  @Bindable
  protected ReliableGameRefundDetailsEntity mEntity;

  /**
   * Used together with mMItemBinding's sibling list to set the RecyclerView adapter, so the two
   * are normally set as a pair.
   */
  @Bindable
  protected ItemBinding<Object> mMItemBinding;

  @Bindable
  protected ObservableList mMObservableList;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass tracks, and the views arrive in a fixed order that matches the field list.
   */
  public LayoutSafePayRefundSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPicture1, RecyclerView recyclerview, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvLine, TextView tvLine1,
      TextView tvRechargeMoney, TextView tvRefund, TextView tvRefundMoney, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture1 = ivPicture1;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRefund = tvRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static LayoutSafePayRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attach and the default binding component, by way of the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSafePayRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root, while false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSafePayRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this layout's resource id, so the returned binding always belongs
    // to layout_safe_pay_refund_success.
    return ViewDataBinding.<LayoutSafePayRefundSuccessBinding>inflateInternal(inflater, R.layout.layout_safe_pay_refund_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSafePayRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSafePayRefundSuccessBinding>inflateInternal(inflater, R.layout.layout_safe_pay_refund_success, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the result is cast to
   * this type.
   */
  public static LayoutSafePayRefundSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSafePayRefundSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSafePayRefundSuccessBinding)bind(component, view, R.layout.layout_safe_pay_refund_success);
  }

  @Nullable
  public ReliableGameRefundDetailsEntity getEntity() {
    return mEntity;
  }

  /**
   * The setter is abstract, and the implementation marks the entity dirty and requests a rebind
   * instead of writing to the views at once.
   */
  public abstract void setEntity(@Nullable ReliableGameRefundDetailsEntity entity);

  @Nullable
  public ItemBinding<Object> getMItemBinding() {
    return mMItemBinding;
  }

  public abstract void setMItemBinding(@Nullable ItemBinding<Object> mItemBinding);

  @Nullable
  public ObservableList getMObservableList() {
    return mMObservableList;
  }

  public abstract void setMObservableList(@Nullable ObservableList mObservableList);
}
