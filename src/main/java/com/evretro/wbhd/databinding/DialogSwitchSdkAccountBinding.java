/*
 * Abstract binding for the dialog_switch_sdk_account layout, holding only a
 * SwitchSdkAccountViewModel and no view fields. Its subclass implements setViewModel. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which use this layout id and cast the result.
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

import com.evretro.wbhd.R;
import com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountViewModel;

public abstract class DialogSwitchSdkAccountBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, which gives null until a
   * view model is set.
   */
  @Bindable
  protected SwitchSdkAccountViewModel mViewModel;

  public DialogSwitchSdkAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The base class is given only the root and the number of observables the subclass watches,
    // since no views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SwitchSdkAccountViewModel viewModel);

  @Nullable
  public SwitchSdkAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSwitchSdkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchSdkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSwitchSdkAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_switch_sdk_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchSdkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchSdkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (DialogSwitchSdkAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_switch_sdk_account, null, false, component);
  }

  public static DialogSwitchSdkAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchSdkAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_switch_sdk_account layout.
    return (DialogSwitchSdkAccountBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_switch_sdk_account);
  }
}
