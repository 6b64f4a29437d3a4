/*
 * Declares the typed view references and the two bindable variables, entity and isShow, for the
 * layout_empty_loadsir_center_boolean layout, and provides the factory methods that create or
 * attach it. Every inflate overload ends in inflateInternal with this layout resource, and both
 * bind overloads look up an existing view tree against the same resource. The setters are
 * abstract, so a concrete subclass decides how a change to entity or isShow reaches the views. The
 * getters only return the most recently set object.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.entity.GraphicEntity;

public abstract class LayoutEmptyLoadsirCenterBooleanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvMsg is exposed only as a view reference; no variable drives it.
   */
  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected GraphicEntity mEntity;

  /**
   * isShow is kept as an ObservableBoolean rather than a plain boolean, so flipping its value can
   * trigger a rebind without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsShow;

  public LayoutEmptyLoadsirCenterBooleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llEmpty, TextView tvEmpty,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvMsg = tvMsg;
  }

  public abstract void setEntity(@Nullable GraphicEntity entity);

  @Nullable
  public GraphicEntity getEntity() {
    return mEntity;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LayoutEmptyLoadsirCenterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters unless attachToParent is true, in which case
    // the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyLoadsirCenterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyLoadsirCenterBooleanBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir_center_boolean, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutEmptyLoadsirCenterBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyLoadsirCenterBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the result, so the caller must add
    // the root view itself.
    return ViewDataBinding.<LayoutEmptyLoadsirCenterBooleanBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir_center_boolean, null, false, component);
  }

  public static LayoutEmptyLoadsirCenterBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLoadsirCenterBooleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout resource, because bind resolves the
    // binding for that layout and casts the result.
    return (LayoutEmptyLoadsirCenterBooleanBinding)bind(component, view, R.layout.layout_empty_loadsir_center_boolean);
  }
}
