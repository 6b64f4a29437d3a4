/*
 * Binds the item_list_categorize_recommend layout to a CategorizeRecommendItemModel and exposes
 * the layout's horizontal recycler view. Every static inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with this layout id. Callers therefore get back the
 * concrete class registered for that layout, typed as this one. The view model sits in a bindable
 * field that getViewModel reads. The setter is abstract, so the implementing class decides how a
 * new model marks views dirty and schedules a rebind.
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
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel;

import me.goldze.mvvmhabit.widget.recyclerview.HorizontalRecyclerView;

public abstract class ItemListCategorizeRecommendBinding extends ViewDataBinding {
  /**
   * Supplied once through the constructor and never reassigned; the implementing class takes it
   * from the mapped views.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerview;

  /**
   * Written only by the implementing setter, so it stays null until a model is set.
   */
  @Bindable
  protected CategorizeRecommendItemModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding can register
   * listeners in.
   */
  public ItemListCategorizeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable CategorizeRecommendItemModel viewModel);

  @Nullable
  public CategorizeRecommendItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListCategorizeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component held by DataBindingUtil, which can be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCategorizeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCategorizeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListCategorizeRecommendBinding>inflateInternal(inflater, R.layout.item_list_categorize_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListCategorizeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, matching the two-argument overload above.
    return ViewDataBinding.<ItemListCategorizeRecommendBinding>inflateInternal(inflater, R.layout.item_list_categorize_recommend, null, false, component);
  }

  public static ItemListCategorizeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCategorizeRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_categorize_recommend.
    return (ItemListCategorizeRecommendBinding)bind(component, view, R.layout.item_list_categorize_recommend);
  }
}
