/*
 * Holds the icon, name and title views of the item_list_open_server layout together with two
 * bindable inputs: an OpenServerListEntity and a BindingCommand for clicks. Its static inflate and
 * bind overloads reach ViewDataBinding's inflateInternal or bind with that layout id and return
 * the result as this type. Writing the inputs into the views is left to a concrete subclass
 * through the two abstract setters. The getters only return what those setters store in mEntity
 * and mOnClicklistener.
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

import app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity;

import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListOpenServerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both fields are bindable, so a subclass setter can announce the change with
     * notifyPropertyChanged.
     */
    @Bindable
    protected OpenServerListEntity mEntity;
    @Bindable
    protected BindingCommand mOnClicklistener;

    /**
     * The three views arrive already looked up from the inflated layout; _localFieldCount tells
     * the superclass how many observable fields the subclass watches.
     */
    public ItemListOpenServerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemListOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_list_open_server, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ItemListOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_list_open_server, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_list_open_server layout for the cast to this
     * type to hold.
     */
    public static ItemListOpenServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListOpenServerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListOpenServerBinding) bind(component, view, R.layout.item_list_open_server);
    }

    @Nullable
    public OpenServerListEntity getEntity() {
        return mEntity;
    }

    /**
     * getEntity reads mEntity back, so it sees whatever a subclass's implementation stores there.
     */
    public abstract void setEntity(@Nullable OpenServerListEntity entity);

    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    /**
     * getOnClicklistener reads mOnClicklistener back, so it sees only the command a subclass's
     * implementation stores.
     */
    public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);
}
