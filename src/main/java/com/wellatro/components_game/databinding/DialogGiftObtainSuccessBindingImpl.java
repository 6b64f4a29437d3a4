/*
 * Concrete binding for the gift success dialog: it only resolves the three id-tagged views and the
 * root FrameLayout, because the layout binds no variables. setVariable, onFieldChange and
 * executeBindings do no view work. The dirty mask only tracks whether the one full-rebind bit is
 * still pending.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.R;

public class DialogGiftObtainSuccessBindingImpl extends DialogGiftObtainSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the mapped array: tv_code to 1, tv_msg to 2 and tv_copy to
    // 3. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_code, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.tv_copy, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogGiftObtainSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogGiftObtainSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super arguments follow the constructor order (tvCode, tvCopy, tvMsg), so the indices are
    // 1, 3, 2 rather than ascending.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so a pending rebind shows up in hasPendingBindings until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every variable id and reports it as set, without storing it anywhere.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the mask; there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/

}
