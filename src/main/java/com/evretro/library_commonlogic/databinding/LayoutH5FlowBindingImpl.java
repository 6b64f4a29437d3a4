/*
 * Supplies the concrete binding for layout_h5_flow, a layout with no variables or observed fields.
 * A static table assigns the layout_ll, recyclerview and iv_exp ids to slots 1 to 3 of the
 * four-slot array that mapBindings fills, and slot 0 holds the root card view. The constructor
 * casts those slots into the parent's fields, then schedules a first pass. Because there is
 * nothing to bind, setVariable stores nothing, onFieldChange reports no change and executeBindings
 * only clears the dirty flags.
 */
package com.evretro.library_commonlogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.library_commonlogic.R;

import me.goldze.mvvmhabit.widget.cardview.InterceptTouchCardView;

public class LayoutH5FlowBindingImpl extends LayoutH5FlowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 has no entry here, so the root card view is found by its tag instead of an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_ll, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.iv_exp, 3);
  }

  /**
   * Starting at -1 sets every bit, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = (long)-1;

  public LayoutH5FlowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutH5FlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (InterceptTouchCardView) bindings[0],
        (ImageView) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
    // The tag used to find the card view during mapping is cleared once the view is held in a
    // field.
    this.cardview.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for every id even though the value is discarded, so callers never learn that a
    // variable is unknown.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses; any nonzero value counts as pending.
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no bindings to apply, a pass only resets the flags so hasPendingBindings turns false.
      this.mDirtyFlags = 0L;
    }
  }
}
