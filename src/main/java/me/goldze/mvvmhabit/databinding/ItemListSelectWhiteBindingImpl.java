/*
 * Keeps a FrameLayout root and a SleTextButton child in sync with a SpinnerEntity and a click
 * command. Setters and observed property changes of the entity only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes the flags out under the lock and reapplies only
 * the views whose bits are set. Bit 0x1 is the entity itself, 0x2 the command, 0x4 its value and
 * 0x8 its choose state, and 0x10 forces every view update after invalidateAll.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.entity.SpinnerEntity;

public class ItemListSelectWhiteBindingImpl extends ItemListSelectWhiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.belletor.silhouette.widget.button.SleTextButton mboundView1;

  public ItemListSelectWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array from the root: index 0 is the FrameLayout root and index
    // 1 is the button, as the casts below rely on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemListSelectWhiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, id 0, holds the observed SpinnerEntity that setEntity registers.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues a first pass, so the views are bound even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, because every mask in executeBindings (0x1f, 0x13, 0x15, 0x19)
        // contains it, so all three view updates run.
        mDirtyFlags = 0x10L;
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
    // Unknown ids leave variableSet false, so the caller can tell that this layout has no such
    // variable.
    if (BR.entity == variableId) {
      setEntity((SpinnerEntity) variable);
    }
    else if (BR.onClicklistener == variableId) {
      setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEntity(@Nullable SpinnerEntity Entity) {
    // Slot 0 is moved to the new entity so its property callbacks reach onFieldChange and replace
    // the previous registration.
    updateRegistration(0, Entity);
    this.mEntity = Entity;
    synchronized(this) {
      // 0x1 is part of every view mask, so a new entity refreshes the click, the text and the
      // chosen state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  @Override
  public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
    this.mOnClicklistener = OnClicklistener;
    synchronized(this) {
      // 0x2 matches only the click mask 0x13. The command itself is not observed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClicklistener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEntity((SpinnerEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEntity(SpinnerEntity Entity, int fieldId) {
    // A BR._all change sets the entity bit, so both text and chosen state are reread; value and
    // choose changes each mark only their own view.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.value) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.choose) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Any other property id returns false and adds no dirty bit.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpinnerEntity entity = mEntity;
    me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
    boolean entityIsChoose = false;
    java.lang.CharSequence entityValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



          // Example: a choose-only change gives 0x8. It hits 0x19 but not 0x15, so only isChoose()
          // is read and only setChosen runs. A null entity leaves false and null.
          if ((dirtyFlags & 0x19L) != 0) {
        if (entity != null) {
          // read entity.isChoose()
          entityIsChoose = entity.isChoose();
        }
      }
          if ((dirtyFlags & 0x15L) != 0) {
        if (entity != null) {
          // read entity.getValue()
          entityValue = entity.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // Runs on the entity or command bits (0x13) and hands the current entity to the click
      // adapter along with the command.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, true, entity);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Applies isChoose() to the button; with no entity it receives false.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.mboundView1, entityIsChoose);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): onClicklistener
      flag 2 (0x4L): entity.value
      flag 3 (0x8L): entity.choose
      flag 4 (0x10L): null
    flag mapping end*/
}
