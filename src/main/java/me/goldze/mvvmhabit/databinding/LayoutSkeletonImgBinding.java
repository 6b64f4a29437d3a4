/*
 * Base binding for layout_skeleton_img: it holds the layout's ImageViewExt and a bindable
 * Drawable, and offers static factories that either inflate the layout or bind an existing view.
 * The concrete subclass supplies setIcon. The factories without a component argument forward to
 * the overloads taking DataBindingUtil.getDefaultComponent().
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.widget.image.ImageViewExt;

public abstract class LayoutSkeletonImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewExt ivSkeleton;

  /**
   * Holds the last icon set; getIcon returns it, and only the subclass's setIcon writes it.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  public LayoutSkeletonImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewExt ivSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkeleton = ivSkeleton;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutSkeletonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<LayoutSkeletonImgBinding>inflateInternal(inflater, R.layout.layout_skeleton_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSkeletonImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the inflated view has no parent layout parameters.
    return ViewDataBinding.<LayoutSkeletonImgBinding>inflateInternal(inflater, R.layout.layout_skeleton_img, null, false, component);
  }

  public static LayoutSkeletonImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkeletonImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so it assumes the view came from
    // layout_skeleton_img.
    return (LayoutSkeletonImgBinding)bind(component, view, R.layout.layout_skeleton_img);
  }
}
