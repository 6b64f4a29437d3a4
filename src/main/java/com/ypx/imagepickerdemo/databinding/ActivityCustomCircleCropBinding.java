/*
 * Declares the binding for the activity_custom_circle_crop layout: it holds the frame, cancel text
 * and crop view used by XmCustomCropActivity, plus an activity variable that a subclass binds to
 * those views. Every inflate and bind factory resolves to this layout id, and the overloads
 * without a component pass the default binding component.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.crop.XmCustomCropActivity;

public abstract class ActivityCustomCircleCropBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final UCropView ucrop;

  /**
   * Stored by setActivity in the subclass and read back by getActivity; null until set.
   */
  @Bindable
  protected XmCustomCropActivity mActivity;

  /**
   * Receives views already located in the inflated layout; the local field count tells the base
   * class how many observables the subclass may register.
   */
  public ActivityCustomCircleCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame, TextView tvCancel, UCropView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.tvCancel = tvCancel;
    this.ucrop = ucrop;
  }

  /**
   * Implementations store the activity and schedule a rebind so its bound values reach the views.
   */
  public abstract void setActivity(@Nullable XmCustomCropActivity activity);

  @Nullable
  public XmCustomCropActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomCircleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCircleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal create the binding for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_circle_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCircleCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCircleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_circle_crop, null, false, component);
  }

  public static ActivityCustomCircleCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCircleCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_custom_circle_crop.
    return (ActivityCustomCircleCropBinding)bind(component, view, R.layout.activity_custom_circle_crop);
  }
}
