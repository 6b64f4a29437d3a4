/*
 * Base binding type for the dialog_info layout: it holds final references to the layout's input
 * fields, message and title text views, container and the two buttons, plus the bindable
 * InfoViewModel. Static inflate and bind factories create an instance; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the variants that take a binding component.
 * setViewModel is abstract, so storing the view model and scheduling a rebind is left to a
 * subclass.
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

import me.goldze.mvvmhabit.info.InfoViewModel;

public abstract class DialogInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.LinearLayout layoutCon;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final com.belletor.silhouette.widget.button.SleTextButton tvCancel;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final com.belletor.silhouette.widget.button.SleTextButton tvOk;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written by a subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected InfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are the views already found in the inflated layout.
     */
    public DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , android.widget.LinearLayout layoutCon
        , com.google.android.material.textfield.TextInputEditText textInputEditText
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , com.belletor.silhouette.widget.button.SleTextButton tvCancel
        , android.widget.TextView tvMsg
        , com.belletor.silhouette.widget.button.SleTextButton tvOk
        , android.widget.TextView tvTitle
    ) {
        // The base class must be set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.layoutCon = layoutCon;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.tvCancel = tvCancel;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.info.InfoViewModel viewModel);

    @Nullable
    public me.goldze.mvvmhabit.info.InfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component for a layout inflated into an optional
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the view must come from dialog_info.
     */
    public static DialogInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_info and returns the binding for it, which is
        // cast to this type.
        return (DialogInfoBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogInfoBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.dialog_info, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for an existing view tree of dialog_info, using the given component.
        return (DialogInfoBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.dialog_info);
    }
}
