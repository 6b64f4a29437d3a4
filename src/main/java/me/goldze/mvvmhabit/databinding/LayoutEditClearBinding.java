/*
 * Abstract binding for the layout_edit_clear resource, holding its EditText, clear ImageView and
 * LinearLayout and two bindable variables: an ObservableField<String> for the input text and a
 * BindingCommand for clicks. Getters read the protected fields, while the setters are abstract so
 * the subclass can register observation and schedule rebinds. The static inflate and bind
 * overloads resolve to layout_edit_clear and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutEditClearBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  /**
   * Root of the layout, mapped from binding index 0 by the subclass.
   */
  @NonNull
  public final LinearLayout layoutLine;

  /**
   * Observable text shared with the EditText; the subclass both reads it into the view and writes
   * typed text back into it.
   */
  @Bindable
  protected ObservableField<String> mMInputMsg;

  /**
   * Command that the subclass binds to clicks on the clear icon.
   */
  @Bindable
  protected BindingCommand mOnClicklistener;

  public LayoutEditClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivClear, LinearLayout layoutLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.layoutLine = layoutLine;
  }

  /**
   * Abstract so the implementation can register the field as observed before storing it.
   */
  public abstract void setMInputMsg(@Nullable ObservableField<String> MInputMsg);

  @Nullable
  public ObservableField<String> getMInputMsg() {
    return mMInputMsg;
  }

  public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

  @Nullable
  public BindingCommand getOnClicklistener() {
    return mOnClicklistener;
  }

  @NonNull
  public static LayoutEditClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static LayoutEditClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditClearBinding>inflateInternal(inflater, R.layout.layout_edit_clear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEditClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditClearBinding>inflateInternal(inflater, R.layout.layout_edit_clear, null, false, component);
  }

  /**
   * Expects a view inflated from layout_edit_clear.
   */
  public static LayoutEditClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditClearBinding)bind(component, view, R.layout.layout_edit_clear);
  }
}
