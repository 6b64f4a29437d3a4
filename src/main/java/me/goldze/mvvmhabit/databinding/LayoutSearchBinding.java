/*
 * Declares the common shape of layout_search bindings: the ClearEditText reference, five bindable
 * variables and static factories that inflate or bind the layout. The fields are protected so that
 * a subclass's setters can store each value. The getters here only return what those setters
 * stored, and they return null until a setter has run. Every inflate and bind overload ends in a
 * deprecated variant that takes a binding component. The plain variants fill that argument with
 * DataBindingUtil's default component.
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

/**
 * Base binding for layout_search: a search bar with a clearable input and a text button. It holds
 * the view reference and the variables; the setters are left to the concrete binding.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {

    /**
     * It is final and assigned once in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final me.goldze.mvvmhabit.widget.et.ClearEditText clearEtInput;

    /**
     * This is an ObservableField wrapping the text rather than a plain String. It stays null until
     * setMInputMsg is called.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mMInputMsg;

    @Bindable
    protected java.lang.String mMHintMsg;

    /**
     * These command fields only hold what the subclass setters store. The shown code never invokes
     * them.
     */
    @Bindable
    protected me.goldze.mvvmhabit.binding.command.BindingCommand mOnClicklistener;

    @Bindable
    protected me.goldze.mvvmhabit.binding.command.BindingCommand mMEtActionCommand;

    /**
     * A boxed Boolean, so null (never set) is a separate state from false.
     */
    @Bindable
    protected java.lang.Boolean mIsFitsSystemWindows;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.goldze.mvvmhabit.widget.et.ClearEditText clearEtInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEtInput = clearEtInput;
    }

    public abstract void setMInputMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> mInputMsg);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getMInputMsg() {
        return mMInputMsg;
    }

    public abstract void setMHintMsg(@Nullable java.lang.String mHintMsg);

    @Nullable
    public java.lang.String getMHintMsg() {
        return mMHintMsg;
    }

    public abstract void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener);

    @Nullable
    public me.goldze.mvvmhabit.binding.command.BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    public abstract void setMEtActionCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand mEtActionCommand);

    @Nullable
    public me.goldze.mvvmhabit.binding.command.BindingCommand getMEtActionCommand() {
        return mMEtActionCommand;
    }

    public abstract void setIsFitsSystemWindows(@Nullable java.lang.Boolean isFitsSystemWindows);

    @Nullable
    public java.lang.Boolean getIsFitsSystemWindows() {
        return mIsFitsSystemWindows;
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with
        // DataBindingUtil.setDefaultComponent, and null when none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add the returned root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_search for the binding to be found or
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_search and returns its binding. The cast holds only
        // while that layout's binding class extends LayoutSearchBinding.
        return (LayoutSearchBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater does not apply the root's
        // layout parameters against any container.
        return (LayoutSearchBinding)ViewDataBinding.inflateInternal(inflater, me.goldze.mvvmhabit.R.layout.layout_search, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind, with layout_search as the expected layout id.
        return (LayoutSearchBinding)bind(bindingComponent, view, me.goldze.mvvmhabit.R.layout.layout_search);
    }
}
