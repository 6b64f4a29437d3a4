/*
 * Gives typed, non-null handles to the four views of the dialog_welfare_exchange_success layout,
 * plus static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component. The
 * concrete subclass supplies the views through the constructor.
 */
package com.example.module_welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_welfare.R;

import me.goldze.mvvmhabit.widget.tv.gradient.GradientTextView;

public abstract class DialogWelfareExchangeSuccessBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final GradientTextView tvTitle;

  public DialogWelfareExchangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvMsg, TextView tvOk,
      GradientTextView tvTitle) {
    // The parent receives the number of observed fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static DialogWelfareExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_welfare_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the view.
   */
  @NonNull
  @Deprecated
  public static DialogWelfareExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_welfare_exchange_success, null, false, component);
  }

  public static DialogWelfareExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareExchangeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper resolves the view to this layout. The welfare mapper
    // throws for an untagged view or a tag that does not match.
    return (DialogWelfareExchangeSuccessBinding)bind(component, view, R.layout.dialog_welfare_exchange_success);
  }
}
