/*
 * Fills the gray-arrow flex item. The constructor takes the root FrameLayout and the button from
 * mapBindings and then invalidates everything. setEntity and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and call requestRebind. executeBindings later takes and
 * clears those bits and, when any are set, writes the entity text into tvFlex.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belletor.silhouette.widget.button.SleTextButton;

import me.goldze.mvvmhabit.BR;

public class LayoutFlexItemGrayArrowBindingImpl extends LayoutFlexItemGrayArrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutFlexItemGrayArrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects two bound views: slot 0 is the root FrameLayout and slot 1 the button, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutFlexItemGrayArrowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SleTextButton) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFlex.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; it lies inside the 0x3 mask tested in executeBindings, so the first
        // pass always rewrites the text.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.entity == variableId) {
      setEntity((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable String Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // The OR keeps bits that are already pending, so a pending full invalidation survives a
      // later setEntity.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String entity = mEntity;
    String entityText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Concatenation turns null into the text "null": setEntity(null) shows null on the button,
        // while setEntity("A") shows A.
        entityText = ""+entity;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvFlex, entityText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
