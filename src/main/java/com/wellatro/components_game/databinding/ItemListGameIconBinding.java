/*
 * Declares the binding for a game icon list item: it exposes the icon ImageView and holds two
 * bindable values, the GameIconLabelEntity shown and the BindingCommand run on click. Subclasses
 * implement the setters; the static inflate and bind methods create or attach an instance for the
 * item_list_game_icon layout, with the short overloads using DataBindingUtil's default component.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity;

import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListGameIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Read by the implementation's executeBindings; it should change only through setEntity so the
   * dirty bit is set and a rebind is requested.
   */
  @Bindable
  protected GameIconLabelEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; ivIcon comes from
   * the subclass's mapped views.
   */
  public ItemListGameIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setEntity(@Nullable GameIconLabelEntity entity);

  @Nullable
  public GameIconLabelEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemListGameIconBinding>inflateInternal(inflater, R.layout.item_list_game_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the view.
    return ViewDataBinding.<ItemListGameIconBinding>inflateInternal(inflater, R.layout.item_list_game_icon, null, false, component);
  }

  public static ItemListGameIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_list_game_icon instead of inflating a new
    // one.
    return (ItemListGameIconBinding)bind(component, view, R.layout.item_list_game_icon);
  }
}
