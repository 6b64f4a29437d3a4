/*
 * Fills a category row from a CategorizeRecommendItemModel: a name text, a message text with a
 * click command, and a horizontal list of games with fixed spacing. Changes come in through
 * setViewModel or through two observed values of the model, the games list in slot 0 and the card
 * entity field in slot 1. Each of these sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads from the model only what the set
 * bits require, and pushes the results into views through binding adapters.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.BR;

public class ItemListCategorizeRecommendBindingImpl extends ItemListCategorizeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so mapBindings locates all four
        // views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView msgView;

    public ItemListCategorizeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views indexed as the private constructor reads them:
        // rootLayout 0, nameView 1, msgView 2, recyclerview 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListCategorizeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (me.goldze.mvvmhabit.widget.recyclerview.HorizontalRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so the tag no longer carries mapping data.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.msgView = (android.widget.TextView) bindings[2];
        this.msgView.setTag(null);
        this.recyclerview.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first binding pass so the views are filled before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; every mask tested in
                // executeBindings includes 0x8, so all views are refreshed, and only this bit
                // reapplies the list spacing.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false so the
        // caller knows it does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel ViewModel) {
        // The model itself is not observed; its games list and entity field are registered inside
        // executeBindings. Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes every
        // view except the spacing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, 0 for
        // the games list and 1 for the entity field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.card.CardBasedListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity> ViewModelObservableList, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.card.CardBasedListEntity> ViewModelEntity, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelGames = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelEntityGetName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        app2.dfhondoctor.common.entity.game.card.CardBasedListEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.card.CardBasedListEntity> viewModelEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0x1, 0x4 and 0x8: the games list changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.games
                        viewModelGames = viewModel.getGames();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Moves slot 0 to the current games list; with a null model the value is null
                    // and nothing is observed in that slot.
                    updateRegistration(0, viewModelGames);
            }
            // Mask 0xe covers bits 0x2, 0x4 and 0x8. A change to the entity field rereads it and
            // its strings without touching the games list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.getCardEntity();
                    }
                    // Registers the field from getCardEntity in slot 1, so set calls on it reach
                    // onChangeViewModelEntity.
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().categoryId
                        viewModelName = viewModelEntityGet.getCategoryId();
                        // read viewModel.entity.get().name
                        viewModelEntityGetName = viewModelEntityGet.getName();
                    }
            }
            // Mask 0xc leaves out the field bits, so the click command is reread only when the
            // model is replaced or all is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
        }
        if ((0xeL & dirtyFlags) != 0) {

            // With a null model, entity field or entity, both strings stay null and are passed on
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelEntityGetName);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.msgView, viewModelName);
        }
        if ((0xcL & dirtyFlags) != 0) {

            // Binds the command to msgView, so taps on the message text reach the model's
            // clickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.msgView, viewModelClickCommand, false, null);
        }
        if ((0x8L & dirtyFlags) != 0) {

            // Runs only when bit 0x8 is set by invalidateAll, so setViewModel alone never
            // reapplies the line manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.spacing(6));
        }
        if ((0xdL & dirtyFlags) != 0) {

            // Hands the item binding and games list to the recycler adapter; with a null model
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelGames, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.games
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
