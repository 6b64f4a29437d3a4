/*
 * Declares the binding for a game list item: six view fields from the item_list_game_list layout
 * and three bindable values, a GameListEntity and two BindingCommands. Subclasses implement the
 * setters and the binding logic; the static inflate and bind methods create or attach an instance
 * for that layout, with the short overloads using DataBindingUtil's default component.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.widget.flexbox.MaxLineFlexBoxLayout;

public abstract class ItemListGameListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final SleTextButton btReceive;

  @NonNull
  public final MaxLineFlexBoxLayout flexBox;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SleTextButton tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable value should change only through its abstract setter, so the implementation can
   * mark it dirty; the getters just return the stored value.
   */
  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnClicklistener;

  @Bindable
  protected BindingCommand mOnReceiveClicklistener;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the six views are
   * passed in the order the fields are declared.
   */
  public ItemListGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleTextButton btReceive, MaxLineFlexBoxLayout flexBox, ImageView ivPicture, TextView tvCount,
      SleTextButton tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReceive = btReceive;
    this.flexBox = flexBox;
    this.ivPicture = ivPicture;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the entity, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setEntity(@Nullable GameListEntity entity);

  @Nullable
  public GameListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  public abstract void setOnReceiveClicklistener(@Nullable BindingCommand onReceiveClicklistener);

  @Nullable
  public BindingCommand getOnReceiveClicklistener() {
    return mOnReceiveClicklistener;
  }

  @NonNull
  public static ItemListGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemListGameListBinding>inflateInternal(inflater, R.layout.item_list_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the view.
    return ViewDataBinding.<ItemListGameListBinding>inflateInternal(inflater, R.layout.item_list_game_list, null, false, component);
  }

  public static ItemListGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_list_game_list instead of inflating a new
    // one.
    return (ItemListGameListBinding)bind(component, view, R.layout.item_list_game_list);
  }
}
