/*
 * Abstract binding for the layout_dialog_rv resource. It holds the frame, the included toolbar
 * binding and the RecyclerView as final fields, and keeps two bindable variables, a
 * SmartRefreshListener and a ToolbarViewModel, whose setters are left to the concrete subclass.
 * Every static inflate method ends in ViewDataBinding.inflateInternal with that layout id, and the
 * bind methods attach to an existing view of that layout. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class LayoutDialogRvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Binding of the included toolbar layout rather than a view; the subclass registers it as a
   * contained binding so it rebinds along with this one.
   */
  @NonNull
  public final XmLayoutToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read only through getListener; writes go through the abstract setListener so the subclass can
   * mark it dirty and schedule a rebind.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy; _localFieldCount sizes the parent's
   * table of observed fields.
   */
  public LayoutDialogRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame, XmLayoutToolbarDialogBinding layoutToolbar,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview = recyclerview;
  }

  public abstract void setListener(@Nullable SmartRefreshListener listener);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static LayoutDialogRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRvBinding>inflateInternal(inflater, R.layout.layout_dialog_rv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRvBinding>inflateInternal(inflater, R.layout.layout_dialog_rv, null, false, component);
  }

  /**
   * Expects a view inflated from layout_dialog_rv.
   */
  public static LayoutDialogRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogRvBinding)bind(component, view, R.layout.layout_dialog_rv);
  }
}
