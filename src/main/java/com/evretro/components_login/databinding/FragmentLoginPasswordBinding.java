/*
 * Declares the typed handles for the fragment_login_password layout and the static ways to obtain
 * them. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand R.layout.fragment_login_password
 * to ViewDataBinding, which builds the binding object. The view model sits in mViewModel. It is
 * read through getViewModel and assigned by the setViewModel implementation in a subclass such as
 * FragmentLoginPasswordBindingImpl, which turns each assignment into a scheduled rebind.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.ui.login.password.LoginPasswordViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.ClearEditText;
import me.goldze.mvvmhabit.widget.et.SingleLineEditText;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEtInput;

  @NonNull
  public final SingleLineEditText etCode;

  @NonNull
  public final ImageView ivUserPasswordSee;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * sizes the table of observed fields, and FragmentLoginPasswordBindingImpl passes 3.
   */
  public FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEtInput, SingleLineEditText etCode, ImageView ivUserPasswordSee,
      XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEtInput = clearEtInput;
    this.etCode = etCode;
    this.ivUserPasswordSee = ivUserPasswordSee;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, bindingComponent);
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentLoginPasswordBinding)bind(bindingComponent, view, R.layout.fragment_login_password);
  }
}
