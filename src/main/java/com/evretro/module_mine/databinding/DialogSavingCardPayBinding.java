/*
 * Declares typed view handles and a view-model slot for the dialog_saving_card_pay layout, plus
 * static factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * superclass bind. As a result, the concrete subclass that implements setViewModel is chosen from
 * the layout and not named here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.savingcard.pay.SavingCardPayViewModel;

import me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;

public abstract class DialogSavingCardPayBinding extends ViewDataBinding {
  /**
   * The two included layouts are exposed as binding objects rather than views, so callers reach
   * their inner views and variables through them.
   */
  @NonNull
  public final LayoutBottomBtBinding layoutBottomBt;

  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected SavingCardPayViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass may register;
   * the view arguments arrive already located in the inflated layout.
   */
  public DialogSavingCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomBtBinding layoutBottomBt, XmLayoutToolbarDialogBinding layoutToolbar,
      TextView tvAli, TextView tvPrice, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBt = layoutBottomBt;
    this.layoutToolbar = layoutToolbar;
    this.tvAli = tvAli;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  public abstract void setViewModel(@Nullable SavingCardPayViewModel viewModel);

  @Nullable
  public SavingCardPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSavingCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavingCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSavingCardPayBinding>inflateInternal(inflater, R.layout.dialog_saving_card_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSavingCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavingCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSavingCardPayBinding>inflateInternal(inflater, R.layout.dialog_saving_card_pay, null, false, bindingComponent);
  }

  public static DialogSavingCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavingCardPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id explicitly; the cast assumes the view was inflated from
    // dialog_saving_card_pay.
    return (DialogSavingCardPayBinding)bind(bindingComponent, view, R.layout.dialog_saving_card_pay);
  }
}
