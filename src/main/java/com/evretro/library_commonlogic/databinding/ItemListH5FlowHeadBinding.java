/*
 * Abstract data binding for item_list_h5_flow_head with two bindable variables, an
 * H5GameInfoEntity and a BindingCommand, and no views exposed as fields. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding, using the default component
 * unless one is passed. The setters are abstract, so the concrete subclass decides how each
 * variable reaches the views.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.entity.H5GameInfoEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListH5FlowHeadBinding extends ViewDataBinding {
  /**
   * Null until setEntity runs; getEntity returns it unchanged.
   */
  @Bindable
  protected H5GameInfoEntity mEntity;

  /**
   * Set by setOnClicklistener; getOnClicklistener returns null before that.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * Stores no view references; only the base class keeps the root.
   */
  public ItemListH5FlowHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable H5GameInfoEntity entity);

  @Nullable
  public H5GameInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static ItemListH5FlowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListH5FlowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListH5FlowHeadBinding>inflateInternal(inflater, R.layout.item_list_h5_flow_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListH5FlowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListH5FlowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemListH5FlowHeadBinding>inflateInternal(inflater, R.layout.item_list_h5_flow_head, null, false, component);
  }

  public static ItemListH5FlowHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListH5FlowHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_list_h5_flow_head.
    return (ItemListH5FlowHeadBinding)bind(component, view, R.layout.item_list_h5_flow_head);
  }
}
