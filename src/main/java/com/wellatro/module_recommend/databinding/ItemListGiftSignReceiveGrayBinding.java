/*
 * Declares the binding contract for the item_list_gift_sign_receive_gray layout. It holds five
 * views (a picture, a RecyclerView, a receive button, and time and title texts) and one bindable
 * GiftSignReceiveItemModel. A subclass assigns the model through setViewModel. The static
 * factories inflate or bind the layout resource and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.module_recommend.R;

public abstract class ItemListGiftSignReceiveGrayBinding extends ViewDataBinding {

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
     * getViewModel returns this field as stored; only a subclass setter writes it.
     */
    @Bindable
    protected com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel mViewModel;

    /**
     * The subclass passes the views already cast; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemListGiftSignReceiveGrayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture,
        RecyclerView recyclerview, SleTextButton tvReceive, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.recyclerview = recyclerview;
        this.tvReceive = tvReceive;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel ViewModel);

    @Nullable
    public com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel getViewModel() {
        return mViewModel;
    }

    /**
     * Factories without a component use DataBindingUtil's default one, then delegate to the
     * overloads that do the inflation.
     */
    @NonNull
    public static ItemListGiftSignReceiveGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListGiftSignReceiveGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListGiftSignReceiveGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails if the inflated layout's binding is not of this type.
        return (ItemListGiftSignReceiveGrayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_gift_sign_receive_gray, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemListGiftSignReceiveGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is inflated detached, for a list
        // adapter to attach later.
        return (ItemListGiftSignReceiveGrayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_gift_sign_receive_gray, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_list_gift_sign_receive_gray instead of inflating a
     * new one.
     */
    public static ItemListGiftSignReceiveGrayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListGiftSignReceiveGrayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListGiftSignReceiveGrayBinding)bind(bindingComponent, view, R.layout.item_list_gift_sign_receive_gray);
    }
}
