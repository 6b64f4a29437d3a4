/*
 * Gives typed access to the big banner layout. The abstract binding holds the BannerViewPager of
 * GameListEntity pages and offers static inflate and bind entry points. The short overloads pass
 * DataBindingUtil's default component to the deprecated long ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_banner_big and cast the result back
 * to this type. The banner field is set once in the constructor, so callers configure the pager
 * directly through it.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_banner_big, the big game banner that the home and quality pages include.
 * The pages set the banner up from code, so it is found by id.
 */
public abstract class LayoutBannerBigBinding extends ViewDataBinding {

    /**
     * Final and set only by the constructor, so it is the same pager for the life of the binding.
     * The type argument lets callers add GameListEntity pages without casting.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager<app2.dfhondoctor.common.entity.game.list.GameListEntity> banner;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutBannerBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager<app2.dfhondoctor.common.entity.game.list.GameListEntity> banner
    ) {
        // The base keeps the root view and the binding component; this class adds only the typed
        // banner reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the banner is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBannerBigBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_banner_big, or the cast in the long overload
        // cannot hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which concrete binding the library creates, and the cast narrows
        // it to this type.
        return (LayoutBannerBigBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.layout_banner_big, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflate with a null parent and attachToRoot false.
        return (LayoutBannerBigBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.layout_banner_big, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutBannerBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view of this layout.
        return (LayoutBannerBigBinding)bind(bindingComponent, view, com.wellatro.components_game.R.layout.layout_banner_big);
    }
}
