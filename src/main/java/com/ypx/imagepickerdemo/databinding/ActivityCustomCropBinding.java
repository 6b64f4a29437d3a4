/*
 * Declares the binding for the activity_custom_crop layout, holding its close icon, container,
 * frame, the four text views tvCrop11, tvCrop21, tvCrop34 and tvCrop43, and a uCrop view, with an
 * activity variable of type XmCropAllActvity for a subclass to bind. The static inflate and bind
 * methods all resolve to that layout id. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.crop.XmCropAllActvity;

public abstract class ActivityCustomCropBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCloseCrop;

  @NonNull
  public final ConstraintLayout layoutCon;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView tvCrop11;

  @NonNull
  public final TextView tvCrop21;

  @NonNull
  public final TextView tvCrop34;

  @NonNull
  public final TextView tvCrop43;

  @NonNull
  public final UCropView ucrop;

  /**
   * Written by the subclass's setActivity and returned by getActivity; null until set.
   */
  @Bindable
  protected XmCropAllActvity mActivity;

  /**
   * Views arrive already resolved from the inflated layout, in the order the parameters list them,
   * and are kept as final references.
   */
  public ActivityCustomCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseCrop, ConstraintLayout layoutCon, FrameLayout layoutFrame, TextView tvCrop11,
      TextView tvCrop21, TextView tvCrop34, TextView tvCrop43, UCropView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCrop = ivCloseCrop;
    this.layoutCon = layoutCon;
    this.layoutFrame = layoutFrame;
    this.tvCrop11 = tvCrop11;
    this.tvCrop21 = tvCrop21;
    this.tvCrop34 = tvCrop34;
    this.tvCrop43 = tvCrop43;
    this.ucrop = ucrop;
  }

  /**
   * An implementation stores the activity and requests a rebind so its bound values reach the
   * views.
   */
  public abstract void setActivity(@Nullable XmCropAllActvity activity);

  @Nullable
  public XmCropAllActvity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached to any view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_crop, null, false, component);
  }

  public static ActivityCustomCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_custom_crop.
    return (ActivityCustomCropBinding)bind(component, view, R.layout.activity_custom_crop);
  }
}
