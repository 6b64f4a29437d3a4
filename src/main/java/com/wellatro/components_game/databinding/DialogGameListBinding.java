/*
 * Binding base for the dialog_game_list layout: it holds the included dialog toolbar binding, the
 * RecyclerView and the bound GameListDialogViewModel. Its static methods inflate or bind the
 * layout. Every overload ends in inflateInternal or the library's bind lookup for
 * R.layout.dialog_game_list, so the object returned is the concrete subclass that implements
 * setViewModel.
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
import com.wellatro.components_game.ui.list.GameListDialogViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;

public abstract class DialogGameListBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel, which also marks the
   * binding dirty. A null value makes the next rebind pass null to the toolbar and to the list
   * adapter.
   */
  @Bindable
  protected GameListDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both views arrive
   * already resolved from the mapped layout.
   */
  public DialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutToolbarDialogBinding layoutToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable GameListDialogViewModel viewModel);

  @Nullable
  public GameListDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone attaches it.
   */
  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one. The cast in the
   * component overload assumes the view came from dialog_game_list.
   */
  public static DialogGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameListBinding>inflateInternal(inflater, R.layout.dialog_game_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameListBinding>inflateInternal(inflater, R.layout.dialog_game_list, null, false, component);
  }

  @Deprecated
  public static DialogGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameListBinding)bind(component, view, R.layout.dialog_game_list);
  }
}
