/*
 * Declares the views and bindable variables of the gray game-list row layout, plus static
 * factories that inflate or bind it. The six non-null view fields are fixed at construction. The
 * three protected variables are read through plain getters and written through abstract setters,
 * so the implementing subclass can mark them dirty and schedule a rebind. Every factory resolves
 * to item_list_game_list_gray; the overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class ItemListGameListGrayBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton btReceive;

  @NonNull
  public final MaxLineFlexBoxLayout flexBox;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCount;

  /**
   * tvLabel is an SleTextButton here, unlike the TextView title and count.
   */
  @NonNull
  public final SleTextButton tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The row's data source. The subclass observes it so that property changes refresh the views.
   */
  @Bindable
  protected GameListEntity mEntity;

  @Bindable
  protected BindingCommand mOnReceiveClicklistener;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it must match
   * the ids used in updateRegistration.
   */
  public ItemListGameListGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The setter is abstract so that the implementation can set its dirty bit and request a rebind.
   * The getter only returns the field.
   */
  public abstract void setEntity(
      @Nullable GameListEntity Entity);

  @Nullable
  public GameListEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnReceiveClicklistener(
      @Nullable BindingCommand OnReceiveClicklistener);

  @Nullable
  public BindingCommand getOnReceiveClicklistener() {
    return mOnReceiveClicklistener;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListGameListGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom DataBindingComponent is used only through
    // the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListGameListGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any parent layout parameters are left for the
    // caller to apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGameListGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemListGameListGrayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_game_list_gray, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemListGameListGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemListGameListGrayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_game_list_gray, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from item_list_game_list_gray, using the default
   * component.
   */
  public static ItemListGameListGrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGameListGrayBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view's layout resolves to this binding type.
    return (ItemListGameListGrayBinding)bind(_bindingComponent, view, R.layout.item_list_game_list_gray);
  }
}
