/*
 * Abstract binding for the dialog_reserve_game layout. It exposes the included toolbar binding and
 * the RecyclerView as final fields and holds the ReserveGameDialogViewModel, with setViewModel
 * left to the subclass. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.evretro.wbhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.wbhd.R;
import com.evretro.wbhd.ui.reserve.ReserveGameDialogViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;

public abstract class DialogReserveGameBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected ReserveGameDialogViewModel mViewModel;

  /**
   * The views arrive already found by the subclass's mapBindings; _localFieldCount is how many
   * observables the subclass watches.
   */
  public DialogReserveGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutToolbarDialogBinding layoutToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable ReserveGameDialogViewModel viewModel);

  @Nullable
  public ReserveGameDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReserveGameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_reserve_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReserveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReserveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached, and its layout params are not taken from a parent.
    return (DialogReserveGameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_reserve_game, null, false, component);
  }

  public static DialogReserveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReserveGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_reserve_game layout.
    return (DialogReserveGameBinding) ViewDataBinding.bind(component, view, R.layout.dialog_reserve_game);
  }
}
