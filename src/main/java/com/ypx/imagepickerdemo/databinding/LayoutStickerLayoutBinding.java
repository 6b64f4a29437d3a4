/*
 * Declares the binding type for the sticker layout, holding the background image, the frame and
 * the StickerLayout, with static inflate and bind entry points. The short overloads fill in the
 * default binding component and pass it to the deprecated overloads. Those inflate or bind
 * R.layout.layout_sticker_layout through ViewDataBinding.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.sticker.StickerLayout;

public abstract class LayoutStickerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final StickerLayout stickerLayout;

    /**
     * Stores the views that the concrete binding resolved from the layout; _localFieldCount is the
     * number of observable slots that subclass tracks.
     */
    public LayoutStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , FrameLayout layoutFrame
        , StickerLayout stickerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.layoutFrame = layoutFrame;
        this.stickerLayout = stickerLayout;
    }

    @NonNull
    public static LayoutStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStickerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sticker_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sticker_layout, null, false, component);
    }

    @Deprecated
    public static LayoutStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (LayoutStickerLayoutBinding)bind(component, view, R.layout.layout_sticker_layout);
    }
}
