/*
 * Declares the bound views and two bindable variables for the item_list_voucher_receive row: the
 * coupon entity and a click command. It also provides factory methods that inflate that layout or
 * attach to an existing view. Subclasses implement the two setters, and the getters only return
 * the stored fields.
 */
package com.wellatro.components_game.databinding;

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

import app2.dfhondoctor.common.entity.coupon.CouponListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListVoucherReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final SleTextButton tvReceive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setEntity. getEntity returns it as is, so it is null before the
   * first set.
   */
  @Bindable
  protected CouponListEntity mEntity;

  /**
   * Stored as a raw BindingCommand; getOnClicklistener returns whatever setOnClicklistener last
   * stored.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the seven views are stored as given, in
   * parameter order.
   */
  public ItemListVoucherReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, ImageView ivBg, TextView tv1, TextView tvMoney, SleTextButton tvReceive,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.ivBg = ivBg;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
    this.tvReceive = tvReceive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable CouponListEntity entity);

  @Nullable
  public CouponListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads delegate to the deprecated ones, passing
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_voucher_receive, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemListVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListVoucherReceiveBinding>inflateInternal(inflater, R.layout.item_list_voucher_receive, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_list_voucher_receive, using the default component, and
   * casts the result to this type.
   */
  public static ItemListVoucherReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListVoucherReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListVoucherReceiveBinding)bind(component, view, R.layout.item_list_voucher_receive);
  }
}
