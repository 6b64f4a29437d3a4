/*
 * Binds an Item to a single TextView root. The text is the home tags, followed by the home group
 * in parentheses. The colour and a compound drawable follow the chosen flag, and a click command
 * is attached. Dirty bits record the cause of each change: 0x1 is the entity, 0x2 the listener,
 * 0x4 choose, 0x8 name, and 0x10 comes from invalidateAll. Bits 0x20 to 0x400 exist only within
 * executeBindings, as branch markers. Setters and onFieldChange set bits and request a rebind, and
 * executeBindings reads them and clears them under the instance lock.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.user.Item;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemListItemBindingImpl extends ItemListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;
  public ItemListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of view slots; slot 0 is the root TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is passed here, the observable entity, which uses id 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10 (0x1f, 0x19, 0x15, 0x13), so a full
        // invalidation refreshes every view property.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown variable id leaves everything unchanged and returns false.
    if (BR.entity == variableId) {
      setEntity((Item) variable);
    }
    else if (BR.onClicklistener == variableId) {
      setOnClicklistener((BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable Item Entity) {
    // Registers the Item as observable local field 0, so its property changes arrive through
    // onFieldChange.
    updateRegistration(0, Entity);
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
    this.mOnClicklistener = OnClicklistener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClicklistener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // 0 is the only registered local field, so any other id returns false.
        return onChangeEntity((Item) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEntity(Item Entity, int fieldId) {
    // BR._all dirties the whole entity (0x1), BR.choose only the colour and icon (0x4), and BR.name only the
    // text (0x8). Any other field id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.choose) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change made during binding sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean entityIsChoose = false;
    Drawable entityIsChooseIconCheckTransparentBgJavaLangObjectNull = null;
    int entityIsChooseBoxingColorColor_mainColorFont_black_default = 0;
    boolean entityHomeGroupIsEmpty = false;
    String entityHomeGroupString = null;
    String entityText = null;
    BindingCommand onClicklistener = mOnClicklistener;
    Item entity = mEntity;
    String entityHomeTags = null;
    String entityHomeGroup = null;

    if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is entity, name or full invalidation; any of these recomputes the text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (entity != null) {
                    entityHomeTags = entity.getHomeTags();
                    entityHomeGroup = entity.getHomeGroup();
                }
                // With a null entity the group stays null; StringUtils.isAnyEmpty decides which of
                // the two branch bits is set.
                entityHomeGroupIsEmpty = StringUtils.isAnyEmpty(entityHomeGroup);
                if(entityHomeGroupIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x200 gates building the parenthesised group below.
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x15 is entity, choose or full invalidation; any of these recomputes the colour and
            // the drawable.
            if ((dirtyFlags & 0x15L) != 0) {
                if (entity != null) {
                    entityIsChoose = entity.isChoose();
                }
                if(entityIsChoose) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // A null entity counts as not chosen, so it gets R.color.font_black_default.
                entityIsChooseBoxingColorColor_mainColorFont_black_default = ViewDataBinding.getColorFromResource(mboundView0, entityIsChoose ? R.color.color_main : R.color.font_black_default);
                // When the item is not chosen the drawable is null, which clears the icon that a
                // chosen state set earlier.
                entityIsChooseIconCheckTransparentBgJavaLangObjectNull = entityIsChoose ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_check_transparent_bg) : null;
            }
    }
        // the group is appended in parentheses unless StringUtils.isAnyEmpty(group) holds
        if ((dirtyFlags & 0x200L) != 0) {
            entityHomeGroupString = "(" + entityHomeGroup + ")";
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: tags "Tag" and group "G", with StringUtils.isAnyEmpty false, give "Tag(G)".
            entityText = entityHomeTags + (entityHomeGroupIsEmpty ? "" : entityHomeGroupString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, entityText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setTextColor(entityIsChooseBoxingColorColor_mainColorFont_black_default);
            // The drawable is passed as the last of the four drawable arguments; the other three
            // are null.
            ViewAdapter.bindCompoundDrawables(this.mboundView0, null, null, null, entityIsChooseIconCheckTransparentBgJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 is entity, listener or full invalidation, so the command and its entity
            // argument are rebound together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, true, entity);
        }
  }
}
