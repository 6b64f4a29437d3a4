/*
 * Declares the views and bindable variables of the boolean-driven empty-state layout, together
 * with static factories that inflate or attach it. A concrete subclass implements the two setters
 * and the rebinding. This class only stores the view references passed to its constructor and
 * exposes the last stored entity and show flag, either of which may be null. Each inflate and bind
 * overload without a component delegates to its counterpart with DataBindingUtil's default
 * component.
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

public abstract class LayoutEmptyLoadsirBooleanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * No variable feeds this view; the implementation finds it by its view id rather than by a
   * binding tag.
   */
  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected GraphicEntity mEntity;

  /**
   * Visibility flag; getIsShow returns whatever setIsShow last stored.
   */
  @Bindable
  protected ObservableBoolean mIsShow;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in.
   */
  public LayoutEmptyLoadsirBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llEmpty, TextView tvEmpty, TextView tvMsg) {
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
  public static LayoutEmptyLoadsirBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_loadsir_boolean, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyLoadsirBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyLoadsirBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_loadsir_boolean, null, false, component);
  }

  public static LayoutEmptyLoadsirBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyLoadsirBooleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes that view came from
    // layout_empty_loadsir_boolean.
    return (LayoutEmptyLoadsirBooleanBinding)bind(component, view, R.layout.layout_empty_loadsir_boolean);
  }
}
