/*
 * Binds one reservation row of the download-manage list to a DownManageItemModel. The model's game
 * name, reserve text and icon URL are ObservableFields that fill the title text, the version text
 * and the picture. Its open and primary commands become click handlers on the whole row and on the
 * reservation button. Setting the model, or changing any of the three fields, only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and refreshes just
 * the views whose mask they hit. The three fields are watched through local ids 0, 1 and 2, which
 * tie the updateRegistration calls in executeBindings to the cases of onFieldChange.
 */
package com.wellatro.components_download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemListDownManageReservationBindingImpl extends ItemListDownManageReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;

    public ItemListDownManageReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are located in the inflated row, indexed 0 for the root layout through 4 for
        // the last text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListDownManageReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching local ids 0 to 2
        // used with updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate each view frees them again; the root
        // gets its binding tag back through setRootTag.
        this.ivPicture.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReservation.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x20, so all views refresh.
                mDirtyFlags = 0x20L;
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
        // Returns false for any variable id this layout does not declare, telling the caller the
        // value was not taken.
        boolean variableSet = true;
        if (BR.onMoreClicklistener == variableId) {
            setOnMoreClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_download.ui.manage.DownManageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnMoreClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnMoreClicklistener) {
        this.mOnMoreClicklistener = OnMoreClicklistener;
    }
    @Override
    public void setViewModel(@Nullable com.wellatro.components_download.ui.manage.DownManageItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask tested by executeBindings, so a new model refreshes all
            // views and moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the title, 1 the reserve
        // text, 2 the picture; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReserveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set raises) marks the bit;
        // other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReserveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicture(androidx.databinding.ObservableField<java.lang.String> ViewModelPicture, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock so a change arriving mid-bind sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMoreClick = null;
        java.lang.String viewModelReserveTimeGet = null;
        java.lang.String viewModelPictureGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnReserveClick = null;
        com.wellatro.components_download.ui.manage.DownManageItemModel viewModel = mViewModel;

        // 0x37 is the union of the three field bits, the model bit and the invalidate bit; with
        // none set there is nothing to read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Worked case: only the title field changes, so dirty is 0x1; 0x1 & 0x31 is nonzero,
            // so the title is re-read from getGameName() and tvTitle is set, while 0x1 & 0x30 is
            // zero, so the click commands stay as they were.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.title
                    viewModelTitleGet = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getGameName();
                    }
                    // Registering under id 0 replaces whatever field was watched before, so after
                    // a model swap only the new model's field reaches onFieldChange, and a null
                    // field leaves nothing watched.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
             }
            // The commands have no change bit of their own, so they are read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = null;
                if ((viewModel) != null) {
                    // read viewModel.onReserveClick
                    viewModelOnMoreClick = viewModel.getOpenCommand();
                    viewModelOnReserveClick = viewModel.getPrimaryCommand();
                }
             }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.reserveTime
                    viewModelReserveTimeGet = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelReserveTime = null;
                    if (viewModel != null) {
                        viewModelReserveTime = viewModel.getReserveText();
                    }
                    updateRegistration(1, viewModelReserveTime);


                    if (viewModelReserveTime != null) {
                        // read viewModel.reserveTime.get()
                        viewModelReserveTimeGet = viewModelReserveTime.get();
                    }
             }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.picture
                    viewModelPictureGet = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelPicture = null;
                    if (viewModel != null) {
                        viewModelPicture = viewModel.getIconUrl();
                    }
                    updateRegistration(2, viewModelPicture);


                    if (viewModelPicture != null) {
                        // read viewModel.picture.get()
                        viewModelPictureGet = viewModelPicture.get();
                    }
             }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The picture is loaded from the icon URL string; with no model or no field, null is
            // passed.
            ViewAdapter.bindImage(this.ivPicture, viewModelPictureGet, null, false, 12, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A tap anywhere on the row runs getOpenCommand and a tap on tvReservation runs
            // getPrimaryCommand; with no model both get null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnMoreClick, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReservation, viewModelOnReserveClick, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvVersion shows the model's reserve text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelReserveTimeGet);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-bits start value with 0x20 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.reserveTime
        flag 2 (0x4L): viewModel.picture
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
