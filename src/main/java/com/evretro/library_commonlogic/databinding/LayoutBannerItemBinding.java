/*
 * Declares the abstract binding for the layout_banner_item layout. The layout has no bound
 * variables and exposes only the banner background ImageView. Static factories inflate the layout
 * or bind an existing view. The plain factories pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding to do the work.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.library_commonlogic.R;

public abstract class LayoutBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerBg;

    /**
     * bannerBg is supplied by the subclass once it has located the view in the layout.
     */
    public LayoutBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBg = bannerBg;
    }

    @NonNull
    public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_banner_item and returns its binding. When attachToRoot is true,
        // the view is added to root.
        return ViewDataBinding.<LayoutBannerItemBinding>inflateInternal(inflater, R.layout.layout_banner_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        return ViewDataBinding.<LayoutBannerItemBinding>inflateInternal(inflater, R.layout.layout_banner_item, null, false, component);
    }
    @Deprecated
    public static LayoutBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (LayoutBannerItemBinding)bind(component, view, R.layout.layout_banner_item);
    }
}
