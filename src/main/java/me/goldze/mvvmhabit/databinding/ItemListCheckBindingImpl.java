/*
 * Keeps a check-list row in step with its Item and a click command: the root LinearLayout carries
 * the command, the ImageView shows a checked or unchecked icon from the item's choose flag, and
 * the TextView shows the item's name. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them and
 * updates only the views whose inputs changed. The bits are 0x1 entity replaced, 0x2 command
 * replaced, 0x4 the entity's choose field changed, and 0x8 full invalidation.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.user.Item;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListCheckBindingImpl extends ItemListCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemListCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three bound views (root, icon, name) and returns them in an array
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits instead of ORing them in. Dropping older bits loses
                // nothing, because 0x8 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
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

    @Override
    public void setEntity(@Nullable Item Entity) {
        // Moves the change listener from the old entity to the new one in slot 0, which is why
        // field changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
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
                return onChangeEntity((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(Item Entity, int fieldId) {
        // Only _all and choose map to bits. Any other field id, such as one for the name, returns
        // false and marks nothing, so the text only follows the name after _all or a new entity.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsChoose = false;
        Item entity = mEntity;
        String entityName = null;
        Drawable entityIsChooseMboundView1AndroidDrawableIconCheckMboundView1AndroidDrawableIconUnCheck = null;
        BindingCommand onClicklistener = mOnClicklistener;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // A null entity leaves choose false and the name null, so the row gets the
                // unchecked icon and null text.
                if (entity != null) {
                    // read entity.isChoose
                    entityIsChoose = entity.isChoose();
                }
                if(entityIsChoose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // Example: a choose notification alone gives dirtyFlags 0x4. Since 0x4 & 0xd is
                // nonzero, the icon is reloaded, while 0x4 & 0x9 and 0x4 & 0xb are zero, so the
                // name and the click binding are left alone.
                entityIsChooseMboundView1AndroidDrawableIconCheckMboundView1AndroidDrawableIconUnCheck = AppCompatResources.getDrawable(mboundView1.getContext(), (entityIsChoose) ? R.drawable.icon_check : R.drawable.icon_un_check);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (entity != null) {
                    // read entity.getName()
                    entityName = entity.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xb means entity, command or full pass. The entity is passed along with the command,
            // so a new entity rebinds the click even when the command is unchanged.
            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, entityIsChooseMboundView1AndroidDrawableIconCheckMboundView1AndroidDrawableIconUnCheck);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, entityName);
        }
    }
}
