/*
 * Declares the typed binding for layout_colunm_tv. It exposes the two text views tvMsg and tvTitle
 * and nine bindable variables covering text, icon, title styling, hint, click command and message
 * color. The static bind and inflate overloads pass the layout id to ViewDataBinding and cast the
 * result, using the default component when none is given. Every setter is abstract and this class
 * never writes the protected fields, so what each getter returns depends on the subclass setter.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutColunmTvBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ObservableField<String> mObMsg;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Float mTitleSize;
    @Bindable
    protected Boolean mTitleBold;
    @Bindable
    protected String mHint;
    @Bindable
    protected BindingCommand mOnClicklistener;
    @Bindable
    protected String mMsg;
    @Bindable
    protected Integer mMsgColor;

    /**
     * The subclass passes in the two text views after mapping them from the inflated layout.
     */
    public LayoutColunmTvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    public static LayoutColunmTvBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent, so custom adapters are used only if one
        // was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutColunmTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutColunmTvBinding) bind(bindingComponent, view, R.layout.layout_colunm_tv);
    }

    @NonNull
    public static LayoutColunmTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutColunmTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutColunmTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is not attached.
        return (LayoutColunmTvBinding) inflateInternal(inflater, R.layout.layout_colunm_tv, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutColunmTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (LayoutColunmTvBinding) inflateInternal(inflater, R.layout.layout_colunm_tv, root, attachToRoot, bindingComponent);
    }

    public abstract void setObMsg(@Nullable ObservableField<String> obMsg);

    @Nullable
    public ObservableField<String> getObMsg() {
        // Returns the stored field as is; a null means no observable was set.
        return mObMsg;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitleSize(@Nullable Float titleSize);

    @Nullable
    public Float getTitleSize() {
        return mTitleSize;
    }

    public abstract void setTitleBold(@Nullable Boolean titleBold);

    @Nullable
    public Boolean getTitleBold() {
        return mTitleBold;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

    @Nullable
    public BindingCommand getOnClicklistener() {
        // Returns the command last stored by the subclass setter, or null if none was set.
        return mOnClicklistener;
    }

    public abstract void setMsg(@Nullable String msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    public abstract void setMsgColor(@Nullable Integer msgColor);

    /**
     * Boxed Integer, so the result may be null when no color was set.
     */
    @Nullable
    public Integer getMsgColor() {
        return mMsgColor;
    }
}
