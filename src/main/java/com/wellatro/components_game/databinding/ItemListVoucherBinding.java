/*
 * Declares the binding type for the item_list_voucher layout. It exposes each view that has an id
 * as a public final field, holds the bindable VoucherItemModel, and offers static inflate and bind
 * factories. The constructor only stores the views a concrete subclass passes in, and setViewModel
 * is abstract. The shorter factory overloads fill in DataBindingUtil's default component and
 * delegate to the ones that hand the layout id to ViewDataBinding.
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

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.voucher.VoucherItemModel;

public abstract class ItemListVoucherBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected VoucherItemModel mViewModel;

  public ItemListVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, ImageView ivBg, ImageView ivDrop, TextView tv1, TextView tv2,
      TextView tvBalance, TextView tvMoney, TextView tvScope, TextView tvTime, TextView tvTitle,
      TextView tvValue) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.ivBg = ivBg;
    this.ivDrop = ivDrop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvScope = tvScope;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Nullable
  public VoucherItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; what a null model does to the views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable VoucherItemModel ViewModel);

  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_voucher and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ItemListVoucherBinding>inflateInternal(inflater, R.layout.item_list_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemListVoucherBinding>inflateInternal(inflater, R.layout.item_list_voucher, null, false, component);
  }

  public static ItemListVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view by looking up the binding registered for this layout id.
    return (ItemListVoucherBinding)bind(component, view, R.layout.item_list_voucher);
  }
}
