/*
 * Declares the base binding for R.layout.layout_deleteerror_loadsir: an icon, a message TextView,
 * two LinearLayouts, an included toolbar binding, and a bindable ToolbarViewModel. The subclass
 * implements setViewModel and feeds the toolbar from it, while getViewModel returns whatever was
 * last stored. Static inflate and bind overloads create the binding or attach it to an existing
 * view, and the overloads without a component use DataBindingUtil's default component.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public abstract class LayoutDeleteerrorLoadsirBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linNullLay;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected ToolbarViewModel mViewModel;

  public LayoutDeleteerrorLoadsirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, XmLayoutCenterToolbarBinding layoutToolbar,
      LinearLayout linNullLay, LinearLayout llEmpty, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutToolbar = layoutToolbar;
    this.linNullLay = linNullLay;
    this.llEmpty = llEmpty;
    this.tvMsg = tvMsg;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeleteerrorLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteerrorLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both factory paths inflate the same layout resource; attachToRoot decides whether the tree
    // is added to root.
    return ViewDataBinding.<LayoutDeleteerrorLoadsirBinding>inflateInternal(inflater, R.layout.layout_deleteerror_loadsir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteerrorLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteerrorLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteerrorLoadsirBinding>inflateInternal(inflater, R.layout.layout_deleteerror_loadsir, null, false, component);
  }

  public static LayoutDeleteerrorLoadsirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteerrorLoadsirBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from
    // layout_deleteerror_loadsir.
    return (LayoutDeleteerrorLoadsirBinding)ViewDataBinding.bind(component, view, R.layout.layout_deleteerror_loadsir);
  }
}
