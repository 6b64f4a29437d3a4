/*
 * Declares the binding contract for the item_list_game_recommend layout. It holds the five views a
 * subclass supplies to its constructor and two bindable variables: a game entity and a click
 * command. A subclass stores the variables through the abstract setters. The static factories
 * inflate or bind the layout and cast the result to this type.
 */
package com.wellatro.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.R;

import me.goldze.mvvmhabit.widget.flexbox.MaxLineFlexBoxLayout;

public abstract class ItemListGameRecommendBinding extends ViewDataBinding {

    @NonNull
    public final MaxLineFlexBoxLayout flexBox;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView ivLabel;
    @NonNull
    public final TextView tvStatLabel;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass setEntity writes this field, marks it dirty and requests a rebind; getEntity
     * returns it as stored.
     */
    @Bindable
    protected app2.dfhondoctor.common.entity.game.list.GameListEntity mEntity;
    @Bindable
    protected me.goldze.mvvmhabit.binding.command.BindingCommand mOnClicklistener;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes the views already
     * cast from the array built by mapBindings.
     */
    public ItemListGameRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxLineFlexBoxLayout flexBox,
        ImageView ivIcon, TextView ivLabel, TextView tvStatLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBox = flexBox;
        this.ivIcon = ivIcon;
        this.ivLabel = ivLabel;
        this.tvStatLabel = tvStatLabel;
        this.tvTitle = tvTitle;
    }
    public abstract void setEntity(@Nullable app2.dfhondoctor.common.entity.game.list.GameListEntity Entity);

    public abstract void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener);

    @Nullable
    public app2.dfhondoctor.common.entity.game.list.GameListEntity getEntity() {
        return mEntity;
    }

    @Nullable
    public me.goldze.mvvmhabit.binding.command.BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    /**
     * A factory called without a component uses DataBindingUtil's default component and delegates
     * to the overloads below.
     */
    @NonNull
    public static ItemListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_list_game_recommend and returns its binding; the cast
        // fails if that layout maps to another binding class.
        return (ItemListGameRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_game_recommend, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListGameRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_game_recommend, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemListGameRecommendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListGameRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListGameRecommendBinding)bind(bindingComponent, view, R.layout.item_list_game_recommend);
    }
}
