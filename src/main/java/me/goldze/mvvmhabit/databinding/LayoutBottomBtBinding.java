/*
 * Declares the typed view holder for the layout_bottom_bt layout. It exposes one TextView and four
 * bindable variables: a line-hiding flag, a plain message, an observable message and a click
 * command. Getters return the stored variables, while the setters are abstract and are applied by
 * a subclass. The inflate and bind overloads resolve to R.layout.layout_bottom_bt and use the
 * default component when none is given.
 */
package me.goldze.mvvmhabit.databinding;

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

public abstract class LayoutBottomBtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine;

  /**
   * Boxed Boolean, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected String mMsg;

  /**
   * An ObservableField can report later value changes itself, whereas mMsg changes only through
   * setMsg.
   */
  @Bindable
  protected ObservableField<CharSequence> mObMsg;

  @Bindable
  protected BindingCommand mOnClicklistener;

  /**
   * _localFieldCount sizes the base class's table of observed slots; only the line view is passed
   * in.
   */
  public LayoutBottomBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
  }

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @Nullable
  public ObservableField<CharSequence> getObMsg() {
    return mObMsg;
  }

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  public abstract void setHideLine(@Nullable Boolean hideLine);

  public abstract void setMsg(@Nullable String msg);

  public abstract void setObMsg(@Nullable ObservableField<CharSequence> obMsg);

  public abstract void setOnClicklistener(@Nullable BindingCommand onClicklistener);

  @NonNull
  public static LayoutBottomBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<LayoutBottomBtBinding>inflateInternal(inflater, R.layout.layout_bottom_bt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<LayoutBottomBtBinding>inflateInternal(inflater, R.layout.layout_bottom_bt, null, false, component);
  }

  public static LayoutBottomBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_bottom_bt, since the lookup is
    // keyed by that layout id.
    return (LayoutBottomBtBinding)bind(component, view, R.layout.layout_bottom_bt);
  }
}
