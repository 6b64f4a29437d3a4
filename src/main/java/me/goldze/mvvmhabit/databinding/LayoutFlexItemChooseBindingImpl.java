/*
 * Binds a String entity to the text of tvFlex inside a FrameLayout root. Bit 0x1 marks an entity
 * change and 0x2 a full invalidation. executeBindings updates the text whenever either bit is set.
 * The string is not observed, so only setEntity or invalidateAll trigger a rebind.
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

public class LayoutFlexItemChooseBindingImpl extends LayoutFlexItemChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  public LayoutFlexItemChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of view slots: 0 is the root FrameLayout and 1 is tvFlex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFlexItemChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, which is why onFieldChange below always returns false.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown variable id leaves everything unchanged and returns false.
    if (BR.entity == variableId) {
      setEntity((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable String Entity) {
    this.mEntity = Entity;
    synchronized(this) {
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
      // Clearing under the lock means that a setEntity call made during binding sets 0x1 again for
      // the next pass.
      mDirtyFlags = 0;
    }
    String entity = mEntity;

    // 0x3 covers both causes. For example, after setEntity("A") the flags are 0x1, and the
    // button's text becomes "A".
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvFlex, entity);
    }
  }
}
