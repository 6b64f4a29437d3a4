/*
 * Typed handle on the fragment_replace_phone layout. The static inflate and bind methods create
 * the layout or attach to an existing view through the data-binding runtime, and
 * FragmentReplacePhoneBindingImpl supplies setViewModel. Two included layouts, the code-entry
 * block and the centered toolbar, are exposed as child bindings. The ReplacePhoneViewModel is kept
 * in mViewModel, which the subclass reads on every rebind.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.ui.replace.ReplacePhoneViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentReplacePhoneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCodeBinding layoutCode;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @Bindable
  protected ReplacePhoneViewModel mViewModel;

  public FragmentReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCodeBinding layoutCode, XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCode = layoutCode;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable ReplacePhoneViewModel viewModel);

  @Nullable
  public ReplacePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. root and attachToRoot behave as in
    // LayoutInflater.inflate, so a null root with false leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any container.
    return ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, null, false, component);
  }

  public static FragmentReplacePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_replace_phone for the cast to this type to hold.
    return (FragmentReplacePhoneBinding)bind(component, view, R.layout.fragment_replace_phone);
  }
}
