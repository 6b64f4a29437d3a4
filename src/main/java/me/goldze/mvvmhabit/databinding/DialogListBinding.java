/*
 * Base binding type for the dialog_list layout: final references to the cancel button, card,
 * spacer image, outer LinearLayout and RecyclerView, plus the bindable ListViewModel. Static
 * inflate and bind factories create an instance; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the component-taking variants. setViewModel is
 * abstract, so storing the view model and triggering a rebind belong to a subclass.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.ui.dialog.list.ListViewModel;

public abstract class DialogListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivSpace;
    @NonNull
    public final android.widget.LinearLayout layoutLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * Set by a subclass's setViewModel and read by getViewModel; null until a view model is
     * assigned.
     */
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the views come
     * from the mapped layout.
     */
    public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivSpace
        , android.widget.LinearLayout layoutLine
        , androidx.recyclerview.widget.RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.cardView = cardView;
        this.ivSpace = ivSpace;
        this.layoutLine = layoutLine;
        this.recyclerview = recyclerview;
    }

    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.ui.dialog.list.ListViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.ui.dialog.list.ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view must be the root of an inflated dialog_list.
     */
    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_list and returns its binding cast to this type.
        return (DialogListBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogListBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_list, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing dialog_list view tree with the given component.
        return (DialogListBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.dialog_list);
    }
}
