/*
 * Inflation and binding for dialog_recommend_game go through ViewDataBinding, with the shorter
 * overloads adding DataBindingUtil's default component; the view model reaches the views only
 * through the concrete setViewModel.
 */
package com.evretro.wbhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_recommend_game. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class DialogRecommendGameBinding extends ViewDataBinding {

    /**
     * Both image views are final and set once, found by id in the layout before the constructor
     * runs.
     */
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Null until setViewModel stores a model; getViewModel reads this field directly, so it
     * returns null before then.
     */
    @Bindable
    protected com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public DialogRecommendGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    /**
     * Abstract: the concrete binding stores the model and decides what a change does to the views;
     * null is accepted per the annotation.
     */
    public abstract void setViewModel(@Nullable com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel viewModel);

    @Nullable
    public com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogRecommendGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRecommendGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecommendGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the inflateInternal result instead of using a type argument; attachToRoot true
        // adds the layout to root, false only lets root size it.
        return (DialogRecommendGameBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.wbhd.R.layout.dialog_recommend_game, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogRecommendGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned view is detached.
        return (DialogRecommendGameBinding)ViewDataBinding.inflateInternal(inflater, com.evretro.wbhd.R.layout.dialog_recommend_game, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogRecommendGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from dialog_recommend_game.
        return (DialogRecommendGameBinding)bind(bindingComponent, view, com.evretro.wbhd.R.layout.dialog_recommend_game);
    }
}
