/*
 * Declares typed view handles and an UnUseGameListViewModel slot for the dialog_un_use_game_list
 * layout, with static factories that create or attach a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * superclass bind. As a result, the concrete subclass implementing setViewModel is picked from the
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.unuse.UnUseGameListViewModel;

import me.goldze.mvvmhabit.widget.et.ClearEditText;

public abstract class DialogUnUseGameListBinding extends ViewDataBinding {
  /**
   * The public final handles are fixed at construction from the inflated layout and are never
   * reassigned.
   */
  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UnUseGameListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the five views
   * are passed in already located.
   */
  public DialogUnUseGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etInput, ImageView ivRight, ConstraintLayout layoutToolbarCon,
      RecyclerView recyclerview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivRight = ivRight;
    this.layoutToolbarCon = layoutToolbarCon;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UnUseGameListViewModel viewModel);

  @Nullable
  public UnUseGameListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUnUseGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnUseGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUnUseGameListBinding>inflateInternal(inflater, R.layout.dialog_un_use_game_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUnUseGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnUseGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUnUseGameListBinding>inflateInternal(inflater, R.layout.dialog_un_use_game_list, null, false, bindingComponent);
  }

  public static DialogUnUseGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnUseGameListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id explicitly; the cast assumes the view was inflated from
    // dialog_un_use_game_list.
    return (DialogUnUseGameListBinding)bind(bindingComponent, view, R.layout.dialog_un_use_game_list);
  }
}
