/*
 * Binding base for the dialog_gift_obtain_success_list layout: it exposes a count text view and
 * two SleTextButton views, and it has no bound variables. Its static inflate and bind methods
 * build or wrap the layout. The short overloads supply the default binding component, and the
 * overloads that take a component call inflateInternal or the library's bind lookup for
 * R.layout.dialog_gift_obtain_success_list.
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

public abstract class DialogGiftObtainSuccessListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SleTextButton tvOk;

  @NonNull
  public final SleTextButton tvTitile;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The views are
   * handed in already resolved.
   */
  public DialogGiftObtainSuccessListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, SleTextButton tvOk, SleTextButton tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvOk = tvOk;
    this.tvTitile = tvTitile;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated view is also
   * added to root.
   */
  @NonNull
  public static DialogGiftObtainSuccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view is returned detached, without layout parameters from a
   * container.
   */
  @NonNull
  public static DialogGiftObtainSuccessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists. The cast in the component overload assumes it was inflated
   * from dialog_gift_obtain_success_list.
   */
  public static DialogGiftObtainSuccessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftObtainSuccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding class the library instantiates and returns.
    return ViewDataBinding.<DialogGiftObtainSuccessListBinding>inflateInternal(inflater, R.layout.dialog_gift_obtain_success_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGiftObtainSuccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftObtainSuccessListBinding>inflateInternal(inflater, R.layout.dialog_gift_obtain_success_list, null, false, component);
  }

  @Deprecated
  public static DialogGiftObtainSuccessListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGiftObtainSuccessListBinding)bind(component, view, R.layout.dialog_gift_obtain_success_list);
  }
}
