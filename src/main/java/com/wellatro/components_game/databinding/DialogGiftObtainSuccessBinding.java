/*
 * Binding base for the dialog_gift_obtain_success layout: it exposes two text views and a copy
 * button, and it has no bound variables. Its static methods inflate the layout or bind an existing
 * view. The short overloads add the default binding component, and the rest resolve through
 * inflateInternal or the library's bind lookup for R.layout.dialog_gift_obtain_success.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

public abstract class DialogGiftObtainSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SleTextButton tvCopy;

  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed. The
   * three views come straight from the mapped layout.
   */
  public DialogGiftObtainSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, SleTextButton tvCopy, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvMsg = tvMsg;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only lends layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static DialogGiftObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root, so the returned view is detached.
   */
  @NonNull
  public static DialogGiftObtainSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists. Only a view inflated from dialog_gift_obtain_success yields
   * this binding.
   */
  public static DialogGiftObtainSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class the library builds.
    return ViewDataBinding.<DialogGiftObtainSuccessBinding>inflateInternal(inflater, R.layout.dialog_gift_obtain_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGiftObtainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftObtainSuccessBinding>inflateInternal(inflater, R.layout.dialog_gift_obtain_success, null, false, component);
  }

  @Deprecated
  public static DialogGiftObtainSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftObtainSuccessBinding)bind(component, view, R.layout.dialog_gift_obtain_success);
  }
}
