/*
 * Declares the binding for the open-server dialog layout. Public fields expose the included
 * toolbar binding and the RecyclerView, and the view model is kept in mViewModel for subclasses.
 * Every inflate and bind overload funnels into the library's inflateInternal or bind with
 * R.layout.dialog_open_server, using the default binding component when none is given.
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
import com.wellatro.components_game.ui.openserver.OpenServerDialogViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;

public abstract class DialogOpenServerBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected OpenServerDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete class
   * passes 3.
   */
  public DialogOpenServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutToolbarDialogBinding layoutToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
  }

  /**
   * Left to the concrete class, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OpenServerDialogViewModel viewModel);

  @Nullable
  public OpenServerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenServerBinding>inflateInternal(inflater, R.layout.dialog_open_server, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenServerBinding>inflateInternal(inflater, R.layout.dialog_open_server, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogOpenServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenServerBinding)bind(component, view, R.layout.dialog_open_server);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DialogOpenServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
