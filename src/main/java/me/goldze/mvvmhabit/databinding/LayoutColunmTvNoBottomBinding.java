/*
 * Declares the abstract binding for the layout_colunm_tv_no_bottom layout: it holds the title and
 * message TextViews and nine bindable values, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout's id, passing the
 * default component when none is given. Getters return the stored fields, while the setters are
 * abstract, so a subclass decides how each change reaches the views.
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

public abstract class LayoutColunmTvNoBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields are protected so a subclass's setters can write them before rebinding.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMsg;

  @Bindable
  protected Integer mMsgColor;

  @Bindable
  protected ObservableField<String> mObMsg;

  @Bindable
  protected BindingCommand mOnClicklistener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mTitleBold;

  @Bindable
  protected Float mTitleSize;

  /**
   * The local field count is handed to ViewDataBinding and sizes its table of observed fields.
   */
  public LayoutColunmTvNoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutColunmTvNoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColunmTvNoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it; with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_colunm_tv_no_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColunmTvNoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColunmTvNoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_colunm_tv_no_bottom, null, false, component);
  }

  public static LayoutColunmTvNoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColunmTvNoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a layout whose binding is a
    // different class.
    return (LayoutColunmTvNoBottomBinding)bind(component, view, R.layout.layout_colunm_tv_no_bottom);
  }

  @Nullable
  public String getHint() {
    // Returns the value last stored by a subclass's setter, or null before any set, since the
    // constructor leaves these fields unset.
    return mHint;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public Integer getMsgColor() {
    return mMsgColor;
  }

  public abstract void setMsgColor(@Nullable Integer msgColor);

  @Nullable
  public ObservableField<String> getObMsg() {
    // Returns the field itself, not its current string; call get() on it for the text.
    return mObMsg;
  }

  public abstract void setObMsg(@Nullable ObservableField<String> obMsg);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getTitleBold() {
    return mTitleBold;
  }

  public abstract void setTitleBold(@Nullable Boolean titleBold);

  @Nullable
  public Float getTitleSize() {
    return mTitleSize;
  }

  public abstract void setTitleSize(@Nullable Float titleSize);
}
