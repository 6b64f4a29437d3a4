/*
 * Declares the abstract binding for the item_list_h5_game layout. It exposes the close ImageView
 * and holds three bindable variables, a delete command, the game entity and a click command, which
 * the concrete subclass sets. Static factories inflate that layout or bind an existing view. The
 * plain overloads pass DataBindingUtil's default component to the deprecated ones, which do the
 * work through ViewDataBinding.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.entity.H5GameInfoEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListH5GameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. ivClose is handed
     * up by the subclass after it maps the layout's views.
     */
    public ItemListH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }
    public abstract void setOnDeleteClicklistener(@Nullable BindingCommand OnDeleteClicklistener);

    public abstract void setEntity(@Nullable H5GameInfoEntity Entity);

    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

    @Nullable
    public BindingCommand getOnDeleteClicklistener() {
        return mOnDeleteClicklistener;
    }

    @Nullable
    public H5GameInfoEntity getEntity() {
        return mEntity;
    }

    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    /**
     * root may be null. When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static ItemListH5GameBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListH5GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListH5GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListH5GameBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_list_h5_game and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<ItemListH5GameBinding>inflateInternal(inflater, R.layout.item_list_h5_game, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListH5GameBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        return ViewDataBinding.<ItemListH5GameBinding>inflateInternal(inflater, R.layout.item_list_h5_game, null, false, component);
    }
    @Deprecated
    public static ItemListH5GameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the already inflated view.
        return (ItemListH5GameBinding)bind(component, view, R.layout.item_list_h5_game);
    }
  /**
   * These fields are read by the getters above and written by the subclass setters, which also
   * mark them dirty.
   */
  @Bindable
    protected BindingCommand mOnDeleteClicklistener;
  @Bindable
  protected H5GameInfoEntity mEntity;
  @Bindable
  protected BindingCommand mOnClicklistener;
}
