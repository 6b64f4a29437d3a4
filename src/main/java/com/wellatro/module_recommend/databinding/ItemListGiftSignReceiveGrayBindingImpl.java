/*
 * Binds one gift-sign list row to a GiftSignReceiveItemModel. The game icon, a "start-end" date
 * text and the game name come from the model's observable sign-gift entity. The nested
 * RecyclerView shows the model's gift-icon list through its item binding, and a tap on the root
 * layout runs the model's click command. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-registers listeners on the two observables it reads, and refreshes only the
 * views whose inputs changed.
 */
package com.wellatro.module_recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;

public class ItemListGiftSignReceiveGrayBindingImpl extends ItemListGiftSignReceiveGrayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_receive is mapped to slot 5, so mapBindings finds that button by its id rather than
        // by a binding tag. This is why tvReceive is not among the views whose tag is cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_receive, 5);
    }
    // views
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout rootLayout;

    public ItemListGiftSignReceiveGrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 6 slots: slot 0 is the root layout, slots 1 to 4
        // are the tagged views, and slot 5 is the id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListGiftSignReceiveGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens on: slot 0 for signGift and
        // slot 1 for giftIcons, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that were located through their binding tag, so those
        // markers do not stay on the views after mapping.
        this.ivPicture.setTag(null);
        this.rootLayout = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Running invalidateAll as the last constructor step makes the first executeBindings fill
        // every view, whatever bits were set before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and each executeBindings mask (0xd, 0xe, 0xc)
                // contains it, so all three blocks run. It also replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that has not yet been pushed to the views.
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
        // Any other variable id leaves the binding unchanged and returns false, so the caller can
        // tell this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks (0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are each 0x4), so a
            // new view model refreshes the icon and texts, the list and the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.SignGiftListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.gift.GiftIconListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.SignGiftListEntity> ViewModelEntity, int fieldId) {
        // Only the whole-object change id marks the field dirty. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Setting only 0x1 limits the next pass to the 0xd blocks, because 0x1 & 0xe and
                // 0x1 & 0xc are both 0. The list and click handler keep their values.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.gift.GiftIconListEntity> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Setting only 0x2 limits the next pass to the list blocks, since 0x2 & 0xd and
                // 0x2 & 0xc are both 0.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringFormatIvTimeGetTimeStartDatePlusIvTimeGetTimeEndDateIvTimeGetTimeString = null;
        java.lang.String viewModelGiftSignMGameIconThumbUrl = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.gift.GiftIconListEntity> ViewModelGiftIcons = null;
        com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel ViewModel = mViewModel;
        java.lang.String viewModelGiftSignMGameName = null;
        app2.dfhondoctor.common.entity.poster.PosterEntity viewModelGiftSignMGameIcon = null;
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.gift.SignGiftListEntity> viewModelGiftSignField = null;
        app2.dfhondoctor.common.entity.gift.SignGiftListEntity viewModelGiftSign = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelClickCommand = null;
        java.lang.String viewModelGiftSignMStartDate = null;
        java.lang.String viewModelGiftSignMEndDate = null;

        // 0xd is signGift (0x1), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.signGift
                viewModelGiftSignField = (ViewModel != null) ? ViewModel.getSignGift() : null;
            // Registers slot 0 on the field just read, so a later change to it comes back as
            // onFieldChange(0, ...). When the view model is null, null is registered here.
            updateRegistration(0, viewModelGiftSignField);
                // read ViewModel.signGift.get()
                viewModelGiftSign = (viewModelGiftSignField != null) ? viewModelGiftSignField.get() : null;

                // read ViewModel.signGift.get().gameIcon
                viewModelGiftSignMGameIcon = (viewModelGiftSign != null) ? viewModelGiftSign.getGameIcon() : null;
                // read ViewModel.signGift.get().startDate
                viewModelGiftSignMStartDate = (viewModelGiftSign != null) ? viewModelGiftSign.getStartDate() : null;
                // read ViewModel.signGift.get().endDate
                viewModelGiftSignMEndDate = (viewModelGiftSign != null) ? viewModelGiftSign.getEndDate() : null;
                // read ViewModel.signGift.get().gameName
                viewModelGiftSignMGameName = (viewModelGiftSign != null) ? viewModelGiftSign.getGameName() : null;

                // shown as "start-end"
                androidStringFormatIvTimeGetTimeStartDatePlusIvTimeGetTimeEndDateIvTimeGetTimeString = viewModelGiftSignMStartDate + "-" + viewModelGiftSignMEndDate;

                // read ViewModel.signGift.get().gameIcon.getThumbUrl()
                viewModelGiftSignMGameIconThumbUrl = (viewModelGiftSignMGameIcon != null) ? viewModelGiftSignMGameIcon.getThumbUrl() : null;
        }
        // 0xe is giftIcons (0x2), the view model and invalidation. The list and item binding are
        // read together because the adapter needs both.
        if ((dirtyFlags & 0xeL) != 0) {

                // read ViewModel.giftIcons
                ViewModelGiftIcons = (ViewModel != null) ? ViewModel.getGiftIcons() : null;


            // Slot 1 is tied to the list just read, so item changes arrive through
            // onChangeViewModelObservableList.
            updateRegistration(1, ViewModelGiftIcons);


                // read ViewModel.itemBinding
                ViewModelItemBinding = (ViewModel != null) ? ViewModel.getItemBinding() : null;
        }
        // 0xc has no observable bit, so the click command is reread only when the view model
        // itself is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewModel.clickCommand
                ViewModelClickCommand = (ViewModel != null) ? ViewModel.getClickCommand() : null;
        }
        // Each write block uses the same mask as its read block, so a view is only given values
        // read in this pass. Otherwise the locals would still be null.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, viewModelGiftSignMGameIconThumbUrl, null, false, 12, null, false, false, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidStringFormatIvTimeGetTimeStartDatePlusIvTimeGetTimeEndDateIvTimeGetTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGiftSignMGameName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.recyclerview, ViewModelGiftIcons);
            // The item binding and the list go to the adapter as a pair. When the view model is
            // null, both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, ViewModelItemBinding, ViewModelGiftIcons, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.signGift
        flag 1 (0x2L): ViewModel.giftIcons
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
