/*
 * Holds typed references to the six views of the activity_video_ffmpeg layout and offers factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id; that call creates
 * the concrete subclass, which fills these final fields through the constructor. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.widght.CustVideoView;

public abstract class ActivityVideoFfmpegBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustVideoView videoViewCust;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * ActivityVideoFfmpegBindingImpl passes 0.
   */
  public ActivityVideoFfmpegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCut, FrameLayout layoutFrame, TextView tvLine, TextView tvTime,
      CustVideoView videoViewCust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.layoutFrame = layoutFrame;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.videoViewCust = videoViewCust;
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFfmpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityVideoFfmpegBinding>inflateInternal(inflater, R.layout.activity_video_ffmpeg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFfmpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityVideoFfmpegBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoFfmpegBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityVideoFfmpegBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFfmpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityVideoFfmpegBinding>inflateInternal(inflater, R.layout.activity_video_ffmpeg, null, false, component);
  }

  public static ActivityVideoFfmpegBinding bind(@NonNull View view) {
    return ActivityVideoFfmpegBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFfmpegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_ffmpeg.
    return (ActivityVideoFfmpegBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_ffmpeg);
  }
}
