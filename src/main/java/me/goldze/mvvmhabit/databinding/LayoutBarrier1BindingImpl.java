/*
 * Drives a title, message, divider line, icon and root click from a BarrierEntity whose properties
 * are themselves observables. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes the flags out, rereads each observable whose own bit,
 * the entity bit 0x1 or the full bit 0x2000 is set, re-registers it in its local slot and pushes
 * the value to one view. Slots 1 to 11 match bits 0x2 to 0x800, so a callback from one observable
 * updates only the views that read it. Bit 0x1000 is the click command.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public class LayoutBarrier1BindingImpl extends LayoutBarrier1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // space and barrier carry ids but no expressions; fixed slots 5 and 6 make mapBindings place
    // them in the array so they can be passed to the superclass.
    sViewsWithIds.put(R.id.space, 5);
    sViewsWithIds.put(R.id.barrier, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutBarrier1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, as the casts below show: 0 root, 1 title, 2 message, 3 icon, 4 line, 5 space, 6
    // barrier.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBarrier1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Twelve local field slots: 0 for the entity and 1 to 11 for its observable properties,
    // numbered as in onFieldChange.
    super(bindingComponent, root, 12
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLine.setTag(null);
    this.tvMsg.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues a full first pass even when no variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is in every mask in executeBindings, including 0x3000 and 0x2fff, so all eleven
        // reads and registrations and all twelve view updates run.
        mDirtyFlags = 0x2000L;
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
    // Other ids leave variableSet false, so the caller knows this layout has no such variable.
    if (BR.entity == variableId) {
      setEntity((BarrierEntity) variable);
    }
    else if (BR.onClicklistener == variableId) {
      setOnClicklistener((BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEntity(@Nullable BarrierEntity Entity) {
    // Slot 0 watches the entity object itself; its BR._all callbacks set bit 0x1.
    updateRegistration(0, Entity);
    this.mEntity = Entity;
    synchronized(this) {
      // 0x1 is in every property mask, so a new entity causes all eleven properties to be reread
      // and their slots to be moved to the new entity's observables.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  @Override
  public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
    this.mOnClicklistener = OnClicklistener;
    synchronized(this) {
      // 0x1000 reaches only the click mask 0x3000; the command is not registered in any slot.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.onClicklistener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each case casts to the type stored
    // in that slot in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeEntity((BarrierEntity) object, fieldId);
      case 1 :
        return onChangeEntityTitleSize((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeEntityMsgBold((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeEntityMsgSize((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeEntityIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeEntityMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeEntityMsgColor((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeEntityMsgHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeEntityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeEntityIsShowIcon((androidx.databinding.ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeEntityTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeEntityIsTitleBold((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEntity(BarrierEntity Entity, int fieldId) {
    // Only BR._all counts; notifications naming a single property of the entity return false and
    // add no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * This handler and the ten after it react only to BR._all, which the Observable wrapper types
   * send when their value is set; each sets bit 1 << slot, here slot 1 and 0x2.
   */
  private boolean onChangeEntityTitleSize(androidx.databinding.ObservableInt EntityTitleSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityMsgBold(androidx.databinding.ObservableBoolean EntityMsgBold, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityMsgSize(androidx.databinding.ObservableInt EntityMsgSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityIsShowLine(androidx.databinding.ObservableBoolean EntityIsShowLine,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityMsg(androidx.databinding.ObservableField<java.lang.String> EntityMsg,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityMsgColor(androidx.databinding.ObservableInt EntityMsgColor,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityMsgHint(androidx.databinding.ObservableField<java.lang.String> EntityMsgHint,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityTitle(androidx.databinding.ObservableField<java.lang.String> EntityTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityIsShowIcon(androidx.databinding.ObservableBoolean EntityIsShowIcon,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntityTitleColor(androidx.databinding.ObservableInt EntityTitleColor,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11 maps to 0x800, the highest property bit; the command bit 0x1000 and the full bit
   * 0x2000 follow it.
   */
  private boolean onChangeEntityIsTitleBold(androidx.databinding.ObservableBoolean EntityIsTitleBold,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed under the lock, so a change during this pass sets bits for
      // a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean entityIsShowLineGet = false;
    java.lang.String entityMsgGet = null;
    int entityTitleColorGet = 0;
    boolean entityIsShowIconGet = false;
    androidx.databinding.ObservableInt entityTitleSize = null;
    androidx.databinding.ObservableInt entityMsgSize = null;
    java.lang.String entityTitleGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
    boolean entityIsTitleBoldGet = false;
    boolean entityMsgBoldGet = false;
    BarrierEntity entity = mEntity;
    int entityMsgColorGet = 0;
    int entityTitleSizeGet = 0;
    int entityMsgSizeGet = 0;
    java.lang.String entityMsgHintGet = null;
    androidx.databinding.ObservableBoolean entityIsTitleBold = null;
    androidx.databinding.ObservableInt entityMsgColor = null;
    androidx.databinding.ObservableBoolean entityIsShowLine = null;
    androidx.databinding.ObservableField<java.lang.String> entityTitle = null;
    androidx.databinding.ObservableBoolean entityIsShowIcon = null;
    androidx.databinding.ObservableField<java.lang.String> entityMsgHint = null;
    androidx.databinding.ObservableField<java.lang.String> entityMsg = null;
    androidx.databinding.ObservableBoolean entityMsgBold = null;
    androidx.databinding.ObservableInt entityTitleColor = null;

    // 0x2fff covers every bit except the command bit 0x1000, so a command-only change skips all
    // entity reads.
    if ((dirtyFlags & 0x2fffL) != 0) {


      // Example: setting a new titleSize value gives 0x2. 0x2 & 0x2003 is nonzero, so titleSize is
      // reread, re-registered in slot 1 and applied to tvTitle, while 0x2 misses every other mask.
      if ((dirtyFlags & 0x2003L) != 0) {

            if (entity != null) {
          // read entity.titleSize
          entityTitleSize = entity.getTitleSize();
        }
        // Registering again after each read keeps slot 1 on whatever observable the current entity
        // returns; if the entity or titleSize is null, the size passed on stays 0.
        updateRegistration(1, entityTitleSize);


            if (entityTitleSize != null) {
          // read entity.titleSize.get()
          entityTitleSizeGet = entityTitleSize.get();
        }
      }
      if ((dirtyFlags & 0x2005L) != 0) {

            if (entity != null) {
          // read entity.isMsgBold
          entityMsgBold = entity.isMsgBold();
        }
        updateRegistration(2, entityMsgBold);


            if (entityMsgBold != null) {
          // read entity.isMsgBold.get()
          entityMsgBoldGet = entityMsgBold.get();
        }
      }
      if ((dirtyFlags & 0x2009L) != 0) {

            if (entity != null) {
          // read entity.msgSize
          entityMsgSize = entity.getMsgSize();
        }
        updateRegistration(3, entityMsgSize);


            if (entityMsgSize != null) {
          // read entity.msgSize.get()
          entityMsgSizeGet = entityMsgSize.get();
        }
      }
      if ((dirtyFlags & 0x2011L) != 0) {

            if (entity != null) {
          // read entity.isShowLine
          entityIsShowLine = entity.isShowLine();
        }
        updateRegistration(4, entityIsShowLine);


            if (entityIsShowLine != null) {
          // read entity.isShowLine.get()
          entityIsShowLineGet = entityIsShowLine.get();
        }
      }
      if ((dirtyFlags & 0x2021L) != 0) {

            if (entity != null) {
          // read entity.msg
          entityMsg = entity.getMsg();
        }
        updateRegistration(5, entityMsg);


            // A null entity or msg observable leaves the text null.
            if (entityMsg != null) {
          // read entity.msg.get()
          entityMsgGet = entityMsg.get();
        }
      }
      if ((dirtyFlags & 0x2041L) != 0) {

            if (entity != null) {
          // read entity.msgColor
          entityMsgColor = entity.getMsgColor();
        }
        updateRegistration(6, entityMsgColor);


            // A null entity or msgColor leaves 0, which setTextColor treats as a fully transparent
            // colour.
            if (entityMsgColor != null) {
          // read entity.msgColor.get()
          entityMsgColorGet = entityMsgColor.get();
        }
      }
      if ((dirtyFlags & 0x2081L) != 0) {

            if (entity != null) {
          // read entity.msgHint
          entityMsgHint = entity.getMsgHint();
        }
        updateRegistration(7, entityMsgHint);


            if (entityMsgHint != null) {
          // read entity.msgHint.get()
          entityMsgHintGet = entityMsgHint.get();
        }
      }
      if ((dirtyFlags & 0x2101L) != 0) {

            if (entity != null) {
          // read entity.title
          entityTitle = entity.getTitle();
        }
        updateRegistration(8, entityTitle);


            if (entityTitle != null) {
          // read entity.title.get()
          entityTitleGet = entityTitle.get();
        }
      }
      if ((dirtyFlags & 0x2201L) != 0) {

            if (entity != null) {
          // read entity.isShowIcon
          entityIsShowIcon = entity.isShowIcon();
        }
        updateRegistration(9, entityIsShowIcon);


            // Without an entity or an isShowIcon observable the flag stays false.
            if (entityIsShowIcon != null) {
          // read entity.isShowIcon.get()
          entityIsShowIconGet = entityIsShowIcon.get();
        }
      }
      if ((dirtyFlags & 0x2401L) != 0) {

            if (entity != null) {
          // read entity.titleColor
          entityTitleColor = entity.getTitleColor();
        }
        updateRegistration(10, entityTitleColor);


            if (entityTitleColor != null) {
          // read entity.titleColor.get()
          entityTitleColorGet = entityTitleColor.get();
        }
      }
      if ((dirtyFlags & 0x2801L) != 0) {

            if (entity != null) {
          // read entity.isTitleBold
          entityIsTitleBold = entity.isTitleBold();
        }
        updateRegistration(11, entityIsTitleBold);


            if (entityIsTitleBold != null) {
          // read entity.isTitleBold.get()
          entityIsTitleBoldGet = entityIsTitleBold.get();
        }
      }
    }
    // The icon goes through XmAdapter.setShowMsg with isShowIcon; the same adapter drives tvLine
    // below from isShowLine.
    if ((dirtyFlags & 0x2201L) != 0) {

      me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivIcon, entityIsShowIconGet);
    }
    if ((dirtyFlags & 0x3000L) != 0) {

      // null is passed as the last argument, so no entity value is involved and the mask 0x3000
      // leaves out the entity bit.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, true, null);
    }
    if ((dirtyFlags & 0x2011L) != 0) {

      me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvLine, entityIsShowLineGet);
    }
    if ((dirtyFlags & 0x2005L) != 0) {

      // Bold applies to the message with the same adapter that later applies isTitleBold to the
      // title.
      me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvMsg, entityMsgBoldGet);
    }
    if ((dirtyFlags & 0x2021L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, entityMsgGet);
    }
    if ((dirtyFlags & 0x2041L) != 0) {

      // The colour int read from msgColor goes straight to TextView.setTextColor.
      this.tvMsg.setTextColor(entityMsgColorGet);
    }
    if ((dirtyFlags & 0x2009L) != 0) {

      // Receives the int read from msgSize, or 0 when the entity or msgSize is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMsg, entityMsgSizeGet);
    }
    if ((dirtyFlags & 0x2081L) != 0) {

      // The hint is set independently of the text, so tvMsg shows msgHint whenever msg leaves it
      // empty.
      this.tvMsg.setHint(entityMsgHintGet);
    }
    if ((dirtyFlags & 0x2801L) != 0) {

      me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvTitle, entityIsTitleBoldGet);
    }
    if ((dirtyFlags & 0x2101L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitleGet);
    }
    if ((dirtyFlags & 0x2401L) != 0) {

      this.tvTitle.setTextColor(entityTitleColorGet);
    }
    if ((dirtyFlags & 0x2003L) != 0) {

      // The title size is applied last; like the message size, it is 0 when the entity or
      // titleSize is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, entityTitleSizeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): entity.titleSize
      flag 2 (0x4L): entity.isMsgBold
      flag 3 (0x8L): entity.msgSize
      flag 4 (0x10L): entity.isShowLine
      flag 5 (0x20L): entity.msg
      flag 6 (0x40L): entity.msgColor
      flag 7 (0x80L): entity.msgHint
      flag 8 (0x100L): entity.title
      flag 9 (0x200L): entity.isShowIcon
      flag 10 (0x400L): entity.titleColor
      flag 11 (0x800L): entity.isTitleBold
      flag 12 (0x1000L): onClicklistener
      flag 13 (0x2000L): null
    flag mapping end*/
}
