/*
 * Declares the binding type for the gift-receive screen, holding the layout's views and two
 * included layout bindings as public final fields, together with the bound GiftReceiveViewModel.
 * Instances come from the static inflate and bind helpers, which resolve
 * R.layout.fragment_gift_receive through ViewDataBinding. When no component is passed, those
 * helpers use DataBindingUtil's default component.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.gift.receive.GiftReceiveViewModel;

import me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.image.ImageViewExt;

/**
 * A subclass supplies setViewModel; this type only stores mViewModel and exposes the view
 * references.
 */
public abstract class FragmentGiftReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewExt ivBg;
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final LayoutBottomBtBinding layoutBottomBt;
    @NonNull
    public final LinearLayout layoutGift;
    @NonNull
    public final LinearLayout layoutLine;
    @NonNull
    public final LinearLayout layoutRecharge;
    @NonNull
    public final LinearLayout layoutSign;
    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @NonNull
    public final LinearLayout layoutVip;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvRecharge;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final RecyclerView rvVip;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvVip;
    @Bindable
    protected GiftReceiveViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots can be
     * registered. The view arguments are stored unchanged, so the caller's argument order must
     * match these parameters.
     */
    public FragmentGiftReceiveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageViewExt ivBg, LinearLayout layoutAccount,
            LayoutBottomBtBinding layoutBottomBt, LinearLayout layoutGift, LinearLayout layoutLine,
            LinearLayout layoutRecharge, LinearLayout layoutSign,
            XmLayoutCenterToolbarBinding layoutToolbar, LinearLayout layoutVip,
            NestedScrollView nestScroll, RecyclerView rvGift, RecyclerView rvRecharge,
            RecyclerView rvSign, RecyclerView rvType, RecyclerView rvVip, TextView tvAccount,
            TextView tvGift, TextView tvRecharge, TextView tvSign, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.layoutAccount = layoutAccount;
        this.layoutBottomBt = layoutBottomBt;
        this.layoutGift = layoutGift;
        this.layoutLine = layoutLine;
        this.layoutRecharge = layoutRecharge;
        this.layoutSign = layoutSign;
        this.layoutToolbar = layoutToolbar;
        this.layoutVip = layoutVip;
        this.nestScroll = nestScroll;
        this.rvGift = rvGift;
        this.rvRecharge = rvRecharge;
        this.rvSign = rvSign;
        this.rvType = rvType;
        this.rvVip = rvVip;
        this.tvAccount = tvAccount;
        this.tvGift = tvGift;
        this.tvRecharge = tvRecharge;
        this.tvSign = tvSign;
        this.tvVip = tvVip;
    }

    public abstract void setViewModel(@Nullable GiftReceiveViewModel viewModel);

    @Nullable
    public GiftReceiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root and attachToRoot follow LayoutInflater's rules for
     * parenting and attaching the inflated view.
     */
    @NonNull
    public static FragmentGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree of fragment_gift_receive that already exists, instead of inflating a new
     * one.
     */
    public static FragmentGiftReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_gift_receive and returns its binding, typed as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_receive, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_receive, null, false, component);
    }

    @Deprecated
    public static FragmentGiftReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view is expected to come from.
        return (FragmentGiftReceiveBinding)bind(component, view, R.layout.fragment_gift_receive);
    }
}
