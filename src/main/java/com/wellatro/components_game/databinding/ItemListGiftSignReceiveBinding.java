/*
 * Exposes the five bound views of the item_list_gift_sign_receive layout as final fields and holds
 * the GiftSignReceiveItemModel they show. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. Callers therefore get a binding
 * typed to this class. Writing the model into the views is left to the concrete subclass through
 * the abstract setViewModel. getViewModel only returns what that subclass stores in mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel;

public abstract class ItemListGiftSignReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SleTextButton tvReceive;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable, so a change can be announced with notifyPropertyChanged; only a subclass writes
     * it.
     */
    @Bindable
    protected GiftSignReceiveItemModel mViewModel;

    /**
     * The views arrive already looked up from the inflated layout; _localFieldCount tells the
     * superclass how many observable fields the subclass watches.
     */
    public ItemListGiftSignReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture, RecyclerView recyclerview, SleTextButton tvReceive, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.recyclerview = recyclerview;
        this.tvReceive = tvReceive;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component. attachToRoot true adds the new view to root; false uses
     * root only for layout parameters.
     */
    @NonNull
    public static ItemListGiftSignReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListGiftSignReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_list_gift_sign_receive, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemListGiftSignReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListGiftSignReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_list_gift_sign_receive, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_list_gift_sign_receive layout for the cast to
     * this type to hold.
     */
    public static ItemListGiftSignReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListGiftSignReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListGiftSignReceiveBinding) bind(component, view, R.layout.item_list_gift_sign_receive);
    }

    @Nullable
    public GiftSignReceiveItemModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GiftSignReceiveItemModel viewModel);
}
