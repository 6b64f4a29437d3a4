/*
 * Gives typed access to the MaterialButton and the FrameLayout of the layout_material_bt_vidwgroup
 * layout. The layout declares no variables, so the binding only holds these two views. The inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, both with that layout resource. DataBindingUtil's default component is
 * used whenever the caller passes none.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.goldze.mvvmhabit.R;

public abstract class LayoutMaterialBtVidwgroupBinding extends ViewDataBinding {
  /**
   * Both views are final and supplied by the constructor from the inflated tree.
   */
  @NonNull
  public final MaterialButton btMaterial;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Views arrive in declaration order, button first, then frame.
   */
  public LayoutMaterialBtVidwgroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btMaterial, FrameLayout layoutFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMaterial = btMaterial;
    this.layoutFrame = layoutFrame;
  }

  @NonNull
  public static LayoutMaterialBtVidwgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMaterialBtVidwgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialBtVidwgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialBtVidwgroupBinding>inflateInternal(inflater, R.layout.layout_material_bt_vidwgroup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialBtVidwgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied.
    return ViewDataBinding.<LayoutMaterialBtVidwgroupBinding>inflateInternal(inflater, R.layout.layout_material_bt_vidwgroup, null, false, component);
  }

  public static LayoutMaterialBtVidwgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialBtVidwgroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a layout_material_bt_vidwgroup inflation.
    return (LayoutMaterialBtVidwgroupBinding)bind(component, view, R.layout.layout_material_bt_vidwgroup);
  }
}
