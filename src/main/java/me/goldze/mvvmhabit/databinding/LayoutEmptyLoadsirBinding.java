/*
 * Abstract binding for the layout_empty_loadsir resource, exposing its icon, container and text
 * views and two bindable variables, a GraphicEntity and an ObservableList. Getters return the
 * protected fields, and the setters are abstract, left to a subclass that marks them dirty. The
 * inflate overloads end in ViewDataBinding.inflateInternal with layout_empty_loadsir, and bind
 * attaches to an existing view of that layout, using the default component when none is passed.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.entity.GraphicEntity;

public abstract class LayoutEmptyLoadsirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected GraphicEntity mEntity;

  /**
   * Raw ObservableList, so its element type is not checked here.
   */
  @Bindable
  protected ObservableList mList;

  public LayoutEmptyLoadsirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setEntity(@Nullable GraphicEntity Entity);

  @Nullable
  public GraphicEntity getEntity() {
    return mEntity;
  }

  public abstract void setList(@Nullable ObservableList List);

  @Nullable
  public ObservableList getList() {
    return mList;
  }

  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<LayoutEmptyLoadsirBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyLoadsirBinding>inflateInternal(inflater, R.layout.layout_empty_loadsir, null, false, component);
  }

  /**
   * Expects a view inflated from layout_empty_loadsir.
   */
  public static LayoutEmptyLoadsirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLoadsirBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyLoadsirBinding)bind(component, view, R.layout.layout_empty_loadsir);
  }
}
