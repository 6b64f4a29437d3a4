/*
 * Implements the head-tip binding for a layout with no binding variables, so its work is finding
 * the views and tracking a dirty flag. The public constructor maps the root's views into a
 * three-slot array. The private constructor then hands slots 2 and 1 to the parent as the message
 * and title views.
 */
package com.ypx.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepicker.R;

public class PickerLayoutPermissionHeadTipBindingImpl extends PickerLayoutPermissionHeadTipBinding {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final FrameLayout mboundView0;
   /**
    * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
    * clears it to 0.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.tv_msg, 2);
   }

   public PickerLayoutPermissionHeadTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private PickerLayoutPermissionHeadTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
      this.mboundView0 = (FrameLayout)bindings[0];
      // Clears the layout tag once the views are mapped.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and value without storing anything.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
