/*
 * Declares the abstract binding for the item_list_small_user_choose layout. It holds a SmallUser
 * entity and a click BindingCommand as bindable variables, which the concrete subclass sets and
 * observes. Static factories inflate that layout or bind an existing view. The plain overloads
 * supply DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding.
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

import app2.dfhondoctor.common.entity.user.SmallUser;

import com.evretro.library_commonlogic.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListSmallUserChooseBinding extends ViewDataBinding {

    /**
     * No view is exposed as a field here; the subclass keeps its views private.
     */
    public ItemListSmallUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEntity(@Nullable SmallUser Entity);

    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

    /**
     * Returns the last value passed to setEntity, or null before any call.
     */
    @Nullable
    public SmallUser getEntity() {
        return mEntity;
    }

    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    /**
     * Inflates R.layout.item_list_small_user_choose, adding it to root when attachToRoot is true.
     * root may be null.
     */
    @NonNull
    public static ItemListSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSmallUserChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSmallUserChooseBinding>inflateInternal(inflater, R.layout.item_list_small_user_choose, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListSmallUserChooseBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        return ViewDataBinding.<ItemListSmallUserChooseBinding>inflateInternal(inflater, R.layout.item_list_small_user_choose, null, false, component);
    }
    @Deprecated
    public static ItemListSmallUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding that the library builds for the given view.
        return (ItemListSmallUserChooseBinding)bind(component, view, R.layout.item_list_small_user_choose);
    }
  @Bindable
  protected SmallUser mEntity;
  @Bindable
  protected BindingCommand mOnClicklistener;
}
