/*
 * Declares the typed holder for the fragment_type_list layout: six final view references passed in
 * by a subclass constructor, two bindable variables (a SmartRefreshListener and a
 * GameHomeV2ViewModel), and static factories that inflate or bind the layout. Callers obtain an
 * instance through a factory and then pass both variables to the abstract setters. The concrete
 * subclass implements those setters to store each value and schedule a rebind. The getters only
 * read back what was last stored.
 */
package com.wellatro.module_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding;
import com.wellatro.module_game.R;
import com.wellatro.module_game.ui.GameHomeV2ViewModel;

import me.goldze.mvvmhabit.smart.SmartRefreshListener;

public abstract class FragmentTypeListBinding extends ViewDataBinding {
  @NonNull
  public final SleLinearLayout layoutLine;

  @NonNull
  public final LayoutGameSearchToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setListener, and is null until then; the subclass reads it to
   * drive the refresh layout and rvList.
   */
  @Bindable
  protected SmartRefreshListener mListener;

  /**
   * Holds the value last passed to setViewModel, and is null until then; the subclass reads it to
   * fill rvType and the title.
   */
  @Bindable
  protected GameHomeV2ViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the superclass's table of
   * observed objects (7 in the subclass here).
   */
  public FragmentTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleLinearLayout layoutLine, LayoutGameSearchToolbarBinding layoutToolbar, RecyclerView rvList,
      RecyclerView rvType, SmartRefreshLayout smartRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLine = layoutLine;
    this.layoutToolbar = layoutToolbar;
    this.rvList = rvList;
    this.rvType = rvType;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable SmartRefreshListener listener);

  @Nullable
  public SmartRefreshListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GameHomeV2ViewModel viewModel);

  @Nullable
  public GameHomeV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, inflating R.layout.fragment_type_list and returning the binding
    // tied to that view tree.
    return ViewDataBinding.<FragmentTypeListBinding>inflateInternal(inflater, R.layout.fragment_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeListBinding>inflateInternal(inflater, R.layout.fragment_type_list, null, false, component);
  }

  public static FragmentTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_type_list layout; the result is cast to this type.
    return (FragmentTypeListBinding)bind(component, view, R.layout.fragment_type_list);
  }
}
