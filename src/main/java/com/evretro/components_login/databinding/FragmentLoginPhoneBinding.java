/*
 * Declares the typed handles for the fragment_login_phone layout: the phone input, the included
 * code and toolbar bindings, and the tvPasswordLogin text view. It also provides the static
 * inflate and bind entry points. Overloads without a component argument pass DataBindingUtil's
 * default component to those that take one, which give R.layout.fragment_login_phone to
 * ViewDataBinding. The LoginPhoneViewModel sits in mViewModel and is assigned by the setViewModel
 * implementation in a subclass such as FragmentLoginPhoneBindingImpl.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.ui.login.phone.LoginPhoneViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.ClearEditText;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEtInput;

  /**
   * Binding of the included code layout; the subclass hands it the same view model during its
   * rebind pass.
   */
  @NonNull
  public final LayoutCodeBinding layoutCode;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvPasswordLogin;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * Receives views and child bindings the subclass has already resolved;
   * FragmentLoginPhoneBindingImpl passes 4 as _localFieldCount, one slot per observed field or
   * child binding.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEtInput, LayoutCodeBinding layoutCode,
      XmLayoutCenterToolbarBinding layoutToolbar, TextView tvPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEtInput = clearEtInput;
    this.layoutCode = layoutCode;
    this.layoutToolbar = layoutToolbar;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, bindingComponent);
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentLoginPhoneBinding)bind(bindingComponent, view, R.layout.fragment_login_phone);
  }
}
