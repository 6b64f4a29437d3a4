/*
 * Binds a rebate row to a ReBateListEntity and two click commands: name and description go to two
 * text views, and releaseType decides which of the two buttons gets a true show flag. The row
 * command is attached to the root and the call command to tvCall, each together with the entity.
 * Each setter sets one dirty bit (0x1 entity, 0x2 row command, 0x4 call command) and requests a
 * rebind. executeBindings then reruns only the blocks whose mask meets those bits. The entity is
 * not observed, so edits inside it need setEntity or invalidateAll to appear.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatro.components_game.BR;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListRebateBindingImpl extends ItemListRebateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 is the root, then tvTitle, tvDesc, tvCall and tv1 at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[4]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvCall.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8, the all bit, is in every mask executeBindings tests, so the first pass
                // after construction fills every view and attaches both commands.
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
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.rebate.ReBateListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.onCallClicklistener == variableId) {
            setOnCallClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.rebate.ReBateListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    @Override
    public void setOnCallClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnCallClicklistener) {
        this.mOnCallClicklistener = OnCallClicklistener;
        synchronized(this) {
            // Bit 0x4 meets mask 0xd only, so a new call command reattaches tvCall's click and
            // leaves the texts and the row click alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCallClicklistener);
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
            // The snapshot and clear happen under the lock, so setters called mid-pass keep their
            // bits for the next one.
            mDirtyFlags = 0;
        }
        boolean entityReleaseTypeIs0 = false;
        int entityReleaseType = 0;
        boolean entityReleaseTypeIs1 = false;
        java.lang.String entityDesc = null;
        app2.dfhondoctor.common.entity.rebate.ReBateListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCallClicklistener = mOnCallClicklistener;
        java.lang.String entityName = null;

        // The 0xf test is implied by the 0x9 test, so this block runs exactly when the entity bit
        // or the all bit is set.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {



                // With a null entity the strings stay null and releaseType stays 0.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.releaseType
                    entityReleaseType = entity.getReleaseType();
                    // read entity.desc
                    entityDesc = entity.getDesc();
                }


                // read entity.releaseType == 0
                entityReleaseTypeIs0 = (entityReleaseType) == (0);
                // read entity.releaseType == 1
                entityReleaseTypeIs1 = (1) == (entityReleaseType);

        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Mask 0xb rebinds the row command when it or the entity changes, with the entity
                // as the last argument.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // releaseType 1 passes true to tv1 and false to tvCall, and 0 does the reverse;
                // any other value passes false to both. A null entity counts as 0, so tvCall
                // receives true.
                XmAdapter.setShowMsg(this.tv1, entityReleaseTypeIs1);
                XmAdapter.setShowMsg(this.tvCall, entityReleaseTypeIs0);
            TextViewBindingAdapter.setText(this.tvDesc, entityDesc);
                TextViewBindingAdapter.setText(this.tvTitle, entityName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Mask 0xd pairs tvCall's command with the entity, so a change to either one
                // reattaches it.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCall, onCallClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): onCallClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
