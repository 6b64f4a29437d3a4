/*
 * Abstract data binding for activity_js_webview that exposes the layout's views as final fields
 * and holds a JsWebviewViewModel variable. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding. They use the default binding component unless one is passed.
 * The concrete subclass supplies setViewModel and the view refresh logic.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.ui.js.JsWebviewViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class ActivityJsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final View layoutTimeoutLoadsir;

  /**
   * Binding of the included center toolbar layout rather than a plain view, so it is refreshed
   * through this outer binding.
   */
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns null before that.
   */
  @Bindable
  protected JsWebviewViewModel mViewModel;

  /**
   * The view arguments come from the layout's mapped bindings array. _localFieldCount is the
   * number of observed objects the subclass tracks.
   */
  public ActivityJsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame, FrameLayout layoutRootView, View layoutTimeoutLoadsir,
      XmLayoutCenterToolbarBinding layoutToolbar, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.layoutRootView = layoutRootView;
    this.layoutTimeoutLoadsir = layoutTimeoutLoadsir;
    this.layoutToolbar = layoutToolbar;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable JsWebviewViewModel viewModel);

  @Nullable
  public JsWebviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJsWebviewBinding>inflateInternal(inflater, R.layout.activity_js_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJsWebviewBinding>inflateInternal(inflater, R.layout.activity_js_webview, null, false, component);
  }

  public static ActivityJsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated elsewhere; the cast holds only if that view was built from
    // activity_js_webview.
    return (ActivityJsWebviewBinding)bind(component, view, R.layout.activity_js_webview);
  }
}
