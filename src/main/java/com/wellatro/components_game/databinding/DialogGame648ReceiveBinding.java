/*
 * Declares the binding for the dialog_game_648_receive layout: public fields for its views, a
 * bindable BenefitObtainResultEntity, and static inflate and bind helpers that return the binding
 * created for that layout. A subclass supplies setEntity, which stores the entity and drives the
 * view updates. The deprecated overloads take an explicit binding component; the others pass the
 * default one.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.R;

public abstract class DialogGame648ReceiveBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setEntity and returned by getEntity; it is null until set.
     */
    @Bindable
    protected BenefitObtainResultEntity mEntity;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final LinearLayout layoutRootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final SleTextButton tvGiftCopy;

    @NonNull
    public final TextView tvGiftMsg;

    @NonNull
    public final TextView tvGiftTitle;

    @NonNull
    public final TextView tvVoucherMsg;

    @NonNull
    public final TextView tvVoucherTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored as given.
     */
    public DialogGame648ReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift,
            ImageView ivVoucher, LinearLayout layoutRootView, TextView tvClose, SleTextButton tvGiftCopy,
            TextView tvGiftMsg, TextView tvGiftTitle, TextView tvVoucherMsg, TextView tvVoucherTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivVoucher = ivVoucher;
        this.layoutRootView = layoutRootView;
        this.tvClose = tvClose;
        this.tvGiftCopy = tvGiftCopy;
        this.tvGiftMsg = tvGiftMsg;
        this.tvGiftTitle = tvGiftTitle;
        this.tvVoucherMsg = tvVoucherMsg;
        this.tvVoucherTitle = tvVoucherTitle;
    }

    /**
     * Implementations store the entity and schedule a rebind; null is accepted.
     */
    public abstract void setEntity(@Nullable BenefitObtainResultEntity entity);

    @Nullable
    public BenefitObtainResultEntity getEntity() {
        return mEntity;
    }

    /**
     * The default binding component is used, and the view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogGame648ReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGame648ReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_648_receive, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static DialogGame648ReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGame648ReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_648_receive, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view; the view must come from dialog_game_648_receive for the
     * returned binding to fit it.
     */
    public static DialogGame648ReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGame648ReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogGame648ReceiveBinding)bind(bindingComponent, view, R.layout.dialog_game_648_receive);
    }
}
