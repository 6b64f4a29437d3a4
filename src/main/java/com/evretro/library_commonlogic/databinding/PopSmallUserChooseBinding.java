/*
 * Declares an abstract binding for the pop_small_user_choose layout, exposing its recycler view,
 * cancel and OK buttons and title text plus a bindable SmallUserChooseViewModel. setViewModel is
 * left abstract so the implementing class can mark its dirty flags and request a rebind when the
 * model changes. getViewModel returns whatever was last set, including null. As in the other
 * binding here, the inflate and bind overloads without a component supply DataBindingUtil's
 * default one and forward to the overloads that resolve R.layout.pop_small_user_choose through
 * ViewDataBinding.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseViewModel;

public abstract class PopSmallUserChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SleTextButton tvCancel;

  @NonNull
  public final SleTextButton tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model that executeBindings reads; it stays null until setViewModel or
   * setVariable with BR.viewModel assigns it.
   */
  @Bindable
  protected SmallUserChooseViewModel mViewModel;

  public PopSmallUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SleTextButton tvCancel, SleTextButton tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable SmallUserChooseViewModel mViewModel);

  @Nullable
  public SmallUserChooseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the popup's view unattached whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_small_user_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root has no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_small_user_choose, null, false, component);
  }

  public static PopSmallUserChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSmallUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_small_user_choose inflation for the cast to succeed.
    return (PopSmallUserChooseBinding)ViewDataBinding.bind(component, view, R.layout.pop_small_user_choose);
  }
}
