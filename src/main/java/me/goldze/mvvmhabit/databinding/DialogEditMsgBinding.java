/*
 * Abstract data-binding class for the dialog_edit_msg layout. It holds the input field, the delete
 * icon, the length text and the binding of an included center-toolbar layout, plus one bindable
 * EditMsgViewModel variable. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout id. Those without a component argument supply the
 * default one.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.ui.edit.EditMsgViewModel;
import me.goldze.mvvmhabit.widget.et.SingleLineEditText;

public abstract class DialogEditMsgBinding extends ViewDataBinding {
  @NonNull
  public final SingleLineEditText etInput;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The included layout is exposed as its own binding object rather than as a view, so its views
   * are reached through it.
   */
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvLength;

  /**
   * setViewModel is abstract, so storing this field is left to the concrete subclass; getViewModel
   * returns it as stored, which is null until it is set.
   */
  @Bindable
  protected EditMsgViewModel mViewModel;

  public DialogEditMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLineEditText etInput, ImageView ivDelete, XmLayoutCenterToolbarBinding layoutToolbar,
      TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.layoutToolbar = layoutToolbar;
    this.tvLength = tvLength;
  }

  public abstract void setViewModel(@Nullable EditMsgViewModel viewModel);

  @Nullable
  public EditMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false creates the view detached from any parent.
    return ViewDataBinding.<DialogEditMsgBinding>inflateInternal(inflater, R.layout.dialog_edit_msg, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a root given, attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<DialogEditMsgBinding>inflateInternal(inflater, R.layout.dialog_edit_msg, root, attachToRoot, _bindingComponent);
  }

  public static DialogEditMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditMsgBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from dialog_edit_msg.
    return (DialogEditMsgBinding)bind(_bindingComponent, view, R.layout.dialog_edit_msg);
  }
}
