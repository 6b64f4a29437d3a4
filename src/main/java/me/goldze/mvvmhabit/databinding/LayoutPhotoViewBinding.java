/*
 * Abstract handle for the photo page layout. It exposes the PhotoView and the
 * SubsamplingScaleImageView as final fields that the concrete binding fills once. The static
 * factories come in pairs: the short ones pass DataBindingUtil's default component to deprecated
 * ones. The deprecated ones inflate or bind layout_photo_view by its layout id and cast the
 * result.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_photo_view, one page of PhotoViewActivity. PhotoViewFragment drives both
 * views from code, so they are found by id.
 */
public abstract class LayoutPhotoViewBinding extends ViewDataBinding {

    /**
     * Zoomable image view from the PhotoView library, mapped from banner_bg.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView bannerBg;
    /**
     * Tiled, subsampling image view mapped from iv_scale, for images too large to decode whole.
     */
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivScale;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView bannerBg
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivScale
    ) {
        // Both views are final and set here once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBg = bannerBg;
        this.ivScale = ivScale;
    }

    @NonNull
    public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false; the default component is applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPhotoViewBinding bind(@NonNull View view) {
        // view should be the root of an inflated layout_photo_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated root is matched to this layout id, and its binding is cast to the abstract
        // type.
        return (LayoutPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_photo_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_photo_view, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutPhotoViewBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.layout_photo_view);
    }
}
