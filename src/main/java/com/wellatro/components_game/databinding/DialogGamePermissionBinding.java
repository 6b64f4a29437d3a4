/*
 * Binding base for the dialog_game_permission layout: it exposes the included dialog toolbar
 * binding and a RecyclerView, and it stores a GamePermissionViewModel that the subclass binds. The
 * static inflate and bind overloads all resolve through R.layout.dialog_game_permission. The
 * shorter overloads only add the default binding component before delegating, so every path
 * reaches inflateInternal or the library's bind lookup.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.details.dialog.permission.GamePermissionViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;

public abstract class DialogGamePermissionBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set through the subclass's setViewModel, which also flags a rebind; getViewModel returns
   * whatever was last set, including null.
   */
  @Bindable
  protected GamePermissionViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for the observed permission list and one
   * for the toolbar binding.
   */
  public DialogGamePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutToolbarDialogBinding layoutToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable GamePermissionViewModel viewModel);

  @Nullable
  public GamePermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added
   * to root as well as returned.
   */
  @NonNull
  public static DialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static DialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up a binding for a view that already exists. It only succeeds for a view inflated from
   * dialog_game_permission.
   */
  public static DialogGamePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding class the library constructs for this layout.
    return ViewDataBinding.<DialogGamePermissionBinding>inflateInternal(inflater, R.layout.dialog_game_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGamePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGamePermissionBinding>inflateInternal(inflater, R.layout.dialog_game_permission, null, false, component);
  }

  @Deprecated
  public static DialogGamePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGamePermissionBinding)bind(component, view, R.layout.dialog_game_permission);
  }
}
