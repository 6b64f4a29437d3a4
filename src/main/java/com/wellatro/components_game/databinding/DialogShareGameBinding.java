/*
 * Declares the binding for the share-game dialog layout. Public fields hold four
 * DrawableHorizontalCenterTextView views and the cancel TextView, and mViewModel keeps a
 * BaseViewModel for subclasses. Each inflate and bind overload ends in inflateInternal or bind
 * with R.layout.dialog_share_game, filling in the default binding component when the caller gives
 * none.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView;

public abstract class DialogShareGameBinding extends ViewDataBinding {
  @NonNull
  public final DrawableHorizontalCenterTextView ivCopyLink;

  @NonNull
  public final DrawableHorizontalCenterTextView ivQq;

  @NonNull
  public final DrawableHorizontalCenterTextView ivWx;

  @NonNull
  public final DrawableHorizontalCenterTextView ivWxFriend;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The concrete class fills these from its slot array out of order: ivCopyLink from slot 4, ivQq
   * from 2, ivWx from 1, ivWxFriend from 3 and tvCancel from 5.
   */
  public DialogShareGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableHorizontalCenterTextView ivCopyLink, DrawableHorizontalCenterTextView ivQq,
      DrawableHorizontalCenterTextView ivWx, DrawableHorizontalCenterTextView ivWxFriend,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyLink = ivCopyLink;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.ivWxFriend = ivWxFriend;
    this.tvCancel = tvCancel;
  }

  /**
   * Implemented by the concrete class; the stored value is readable through getViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths end at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareGameBinding>inflateInternal(inflater, R.layout.dialog_share_game, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareGameBinding>inflateInternal(inflater, R.layout.dialog_share_game, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogShareGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareGameBinding)bind(component, view, R.layout.dialog_share_game);
  }

  public static DialogShareGameBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
