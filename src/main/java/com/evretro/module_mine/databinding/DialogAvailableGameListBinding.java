/*
 * Typed access to the dialog_available_game_list layout: the static inflate and bind factories
 * turn either a layout resource or an existing view into an instance whose public final fields
 * hold the views. setViewModel is left abstract for the implementing subclass, and getViewModel
 * returns whatever that subclass stored in mViewModel.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.availablgame.AvailableGameListViewModel;

import me.goldze.mvvmhabit.widget.et.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogAvailableGameListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout layoutToolbarCon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read back by getViewModel; it stays null until a view model is stored.
   */
  @Bindable
  protected AvailableGameListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the five views arrive
   * from the mapped layout in the order listed.
   */
  public DialogAvailableGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etInput, ImageView ivRight, FrameLayout layoutToolbarCon,
      MagicIndicator magicIndicator, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivRight = ivRight;
    this.layoutToolbarCon = layoutToolbarCon;
    this.magicIndicator = magicIndicator;
    this.recyclerview = recyclerview;
  }

  /**
   * Abstract, so the implementation decides how a new view model updates the views.
   */
  public abstract void setViewModel(@Nullable AvailableGameListViewModel viewModel);

  @Nullable
  public AvailableGameListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAvailableGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvailableGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvailableGameListBinding>inflateInternal(inflater, R.layout.dialog_available_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvailableGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvailableGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created unattached and without any parent layout params.
    return ViewDataBinding.<DialogAvailableGameListBinding>inflateInternal(inflater, R.layout.dialog_available_game_list, null, false, component);
  }

  public static DialogAvailableGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvailableGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_available_game_list, and the result is cast to this
    // type.
    return (DialogAvailableGameListBinding)bind(component, view, R.layout.dialog_available_game_list);
  }
}
