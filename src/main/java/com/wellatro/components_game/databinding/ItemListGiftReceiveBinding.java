/*
 * Declares the title, message and receive-button views of a gift row, together with three bindable
 * slots: the gift entity, a command for the row and a command for the receive button. The concrete
 * subclass supplies the views through the constructor and implements the three setters, which
 * store values in these protected fields. The getters only read those fields back. The static
 * inflate and bind helpers all reach the variants with an explicit binding component, which cast
 * the result of inflating or binding item_list_gift_receive.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_list_gift_receive. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class ItemListGiftReceiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMsg;
    /**
     * The subclass sets both its label and its enabled state from the entity's obtain state.
     */
    @NonNull
    public final com.belletor.silhouette.widget.button.SleTextButton tvReceive;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stored by the subclass's setEntity, which also registers it for change callbacks so that the
     * row follows obtain-state updates.
     */
    @Bindable
    protected app2.dfhondoctor.common.entity.gift.GiftListEntity mEntity;

    /**
     * The subclass wires this to the root view, passing the entity along.
     */
    @Bindable
    protected me.goldze.mvvmhabit.binding.command.BindingCommand mOnClicklistener;

    /**
     * The subclass wires this to tvReceive, passing the entity along.
     */
    @Bindable
    protected me.goldze.mvvmhabit.binding.command.BindingCommand mOnReceiveClicklistener;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ItemListGiftReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMsg
        , com.belletor.silhouette.widget.button.SleTextButton tvReceive
        , android.widget.TextView tvTitle
    ) {
        // The subclass passes 1 here because it observes the entity in one local field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvReceive = tvReceive;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.GiftListEntity entity);

    @Nullable
    public app2.dfhondoctor.common.entity.gift.GiftListEntity getEntity() {
        // Null until setEntity is first called.
        return mEntity;
    }

    public abstract void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener);

    @Nullable
    public me.goldze.mvvmhabit.binding.command.BindingCommand getOnClicklistener() {
        // Null until set; the subclass still passes a null command on to the click adapter.
        return mOnClicklistener;
    }

    public abstract void setOnReceiveClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand onReceiveClicklistener);

    @Nullable
    public me.goldze.mvvmhabit.binding.command.BindingCommand getOnReceiveClicklistener() {
        return mOnReceiveClicklistener;
    }

    @NonNull
    public static ItemListGiftReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument variant does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListGiftReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListGiftReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListGiftReceiveBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.item_list_gift_receive, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemListGiftReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the view is returned detached, with no parent
        // layout params applied.
        return (ItemListGiftReceiveBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.item_list_gift_receive, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListGiftReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_list_gift_receive.
        return (ItemListGiftReceiveBinding)bind(bindingComponent, view, com.wellatro.components_game.R.layout.item_list_gift_receive);
    }
}
