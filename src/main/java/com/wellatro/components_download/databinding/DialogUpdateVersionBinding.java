/*
 * Wraps the update-version dialog layout in a data binding that holds typed, final references to
 * its seven views. Callers get an instance from the static inflate or bind methods, not the
 * constructor. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_update_version and cast the result. A subclass fills the view fields through the
 * constructor, and this class declares no variables.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.R;

import me.goldze.mvvmhabit.widget.tv.down.DownloadTextview;

/**
 * Abstract because the view lookup and the binding pass are done by a generated subclass; this
 * class only carries the view fields and the factories.
 */
public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSpace;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final DownloadTextview tvUpdate;

    @Deprecated
    public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_update_version, since the
        // generic bind returns whichever binding class the library maps to that layout.
        return (DialogUpdateVersionBinding)bind(component, view, R.layout.dialog_update_version);
    }

    @Deprecated
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for its layout parameters and the returned
        // root view has no parent yet.
        return (DialogUpdateVersionBinding)inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, going through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the inflated root view gets no layout parameters from a parent.
        return (DialogUpdateVersionBinding)inflateInternal(inflater, R.layout.dialog_update_version, null, false, component);
    }

    public static DialogUpdateVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable listener slots the binding reserves; the dialog
     * subclass passes 0.
     */
    public DialogUpdateVersionBinding(Object component, View root, int localFieldCount,
            ImageView ivBg, ImageView ivIcon, ImageView ivSpace, NestedScrollView nestScroll,
            TextView tvCancel, TextView tvContent, DownloadTextview tvUpdate) {
        super(component, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivSpace = ivSpace;
        this.nestScroll = nestScroll;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvUpdate = tvUpdate;
    }
}
