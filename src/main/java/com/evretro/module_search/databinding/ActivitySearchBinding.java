/*
 * Connects the search screen layout (R.layout.activity_search) to a SearchViewModel. The views
 * that the layout marks with ids are exposed as final fields, and the assigned view model is held
 * in mViewModel. A subclass supplies setViewModel and the actual binding work. Every static
 * inflate and bind overload resolves to R.layout.activity_search. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.evretro.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.components_search.ui.search.SearchViewModel;
import com.evretro.module_search.R;

import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding;

@SuppressWarnings("deprecation")
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeableImageView ivExp;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutGame;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutMatch;

  /**
   * Binding of the included layout_sm_rv layout, not a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutSmRvBinding layoutSmRv;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Bindable, so a change here can be announced with BR.viewModel; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives views already located by the subclass from the inflated hierarchy; _localFieldCount
   * is the number of observable slots the subclass watches.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivBack, ImageView ivClear, ShapeableImageView ivExp,
      LinearLayout layoutContainer, LinearLayout layoutGame, LinearLayout layoutHistory,
      LinearLayout layoutMatch, LayoutSmRvBinding layoutSmRv, LinearLayout layoutToolbar,
      RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvMatch, RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivExp = ivExp;
    this.layoutContainer = layoutContainer;
    this.layoutGame = layoutGame;
    this.layoutHistory = layoutHistory;
    this.layoutMatch = layoutMatch;
    this.layoutSmRv = layoutSmRv;
    this.layoutToolbar = layoutToolbar;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvMatch = rvMatch;
    this.rvRecommend = rvRecommend;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * leaves views bound to default values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search and returns the binding created for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy and casts the result, which requires the view to come from
    // activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
