/*
 * Abstract binding for the set-up layout. It holds the included centred toolbar binding and the
 * SetUpViewModel variable, and provides inflate and bind factories tied to
 * R.layout.fragment_set_up. Factories without a component use DataBindingUtil's default component,
 * and a subclass implements setViewModel.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.setup.SetUpViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentSetUpBinding extends ViewDataBinding {
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @Bindable
  protected SetUpViewModel mViewModel;

  /**
   * layoutToolbar is the binding of the included toolbar layout, supplied by the subclass
   * constructor.
   */
  public FragmentSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @Nullable
  public SetUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to record the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SetUpViewModel viewModel);

  @NonNull
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object, while the others pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_up, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_up, root, attachToRoot, component);
  }

  /**
   * The view must be inflated from R.layout.fragment_set_up, because the result is cast to this
   * type.
   */
  public static FragmentSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetUpBinding)bind(component, view, R.layout.fragment_set_up);
  }
}
