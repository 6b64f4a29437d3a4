/*
 * Binds a dialog layout holding a root FrameLayout and two ImageViews to a
 * RecommendGameDialogViewModel. It shows the current game's popup image on the background view and
 * wires a click command to each image. A long dirty mask records what changed: 0x1 when the
 * observed entity field fires, 0x2 when a view model is set, and 0x4 on a full invalidate. The
 * setters and change callbacks only set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock, reads the view model and applies only the groups whose bits are
 * set.
 */
package com.evretro.wbhd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class DialogRecommendGameBindingImpl extends DialogRecommendGameBinding  {

    /**
     * Both are null, so mapBindings finds views only through their binding tags, with no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRecommendGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 3 slots: 0 is the root FrameLayout, and 1 and 2
        // are the ImageViews that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRecommendGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable fields; slot 0 is used for the view model's entity
        // field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivBg.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because both guards in executeBindings (0x7 and 0x6)
                // contain that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59, the same id setViewModel announces, is accepted; any other id returns false.
        if (59 == variableId) {
            setViewModel((com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both guards, so a new view model rereads the entity field and both
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity> ViewModelEntity, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0x7 but not 0x6, so only the image is rebound and the click
                    // commands are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together, so a change that arrives during this pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityPopupImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJumpCommand = null;
        com.evretro.wbhd.ui.recommend.RecommendGameDialogViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity> viewModelEntity = null;
        app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getCurrentGame();
                }
                // Runs even when the field is null, so switching view models drops the listener on
                // the old field and slot 0 then watches the new one.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Any null in the chain leaves the image URL null. For example, a view model whose
                // entity field holds nothing passes null to bindImage.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().popupImage
                    viewModelEntityPopupImage = viewModelEntityGet.getPopupImage();
                }
        }
        // 0x6 leaves out the entity bit, so the commands are reread only for a new view model or a
        // full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.jumpCommand
                    viewModelJumpCommand = viewModel.getJumpCommand();
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.getNextCommand();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.bindImage(this.ivBg, viewModelEntityPopupImage, null, false, 0, null, false, false, false, true, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background image runs the jump command and the close image runs the next
            // command; both are null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBg, viewModelJumpCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelNextCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
