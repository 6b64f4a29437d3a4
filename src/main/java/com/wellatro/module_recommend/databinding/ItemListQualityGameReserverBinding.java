/*
 * Abstract binding for the quality-game reserve list layout. It holds the bindable view model and
 * offers static inflate and bind entry points that all resolve to item_list_quality_game_reserver.
 * The concrete subclass implements setViewModel and the view updates. Overloads without a
 * component argument use the default component from DataBindingUtil.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.R;
import com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel;

public abstract class ItemListQualityGameReserverBinding extends ViewDataBinding {
  @Bindable
  protected QualityGameReserveItemModel mViewModel;

  @NonNull
  public static ItemListQualityGameReserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListQualityGameReserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListQualityGameReserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_quality_game_reserver, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListQualityGameReserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, leaving attachment to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_quality_game_reserver, null, false, component);
  }

  public static ItemListQualityGameReserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListQualityGameReserverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (ItemListQualityGameReserverBinding)bind(component, view, R.layout.item_list_quality_game_reserver);
  }

  @Nullable
  public QualityGameReserveItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable QualityGameReserveItemModel model);

  public ItemListQualityGameReserverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
