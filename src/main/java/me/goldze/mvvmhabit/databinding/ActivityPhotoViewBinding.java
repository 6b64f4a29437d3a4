/*
 * Abstract data-binding class for the activity_photo_view layout. It exposes the view pager and
 * the line layout and keeps two bindable variables, an ObservableInt and an Integer, which the
 * concrete class shows as "curr/max" text. Getters return the stored fields. Setters are abstract,
 * so registering for changes and requesting a rebind are left to the concrete class. The inflate
 * and bind overloads follow the same default-component chain as the other bindings.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.ui.photoview.HackyViewPager;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final HackyViewPager viewpager;

  /**
   * Held as an ObservableInt, so later changes to its value reach the layout, not only calls to
   * setMCurr.
   */
  @Bindable
  protected ObservableInt mMCurr;

  /**
   * A plain Integer: only setMMax updates the layout, and null appears in the text as "null".
   */
  @Bindable
  protected Integer mMMax;

  public ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLine, HackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLine = layoutLine;
    this.viewpager = viewpager;
  }

  public abstract void setMCurr(@Nullable ObservableInt mCurr);

  @Nullable
  public ObservableInt getMCurr() {
    return mMCurr;
  }

  public abstract void setMMax(@Nullable Integer mMax);

  @Nullable
  public Integer getMMax() {
    return mMMax;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false creates the view detached from any parent.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_photo_view.
    return (ActivityPhotoViewBinding)bind(_bindingComponent, view, R.layout.activity_photo_view);
  }
}
