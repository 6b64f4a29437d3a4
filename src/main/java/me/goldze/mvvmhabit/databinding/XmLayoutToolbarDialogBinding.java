/*
 * Abstract binding for the toolbar dialog layout. It holds the layout's views as final fields and
 * keeps the bound ToolbarViewModel, while a subclass supplies the setter that turns model changes
 * into view updates. The public inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated component-taking variants. Those variants inflate or bind
 * R.layout.xm_layout_toolbar_dialog through ViewDataBinding.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

public abstract class XmLayoutToolbarDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutToolbarCon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Receives views already located in the inflated hierarchy, plus the number of observable slots
   * the subclass tracks. The fields are final, so each binding stays tied to the views it was
   * built with.
   */
  public XmLayoutToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, ConstraintLayout layoutToolbarCon, Space space, TextView tvLine,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layoutToolbarCon = layoutToolbarCon;
    this.space = space;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind rather than updating
   * views immediately.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static XmLayoutToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so binding adapters resolve as they would for DataBindingUtil
    // calls that take no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XmLayoutToolbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XmLayoutToolbarDialogBinding bind(@NonNull View view) {
    // The view passed in should come from xm_layout_toolbar_dialog, because the delegate binds
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XmLayoutToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XmLayoutToolbarDialogBinding>inflateInternal(inflater, R.layout.xm_layout_toolbar_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XmLayoutToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XmLayoutToolbarDialogBinding>inflateInternal(inflater, R.layout.xm_layout_toolbar_dialog, null, false, component);
  }

  @Deprecated
  public static XmLayoutToolbarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (XmLayoutToolbarDialogBinding)bind(component, view, R.layout.xm_layout_toolbar_dialog);
  }
}
