/*
 * Declares the typed binding for the day-tip layout, with one text view field and one String
 * variable, entity. Callers get an instance from the inflate or bind factories, which resolve
 * R.layout.layout_game_day_tip through ViewDataBinding, and then pass text through setEntity.
 * LayoutGameDayTipBindingImpl implements that setter and copies mEntity into tvGameBox when
 * bindings run.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.R;

public abstract class LayoutGameDayTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameBox;

  /**
   * Holds the last value passed to setEntity. The getter reads this field rather than the view, so
   * it can be ahead of what tvGameBox shows until bindings run.
   */
  @Bindable
  protected String mEntity;

  public LayoutGameDayTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGameBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameBox = tvGameBox;
  }

  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutGameDayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameDayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<LayoutGameDayTipBinding>inflateInternal(inflater, R.layout.layout_game_day_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameDayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameDayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutGameDayTipBinding>inflateInternal(inflater, R.layout.layout_game_day_tip, null, false, component);
  }

  public static LayoutGameDayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameDayTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from layout_game_day_tip, because the cast depends on the
    // binding found for that layout id.
    return (LayoutGameDayTipBinding)bind(component, view, R.layout.layout_game_day_tip);
  }
}
