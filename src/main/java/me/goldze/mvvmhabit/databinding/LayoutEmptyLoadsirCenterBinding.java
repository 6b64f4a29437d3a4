/*
 * Declares the views and bindable variables of layout_empty_loadsir_center, pairing an
 * ObservableList with a GraphicEntity, plus static factories that inflate or attach it. The two
 * setters and the rebinding belong to a subclass. This class stores the view references given to
 * its constructor and returns the last stored list and entity, either of which may be null.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class LayoutEmptyLoadsirCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stored alongside tvEmpty as a separate text view; the constructor keeps whichever view it is
   * handed.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * A raw ObservableList, so element types go unchecked wherever it is read.
   */
  @Bindable
  protected ObservableList mList;

  @Bindable
  protected GraphicEntity mEntity;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public LayoutEmptyLoadsirCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llEmpty, TextView tvEmpty,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvMsg = tvMsg;
  }

  public abstract void setList(@Nullable ObservableList list);

  @Nullable
  public ObservableList getList() {
    return mList;
  }

  public abstract void setEntity(@Nullable GraphicEntity entity);

  @Nullable
  public GraphicEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutEmptyLoadsirCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_loadsir_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyLoadsirCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_loadsir_center, null, false, component);
  }

  public static LayoutEmptyLoadsirCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLoadsirCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_empty_loadsir_center.
    return (LayoutEmptyLoadsirCenterBinding)bind(component, view, R.layout.layout_empty_loadsir_center);
  }
}
