/*
 * Declares the typed binding for layout_colunm_switch, with two bindable variables: a title and an
 * observable check. The static bind and inflate overloads pass the layout id to ViewDataBinding
 * and cast the result, using the default DataBindingComponent when none is given. The setters are
 * abstract, so a subclass stores the values and schedules rebinds, while the getters just return
 * the protected fields.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;

public abstract class LayoutColunmSwitchBinding extends ViewDataBinding {

    @Bindable
    protected ObservableBoolean mCheck;
    @Bindable
    protected String mTitle;

    public LayoutColunmSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the framework reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutColunmSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutColunmSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which binding class to create for an already inflated
        // view.
        return (LayoutColunmSwitchBinding) bind(bindingComponent, view, R.layout.layout_colunm_switch);
    }

    @NonNull
    public static LayoutColunmSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutColunmSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutColunmSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is not attached to anything.
        return (LayoutColunmSwitchBinding) inflateInternal(inflater, R.layout.layout_colunm_switch, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutColunmSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutColunmSwitchBinding) inflateInternal(inflater, R.layout.layout_colunm_switch, root, attachToRoot, bindingComponent);
    }

    public abstract void setCheck(@Nullable ObservableBoolean check);

    @Nullable
    public ObservableBoolean getCheck() {
        // This class never writes mCheck; it holds whatever the subclass setter stored.
        return mCheck;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
