/*
 * Connects one download-management list row to a DownManageItemModel and a separate "more" click
 * command. The model's observable fields are registered in local slots 0 to 10. When one of them
 * fires, onFieldChange sets the matching bit in mDirtyFlags, and a rebind is requested. Calls to
 * setViewModel or setOnMoreClicklistener set bits 12 and 11, and invalidateAll sets bit 13.
 * executeBindings then takes those bits under the lock, re-reads only the values behind them and
 * pushes the results to the views. All access to mDirtyFlags is guarded by synchronized(this),
 * because changes can arrive on any thread while the bind pass is running.
 */
package com.wellatro.components_download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.BR;
import com.wellatro.components_download.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListDownManageDownBindingImpl extends ItemListDownManageDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_end, 12);
        sViewsWithIds.put(R.id.end_space, 13);
    }
    // views
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public ItemListDownManageDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array that mapBindings fills: slots 0 to 11 come from
        // tagged views, and slots 12 and 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListDownManageDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the local field count, so the superclass has room for slots 0 to 10, which are
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[8]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view gets its tag cleared after mapBindings has used that tag to find the
        // view in the layout.
        this.ivMore.setTag(null);
        this.ivPicture.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.tvDown.setTag(null);
        this.tvInstall.setTag(null);
        this.tvProgress.setTag(null);
        this.tvProgressLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with bit 13
                // alone. Every mask tested in executeBindings includes 0x2000, so this one bit
                // makes every section run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two variables this layout declares, so a caller can
     * tell the variable does not belong to this row.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Bit 11 is tested only by the two ivMore sections (masks 0x2800 and 0x3800), so
            // changing the listener leaves every other view alone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onMoreClicklistener);
        // Defers the work to executeBindings instead of touching views here, so several setter
        // calls made in a row share one bind pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.wellatro.components_download.ui.manage.DownManageItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 appears in every mask except 0x2800, so a new model makes the next pass
            // re-read every field and re-register every slot. The setShowMsg call on ivMore is the
            // one update it does not trigger.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here is the one passed to updateRegistration in executeBindings, and
        // each case casts to the type registered in that slot. For example, slot 5 holds the
        // ObservableInt returned by getPercent. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtCompleteLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConvertFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReserveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConvertCurrentProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProgress, int fieldId) {
        // Only a whole-object change, which is what ObservableField.set reports, marks the field
        // dirty. Any other property id returns false and changes no bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 feeds only tvProgress, through the 0x3001 mask.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtCompleteLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelBtCompleteLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 feeds only the tvInstall label.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicture(androidx.databinding.ObservableField<java.lang.String> ViewModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 only reloads the ivPicture image.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelBtLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 feeds only the tvDown label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplete(androidx.databinding.ObservableBoolean ViewModelComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 flips the visibility input of both groups at once.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercent(androidx.databinding.ObservableInt ViewModelPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 5 drives only progress.setProgress.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 feeds only tvTitle.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertFileSize(androidx.databinding.ObservableField<java.lang.String> ViewModelConvertFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 7 feeds two outputs: tvVersion through mask 0x3380 and tvProgressLabel
                // through mask 0x3480.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 8 rebuilds the tvVersion text.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReserveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 9 also rebuilds the tvVersion text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertCurrentProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelConvertCurrentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 10 rebuilds the "progress/size" text in tvProgressLabel.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass, instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals so the whole pass works with one model and one
        // listener, even if a setter runs at the same time.
        me.goldze.mvvmhabit.binding.command.BindingCommand OnMoreClicklistener = mOnMoreClicklistener;
        com.wellatro.components_download.ui.manage.DownManageItemModel ViewModel = mViewModel;
        java.lang.String stringFormatConvertFileSizeConvertCurrentProgress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelDownClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInstallClickCommand = null;
        java.lang.String viewModelPictureGet = null;
        java.lang.String viewModelCurrentProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtCompleteLabel = null;
        java.lang.String viewModelBtCompleteLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.CharSequence viewModelVersionText = null;
        androidx.databinding.ObservableInt viewModelPercent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelComplete = null;
        boolean viewModelCompleteGet = false;
        boolean viewModelCompleteGetNot = false;
        int viewModelPercentGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReserveTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicture = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentProgress = null;
        java.lang.String viewModelBtLabelGet = null;
        java.lang.String viewModelTitleGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConvertCurrentProgress = null;
        java.lang.String viewModelCurrentProgressGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConvertFileSize = null;
        java.lang.String viewModelConvertFileSizeGet = null;
        java.lang.String viewModelVersionNameGet = null;
        java.lang.String viewModelReserveTimeGet = null;
        java.lang.String stringFormatCurrentProgressDivideConvertFileSizeGet = null;


        // 0x3fff covers bits 0 to 13. Each nested read below pairs one field bit with 0x3000, so
        // it runs when that field changes, when the model is replaced or when everything is
        // invalidated.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // For example, when the speed text field is set, bit 0x1 is raised, so only this read
            // and the tvProgress update further down run. Mask 0x3001 does not match any other
            // section.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.CurrentProgress
                        viewModelCurrentProgress = ViewModel.getSpeedText();
                    }
                    // Points slot 0's listener at the field returned now, which may be null. A
                    // field belonging to a replaced model therefore stops marking this row dirty.
                    updateRegistration(0, viewModelCurrentProgress);


                    // If the model or its field is null, the text stays null and tvProgress
                    // receives null.
                    if (viewModelCurrentProgress != null) {
                        // read ViewModel.CurrentProgress.get()
                        viewModelCurrentProgressGet = viewModelCurrentProgress.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.BtCompleteLabel
                        viewModelBtCompleteLabel = ViewModel.getActionText();
                    }
                    // Registering comes before reading, so a set that happens after the read is
                    // still reported and triggers another pass.
                    updateRegistration(1, viewModelBtCompleteLabel);


                    if (viewModelBtCompleteLabel != null) {
                        // read ViewModel.BtCompleteLabel.get()
                        viewModelBtCompleteLabelGet = viewModelBtCompleteLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.Picture
                        viewModelPicture = ViewModel.getIconUrl();
                    }
                    updateRegistration(2, viewModelPicture);


                    if (viewModelPicture != null) {
                        // read ViewModel.Picture.get()
                        viewModelPictureGet = viewModelPicture.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.BtLabel
                        viewModelBtLabel = ViewModel.getStatusText();
                    }
                    updateRegistration(3, viewModelBtLabel);


                    if (viewModelBtLabel != null) {
                        // read ViewModel.BtLabel.get()
                        viewModelBtLabelGet = viewModelBtLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.Complete
                        viewModelComplete = ViewModel.getComplete();
                    }
                    // The field is registered even when it is null, which clears slot 4 for a
                    // model that has no such field.
                    updateRegistration(4, viewModelComplete);


                    if (viewModelComplete != null) {
                        // read ViewModel.Complete.get()
                        viewModelCompleteGet = viewModelComplete.get();
                    }
                    // read !ViewModel.Complete.get()
                    viewModelCompleteGetNot = !viewModelCompleteGet;
            }
        // The three commands are read with plain getters and have no slot registration. A command
        // object swapped inside the same model therefore only reaches the views when the model is
        // set again or everything is invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.DownClickCommand
                    ViewModelDownClickCommand = ViewModel.getToggleCommand();
                    // read ViewModel.ItemClickCommand
                    viewModelItemClickCommand = ViewModel.getOpenCommand();
                    // read ViewModel.InstallClickCommand
                    viewModelInstallClickCommand = ViewModel.getPrimaryCommand();
                }
        }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.Percent
                        viewModelPercent = ViewModel.getPercent();
                    }
                    updateRegistration(5, viewModelPercent);


                    // With no field, the percent stays 0, so the bar is set to zero.
                    if (viewModelPercent != null) {
                        // read ViewModel.Percent.get()
                        viewModelPercentGet = viewModelPercent.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.Title
                        viewModelTitle = ViewModel.getGameName();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.Title.get()
                        viewModelTitleGet1 = viewModelTitle.get();
                    }
            }
            // Mask 0x3780 reads the file size when bit 7, 8, 9 or 10 changes. Both texts that use
            // the size are rebuilt in those cases, and each rebuild needs the current size value.
            if ((dirtyFlags & 0x3780L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ConvertFileSize
                        viewModelConvertFileSize = ViewModel.getFileSizeText();
                    }
                    updateRegistration(7, viewModelConvertFileSize);


                    if (viewModelConvertFileSize != null) {
                        // read ViewModel.ConvertFileSize.get()
                        viewModelConvertFileSizeGet = viewModelConvertFileSize.get();
                    }
            }
            // Mask 0x3380 means the version text is rebuilt when the size (bit 7), version name
            // (bit 8) or reserve text (bit 9) changes.
            if ((dirtyFlags & 0x3380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.VersionName
                        viewModelVersionName = ViewModel.getVersionName();
                        // read ViewModel.ReserveTime
                        viewModelReserveTime = ViewModel.getReserveText();
                    }
                    // Both fields are registered before either one is read, so each keeps its own
                    // slot (8 and 9) whatever the other holds.
                    updateRegistration(8, viewModelVersionName);
                    updateRegistration(9, viewModelReserveTime);


                    if (viewModelVersionName != null) {
                        // read ViewModel.VersionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
                    if (viewModelReserveTime != null) {
                        // read ViewModel.ReserveTime.get()
                        viewModelReserveTimeGet = viewModelReserveTime.get();
                    }

                // text built from ViewModel.ConvertFileSize.get(), ViewModel.VersionName.get() and ViewModel.ReserveTime.get()
                viewModelVersionText = DatabindingUtils.couponSubtitle(viewModelConvertFileSizeGet, viewModelVersionNameGet, viewModelReserveTimeGet);
            }
            // Mask 0x3480 rebuilds the label when the progress text (bit 10) or the size (bit 7)
            // changes. The size was already read above, because 0x3780 contains both bits.
            if ((dirtyFlags & 0x3480L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ConvertCurrentProgress
                        viewModelConvertCurrentProgress = ViewModel.getProgressText();
                    }
                    updateRegistration(10, viewModelConvertCurrentProgress);


                    if (viewModelConvertCurrentProgress != null) {
                        // read ViewModel.ConvertCurrentProgress.get()
                        viewModelCurrentProgressGet1 = viewModelConvertCurrentProgress.get();
                    }


                    // read ViewModel.ConvertCurrentProgress.get() + "/"
                    stringFormatCurrentProgressDivideConvertFileSizeGet = viewModelCurrentProgressGet1 + "/";

                // read ViewModel.ConvertCurrentProgress.get() + "/" + ViewModel.ConvertFileSize.get()
                stringFormatConvertFileSizeConvertCurrentProgress = stringFormatCurrentProgressDivideConvertFileSizeGet + viewModelConvertFileSizeGet;
            }
        }
        // Mask 0x2800 runs only on a listener change or a full invalidate. Replacing the model
        // does not repeat this call.
        if ((dirtyFlags & 0x2800L) != 0) {

            XmAdapter.setShowMsg(this.ivMore, OnMoreClicklistener);
        }
        // Mask 0x3800 re-wires the ivMore click when either the listener or the model changes,
        // because both are passed to onClickCommand.
        if ((dirtyFlags & 0x3800L) != 0) {

            ViewAdapter.onClickCommand(this.ivMore, OnMoreClicklistener, false, ViewModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Runs only when the icon URL field changes, the model changes or everything is
            // invalidated. It passes the URL read in this pass, which may be null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, viewModelPictureGet, null, false, 12, null, false, false, false, false, false);
        }
        // The row, tvDown and tvInstall all receive their commands together, because all three
        // come from the same 0x3000 read block.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
            ViewAdapter.onClickCommand(this.tvDown, ViewModelDownClickCommand, false, null);
            ViewAdapter.onClickCommand(this.tvInstall, viewModelInstallClickCommand, false, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The two groups always receive opposite booleans from the same complete value. One
            // group is fed true and the other false.
            XmAdapter.setShowMsg(this.mboundView1, viewModelCompleteGetNot);
            XmAdapter.setShowMsg(this.mboundView2, viewModelCompleteGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // ProgressBar.setProgress clamps the value to the bar's range, so a percent outside
            // that range is shown at the nearest end.
            this.progress.setProgress(viewModelPercentGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDown, viewModelBtLabelGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstall, viewModelBtCompleteLabelGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelCurrentProgressGet);
        }
        if ((dirtyFlags & 0x3480L) != 0) {

            // This receives the string joined in the 0x3480 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressLabel, stringFormatConvertFileSizeConvertCurrentProgress);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet1);
        }
        if ((dirtyFlags & 0x3380L) != 0) {

            // tvVersion takes the CharSequence built by couponSubtitle, which may be null when the
            // model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.CurrentProgress
        flag 1 (0x2L): ViewModel.BtCompleteLabel
        flag 2 (0x4L): ViewModel.Picture
        flag 3 (0x8L): ViewModel.BtLabel
        flag 4 (0x10L): ViewModel.Complete
        flag 5 (0x20L): ViewModel.Percent
        flag 6 (0x40L): ViewModel.Title
        flag 7 (0x80L): ViewModel.ConvertFileSize
        flag 8 (0x100L): ViewModel.VersionName
        flag 9 (0x200L): ViewModel.ReserveTime
        flag 10 (0x400L): ViewModel.ConvertCurrentProgress
        flag 11 (0x800L): OnMoreClicklistener
        flag 12 (0x1000L): ViewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
