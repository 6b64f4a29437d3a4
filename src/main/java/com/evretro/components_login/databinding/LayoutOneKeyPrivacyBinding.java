/*
 * Typed handle on the layout_one_key_privacy layout that exposes five of its views as final
 * fields: a close image, a frame, a linear container, a message text and an OK button. It has no
 * bindable variable of its own and no setViewModel. The static inflate and bind methods create the
 * layout or attach to an existing view through the data-binding runtime and return these fields
 * filled in.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.evretro.components_login.R;

public abstract class LayoutOneKeyPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final SleLinearLayout layoutLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final SleTextButton tvOk;

  /**
   * Each view is stored once here and, being final, is never reassigned afterwards.
   */
  public LayoutOneKeyPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrameLayout layoutFrame, SleLinearLayout layoutLine, TextView tvMsg,
      SleTextButton tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutFrame = layoutFrame;
    this.layoutLine = layoutLine;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated; callers normally use the ones
    // without it.
    return ViewDataBinding.<LayoutOneKeyPrivacyBinding>inflateInternal(inflater, R.layout.layout_one_key_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any container.
    return ViewDataBinding.<LayoutOneKeyPrivacyBinding>inflateInternal(inflater, R.layout.layout_one_key_privacy, null, false, component);
  }

  public static LayoutOneKeyPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneKeyPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_one_key_privacy for the cast to this type to hold.
    return (LayoutOneKeyPrivacyBinding)bind(component, view, R.layout.layout_one_key_privacy);
  }
}
