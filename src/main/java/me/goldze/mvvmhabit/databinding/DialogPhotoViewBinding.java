/*
 * Base binding type for the dialog_photo_view layout, holding final references to its cancel and
 * save buttons. It has no bindable variable. The static inflate and bind factories either pass
 * DataBindingUtil.getDefaultComponent() or take a binding component and return the binding cast to
 * this type.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;

    /**
     * The buttons arrive already found in the mapped layout; _localFieldCount sets how many
     * observable slots the base class reserves.
     */
    public DialogPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    @NonNull
    public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view must be the root of an inflated dialog_photo_view.
     */
    public static DialogPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_photo_view and returns its binding.
        return (DialogPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_photo_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_photo_view, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing dialog_photo_view tree with the given component.
        return (DialogPhotoViewBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.dialog_photo_view);
    }
}
