/*
 * Connects one banner view tree to a GameListEntity and a click command, and tracks what needs
 * redrawing in a bit mask. Setters, and change callbacks from the observed entity and its
 * category, set bits under the object's lock and request a rebind. executeBindings later takes and
 * clears the mask, reads only the getters that the set bits need, and pushes those values into the
 * views. The entity sits in observable slot 1 and its category in slot 0, so notifications from
 * either reach onFieldChange.
 */
package com.wellatro.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_game.BR;
import com.wellatro.module_game.R;

public class LayoutGameHomeBannerBindingImpl extends LayoutGameHomeBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without a binding tag are located by id; the two guidelines go to slots 6 and 7 of the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guide_start, 6);
    sViewsWithIds.put(R.id.guide_end, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Bit 3 (0x8) forces every block of executeBindings to run; the constructor replaces the initial
   * -1 with that bit through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutGameHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, one slot per mapped view, indices 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutGameHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.flexbox.FlexboxLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.flexBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvLabel.setTag(null);
    this.tvStatLabel.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.entity == variableId) {
      setEntity((app2.dfhondoctor.common.entity.game.list.GameListEntity) variable);
    }
    else if (BR.onClicklistener == variableId) {
      setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
      // False tells the caller that the id belongs to no variable of this layout.
      return variableSet;
  }

  @Override
  public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.list.GameListEntity Entity) {
    // Moves slot 1's observation to the new entity so its property changes set bit 0x2.
    updateRegistration(1, Entity);
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
    this.mOnClicklistener = OnClicklistener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClicklistener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEntityCategory((app2.dfhondoctor.common.entity.label.Label) object, fieldId);
      case 1 :
        return onChangeEntity((app2.dfhondoctor.common.entity.game.list.GameListEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEntityCategory(app2.dfhondoctor.common.entity.label.Label EntityCategory, int fieldId) {
    // Only a notification for BR._all marks the category dirty; any other field id returns false
    // and requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntity(app2.dfhondoctor.common.entity.game.list.GameListEntity Entity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means a setter running meanwhile sets its
      // bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app2.dfhondoctor.common.entity.label.Label entityCategory = null;
    java.lang.String entityIcon = null;
    java.lang.String entityGiftLabel = null;
    java.lang.String entityGiftItemLabel = null;
    app2.dfhondoctor.common.entity.game.list.GameListEntity entity = mEntity;
    me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
    java.lang.String stringValueOfEntityGiftItemLabelAndEntityName = null;
    java.util.List<app2.dfhondoctor.common.entity.label.Label> entityLabels = null;
    java.lang.String entityName = null;
    java.lang.String entityTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xb covers the category, the entity and the full refresh, which are the inputs of the
      // status label text. For example, a category notification sets only 0x1, so this block and
      // the status label update run while the image, labels and title are left as they are.
      if ((dirtyFlags & 0xbL) != 0) {
        if (entity != null) {
          // read entity.category
          entityCategory = entity.getCategory();
          // read entity.name
          entityName = entity.getGameName();
        }
        // Re-registered on every such pass, so slot 0 follows whichever category the current
        // entity returns.
        updateRegistration(0, entityCategory);

        // read entity.category.item
        entityGiftItemLabel = ((entityCategory) != (null)) ? (entityCategory.getName()) : (null);

        // read DatabindingUtils.joinRange(entity.category.item,entity.name)
        stringValueOfEntityGiftItemLabelAndEntityName = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.joinRange(entityGiftItemLabel, entityName);
      }
      // 0xa is the entity bit or the full refresh; a null entity leaves these values null, and the
      // views below are bound with nulls.
      if (((dirtyFlags & 0xaL) != 0) && (entity != null)) {
        // read entity.label
        entityGiftLabel = entity.getDiscountLabel();
        // read entity.title
        entityTitle = entity.getSubTitle();
        // read entity.labels
        entityLabels = entity.getLabel();
        // read entity.icon
        entityIcon = entity.getImageUrl();
      }
    }
    if ((0xaL & dirtyFlags) != 0) {
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.flexBox, entityLabels);
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setFlexItems(this.flexBox, entityLabels, 0, 0, 0, null);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.mboundView1, entityIcon, null, false, 0, null, false, false, false, false, false);
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvLabel, entityGiftLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, entityGiftLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
    }
    if ((0xeL & dirtyFlags) != 0) {
        // 0xe includes the click command bit, so replacing only the command (mask 0x4) rebinds the
        // click handler and nothing else; the entity passed along is read from mEntity on every
        // pass, not only when its bit is set.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatLabel, stringValueOfEntityGiftItemLabelAndEntityName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): entity.category
      flag 1 (0x2L): entity
      flag 2 (0x4L): onClicklistener
      flag 3 (0x8L): null
    flag mapping end*/
}
