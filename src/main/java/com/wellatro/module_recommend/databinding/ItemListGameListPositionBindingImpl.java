/*
 * Binds one ranked row of a game list. A position number drives a title text and a ranking icon,
 * while the entity and the click command are passed down into an included game recommendation
 * binding. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * whose inputs changed. The included binding is a child, so invalidation, pending-binding checks,
 * the lifecycle owner and execution are all forwarded to it.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;

public class ItemListGameListPositionBindingImpl extends ItemListGameListPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are root layout 0, title 1, icon 2 and included binding 3, matching the
        // casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view at slot 0 contains item_list_game_recommend, and that layout's binding is
        // stored at slot 3.
        sIncludes.setIncludes(0, new String[] {"item_list_game_recommend"}, new int[] {3}, new int[] {R.layout.item_list_game_recommend});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView iconView;
    /**
     * Every forwarding method below dereferences this field without a check, so it depends on
     * mapBindings having filled slot 3.
     */
    @Nullable
    private final com.wellatro.module_recommend.databinding.ItemListGameRecommendBinding includedRecommend;

    /**
     * mapBindings walks the root and collects the four views into an array, which the private
     * constructor then unpacks.
     */
    public ItemListGameListPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListGameListPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only entity is registered, at slot 0
        // (see setEntity and onFieldChange).
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedRecommend = (com.wellatro.module_recommend.databinding.ItemListGameRecommendBinding) bindings[3];
        // This makes the include a child of this binding; its own bindings are run explicitly at
        // the end of executeBindings.
        setContainedBinding(this.includedRecommend);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, the bit included in every mask in
        // executeBindings (0xa, 0x9, 0xc), so the first pass writes every view and the include is
        // invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It is an assignment, not an OR, because 0x8 alone already triggers every update.
                mDirtyFlags = 0x8L;
        }
        includedRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own bits are checked under the same lock the setters use; after that, the
            // included binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, and a value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((GameListEntity) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (entity) is observed; any other id returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GameListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
        // Only a whole-object notification (BR._all) marks entity dirty; a single-property change
        // returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings reads bit 0x2 through the 0xa mask, together with the invalidate
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable GameListEntity Entity) {
        // The observer is moved from the old entity to the new one at slot 0 before the entity is
        // stored, so its later changes reach onChangeEntity.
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
            // This bit only affects the included card's click command (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and cleared in one locked step. A setter called while the
        // views update sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String positionString = null;
        app2.dfhondoctor.common.entity.game.list.GameListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        boolean positionIsTopThree = false;
        int positionValue = 0;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIconViewByteR2Rec = null;
        boolean positionIsFirst = false;
        boolean positionIsOther = false;
        boolean positionIsFirstRDrawableRecommendIcon = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIconViewContextPositionIsFirstValueIconViewContextRDrawableRecommendIcon = null;

        // Runs when position changed or after invalidateAll. safeUnbox turns null into 0, but the
        // text concatenates the Integer, so null gives "null". Example: position 5 gives text "5",
        // positionIsOther true, positionIsTopThree false and positionIsFirst false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read position + ""
                positionString = ("") + (position);
            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);


            // read (androidx.databinding.ViewDataBinding.safeUnbox(position)) <= (3)
            positionIsTopThree = (positionValue) <= (3);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (1)
            positionIsFirst = (positionValue) == (1);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(position)) > (3)
            positionIsOther = (positionValue) > (3);
            // Bit 0x80 marks position 1 and 0x40 every other position. Only 0x40 is tested below,
            // so the second drawable lookup is skipped for position 1.
            if((dirtyFlags & 0xaL) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Runs only when position is not 1. Position 2 loads ranking_2; 3, 0 or 7 load ranking_3.
        if ((dirtyFlags & 0x40L) != 0) {



                // read (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (2)
                positionIsFirstRDrawableRecommendIcon = (positionValue) == (2);
            if((dirtyFlags & 0x40L) != 0) {
                if(positionIsFirstRDrawableRecommendIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3)
            androidxAppcompatResourcesGetDrawableIconViewContextPositionIsFirstValueIconViewContextRDrawableRecommendIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), positionIsFirstRDrawableRecommendIcon ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3);
        }
        // Position 1 loads ranking_1 here; any other position uses the drawable prepared above.
        if ((dirtyFlags & 0xaL) != 0) {



            // read position == 1 ? R.drawable.recommend_icon_ranking_1 : (position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3)
            iconViewAndroidDrawableIconViewByteR2Rec = (positionIsFirst) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.recommend_icon_ranking_1)) : (androidxAppcompatResourcesGetDrawableIconViewContextPositionIsFirstValueIconViewContextRDrawableRecommendIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The entity goes to the include when it changed (0x1) or on full invalidation (0x8).
            this.includedRecommend.setEntity(entity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is forwarded on 0x4 or 0x8.
            this.includedRecommend.setOnClicklistener(onClicklistener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, positionString);
            // The title gets the >3 flag and the icon the <=3 flag. The two are complementary, so
            // exactly one is true for any position; position 2, for example, gives icon true and
            // title false.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.titleView, positionIsOther);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.iconView, positionIsTopThree);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIconViewByteR2Rec);
        }
        // Runs the include's pending bindings in this same pass, after its entity and command were
        // set above.
        executeBindingsOn(this.includedRecommend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): position
        flag 2 (0x4L): onClicklistener
        flag 3 (0x8L): null
        flag 4 (0x10L): position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3
        flag 5 (0x20L): position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3
        flag 6 (0x40L): position == 1 ? R.drawable.recommend_icon_ranking_1 : position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3
        flag 7 (0x80L): position == 1 ? R.drawable.recommend_icon_ranking_1 : position == 2 ? R.drawable.recommend_icon_ranking_2 : R.drawable.recommend_icon_ranking_3
    flag mapping end*/
}
