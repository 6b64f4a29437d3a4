/*
 * Abstract data binding for dialog_h5_game_list that exposes its RecyclerView and holds an
 * H5GameListViewModel variable. The static inflate and bind methods build or attach a binding
 * through ViewDataBinding, using the default component unless one is given. The concrete subclass
 * implements setViewModel and applies the model to the views.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.ui.js.dialog.game.H5GameListViewModel;

public abstract class DialogH5GameListBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the root and close text view are kept private in the
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected H5GameListViewModel mViewModel;

  public DialogH5GameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable H5GameListViewModel viewModel);

  @Nullable
  public H5GameListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogH5GameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, since the four-argument form taking a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5GameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogH5GameListBinding>inflateInternal(inflater, R.layout.dialog_h5_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5GameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5GameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogH5GameListBinding>inflateInternal(inflater, R.layout.dialog_h5_game_list, null, false, component);
  }

  public static DialogH5GameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5GameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_h5_game_list.
    return (DialogH5GameListBinding)bind(component, view, R.layout.dialog_h5_game_list);
  }
}
