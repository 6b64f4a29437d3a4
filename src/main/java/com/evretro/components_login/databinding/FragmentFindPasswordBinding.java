/*
 * Declares the binding for the fragment_find_password layout. It holds a ClearEditText input, a
 * SingleLineEditText code input, an ImageView, the included toolbar binding and a
 * FindPasswordViewModel variable. setViewModel is left abstract for a subclass to implement. The
 * static inflate and bind methods create instances from a LayoutInflater or from a view already
 * inflated. They use DataBindingUtil's default component unless one is given.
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
import com.evretro.components_login.ui.login.find.FindPasswordViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.ClearEditText;
import me.goldze.mvvmhabit.widget.et.SingleLineEditText;

/**
 * This class holds all View Bindings as fields that have either an `id` in the layout file
 * or a `<variable>` tag in the layout XML.
 * Binding objects should be obtained from {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public abstract class FragmentFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEtInput;

  @NonNull
  public final SingleLineEditText etCode;

  @NonNull
  public final ImageView ivUserPasswordSee;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @Bindable
  protected FindPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views are
   * passed in already cast from the mapped bindings.
   */
  public FragmentFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEtInput, SingleLineEditText etCode, ImageView ivUserPasswordSee,
      XmLayoutCenterToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEtInput = clearEtInput;
    this.etCode = etCode;
    this.ivUserPasswordSee = ivUserPasswordSee;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);

  @Nullable
  public FindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_find_password; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, null, false, component);
  }

  public static FragmentFindPasswordBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view inflated from fragment_find_password; the cast relies on that
    // layout id.
    return (FragmentFindPasswordBinding)bind(component, view, R.layout.fragment_find_password);
  }
}
