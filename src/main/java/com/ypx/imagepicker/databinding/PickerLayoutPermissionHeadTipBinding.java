/*
 * Declares the binding type for the permission head-tip layout and exposes its title and message
 * TextViews as fields. The static inflate and bind overloads create or attach a binding for
 * R.layout.picker_layout_permission_head_tip. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one, which then call
 * into ViewDataBinding.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepicker.R;

public abstract class PickerLayoutPermissionHeadTipBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvMsg;
   @NonNull
   public final TextView tvTitle;

   /**
    * Subclasses pass the views already found in the layout, and both are stored as given.
    */
   public PickerLayoutPermissionHeadTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg, TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvMsg = tvMsg;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static PickerLayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PickerLayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.picker_layout_permission_head_tip, root, attachToRoot, component);
   }

   @NonNull
   public static PickerLayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PickerLayoutPermissionHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller adds the root view itself.
      return ViewDataBinding.inflateInternal(inflater, R.layout.picker_layout_permission_head_tip, (ViewGroup)null, false, component);
   }

   public static PickerLayoutPermissionHeadTipBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PickerLayoutPermissionHeadTipBinding bind(@NonNull View view, @Nullable Object component) {
      // Goes through the data binding mapper for this layout id. The cast holds because the mapper
      // builds PickerLayoutPermissionHeadTipBindingImpl for this layout.
      return (PickerLayoutPermissionHeadTipBinding)bind(component, view, R.layout.picker_layout_permission_head_tip);
   }
}
