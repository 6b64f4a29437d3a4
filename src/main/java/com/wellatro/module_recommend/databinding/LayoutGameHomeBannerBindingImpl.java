/*
 * Implements the home banner binding. The setters record the entity and the click command, mark
 * dirty bits and request a rebind. executeBindings then copies entity data into the title, tag
 * line, discount and image views, and attaches the command to the root. The entity is also
 * registered as observed field 0, so its change notifications pass through onFieldChange to
 * onChangeEntity, which can mark the entity bit dirty. Each pass takes and clears mDirtyFlags
 * under the lock and redoes only the work whose bits are set, so changing the command alone leaves
 * the image and texts untouched.
 */
package com.wellatro.module_recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;
import app2.dfhondoctor.common.entity.label.Label;

import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class LayoutGameHomeBannerBindingImpl extends LayoutGameHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values are found by id and stored at slots 5 to 7 of the
        // array from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_end, 6);
        sViewsWithIds.put(R.id.iv_space, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView boundImageView;

    public LayoutGameHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root, 1 to 4 are the image and text views, and 5 to
        // 7 are the guidelines and ivSpace listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGameHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guideEnd comes from slot 6 and guideStart from slot 5, matching the id table. The count
        // 1 reserves one observed slot, for the entity.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (me.goldze.mvvmhabit.widget.tv.gradient.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon image view has no public field, so only this class writes to it.
        this.boundImageView = (android.widget.ImageView) bindings[1];
        this.boundImageView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvStatLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks that executeBindings tests, 0x7 and 0x5, so a
                // full invalidate reruns the click setup and every view update.
                mDirtyFlags = 0x4L;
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
            setEntity((app2.dfhondoctor.common.entity.game.list.GameListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            // Any other variable id is reported as not set. A wrong value type for a known id
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.list.GameListEntity Entity) {
        // Moves observation from the previous entity to the new one at slot 0 before storing it,
        // so only the current entity's notifications reach onFieldChange.
        updateRegistration(0, Entity);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so notifications for any other id are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEntity((GameListEntity) object, fieldId);
    }

    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
        // Only a whole-object notification marks the entity dirty. A change reported for a single
        // property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a setter called during the pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        GameListEntity entity = mEntity;
        BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityDiscountInfo = null;
        java.lang.CharSequence discountText = null;
        java.lang.String entityGameName = null;
        java.lang.String entityAppIcon = null;
        java.lang.String statLabelText = null;

        // Since 0x5 lies within 0x7, this reduces to bit 0x1 or 0x4. When the entity is null, all
        // the strings stay null and are still passed to the helpers.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {
            java.lang.String entityStatLabel = null;
            List<Label> entityTags = null;
            if (entity != null) {
                entityStatLabel = entity.getStatLabel();
                entityGameName = entity.getGameName();
                entityDiscountInfo = entity.getDiscountLabel();
                entityTags = entity.getCategoryTag();
                entityAppIcon = entity.getImageUrl();
            }
            discountText = DatabindingUtils.discountText(entityDiscountInfo);
            // The tag line combines the category tag list and the stat label into one string.
            statLabelText = DatabindingUtils.joinLabelNames(entityTags, entityStatLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, because the command is bound together with the entity and
            // must be refreshed when either one changes.
            ViewAdapter.onClickCommand(this.rootLayout, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: if setEntity and setOnClicklistener both ran before a pass, the mask is
            // 0x3. Then 0x3 & 0x5 is 0x1, so the image and texts refresh. If only the listener
            // changed, the mask is 0x2, 0x2 & 0x5 is 0, and this block is skipped.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.boundImageView, entityAppIcon, null, false, 0, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            // setShowMsg gets the raw discount label, while the setText above gets the formatted
            // text from discountText.
            XmAdapter.setShowMsg(this.tvDiscount, entityDiscountInfo);
            TextViewBindingAdapter.setText(this.tvStatLabel, statLabelText);
            TextViewBindingAdapter.setText(this.tvTitle, entityGameName);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the mask with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
