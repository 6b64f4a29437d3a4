/*
 * Binds a SafePlayViewModel to the safe-play screen. Its own views and three included layouts are
 * filled from game details, refund details, a charge list, commands and a status number.
 * setViewModel and the onChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and recomputes only the value groups whose
 * masks match. Each observable read during a pass is registered under a local id, so its later
 * changes come back through onFieldChange.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.reliable.ChargeEntity;
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity;
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.ui.safe.SafePlayViewModel;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The parent class holds the public view fields and mViewModel; this class adds the private views,
 * the change bits and the code that writes values into the views.
 */
public class ActivitySafePlayBindingImpl extends ActivitySafePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are mapped: indices 0 to 8 are views tagged for binding, 9 to 11 are the
        // included layouts and 12 and 13 are the two views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three includes are registered under the view at index 0, and the layout names, slot
        // indices and layout resources are listed in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar", "layout_safe_play_refund", "layout_safe_pay_refund_success"},
            new int[] {9, 10, 11},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar,
                com.wellatro.components_game.R.layout.layout_safe_play_refund, com.wellatro.components_game.R.layout.layout_safe_pay_refund_success});
        // Views that have an id but no binding expression are listed here so that mapBindings can
        // still put them in slots 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_first_time, 12);
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_end_time, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView7;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView8;

    /**
     * mapBindings walks the root once and fills the slot array that the private constructor then
     * casts into fields.
     */
    public ActivitySafePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySafePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids and matches cases 0 to 6 in onFieldChange.
        // The slot indices cast below must match the parent's parameter order, or views land in
        // the wrong fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (LayoutSafePayRefundSuccessBinding) bindings[11]
            , (LayoutSafePlayRefundBinding) bindings[10]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Once a bound view is captured, its binding tag is cleared.
        this.ivPicture.setTag(null);
        // The three included bindings are linked to this one so that their work runs as part of
        // this binding's pass.
        setContainedBinding(this.layoutSafePayRefundSuccess);
        setContainedBinding(this.layoutSafePlayRefund);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 8 (0x100) is part of every mask tested in
                // executeBindings, so setting it alone forces every value group to be recomputed
                // and every view to be written.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated as well, so their first pass also covers
        // everything.
        layoutToolbar.invalidateAll();
        layoutSafePlayRefund.invalidateAll();
        layoutSafePayRefundSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true as soon as any bit is set here; otherwise it depends on the three
            // included bindings, checked in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSafePlayRefund.hasPendingBindings()) {
            return true;
        }
        if (layoutSafePayRefundSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.safe.SafePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.safe.SafePlayViewModel ViewModel) {
        // Bit 7 (0x80) is in every mask used in executeBindings. Replacing the view model
        // therefore recomputes everything and re-registers each observable it exposes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so they share it with this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSafePlayRefund.setLifecycleOwner(lifecycleOwner);
        layoutSafePayRefundSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type expected for that local id and sets one bit; the
        // bit numbers match the ids.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSafePlayRefund((LayoutSafePlayRefundBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity>) object, fieldId);
            case 2 :
                return onChangeLayoutSafePayRefundSuccess((LayoutSafePayRefundSuccessBinding) object, fieldId);
            case 3 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRefundEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelSmallList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reliable.ChargeEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelPageType((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 6 reports no change.
        return false;
    }
    private boolean onChangeLayoutSafePlayRefund(LayoutSafePlayRefundBinding LayoutSafePlayRefund, int fieldId) {
        // Only BR._all, the notice that the whole object changed, sets the bit; any other field id
        // is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity> ViewModelEntity, int fieldId) {
        // A whole-value change of the game-details field sets bit 1 (0x2). That selects only the
        // 0x182 block, so the image and four texts are rewritten while commands and visibility
        // stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSafePayRefundSuccess(LayoutSafePayRefundSuccessBinding LayoutSafePayRefundSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) lies inside mask 0x190, so only the refund value handed to the two refund
     * layouts is refreshed.
     */
    private boolean onChangeViewModelRefundEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity> ViewModelRefundEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) lies inside mask 0x1a0, so only the list handed to the two refund layouts is
     * refreshed.
     */
    private boolean onChangeViewModelSmallList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reliable.ChargeEntity> ViewModelSmallList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) lies inside mask 0x1c0, so only the status-driven showMsg flags are recomputed.
     */
    private boolean onChangeViewModelPageType(androidx.databinding.ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while views are
        // being written then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, and every later null check refers to this
        // copy.
        SafePlayViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelStartGameCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelEntityAmount = null;
        String viewModelEntityTitle = null;
        ReliableGameRefundDetailsEntity viewModelRefundEntityValue = null;
        boolean pageTypeIs3 = false;
        boolean pageTypeIs1 = false;
        boolean pageTypeIs0 = false;
        boolean pageTypeIs2 = false;
        String viewModelEntityPosterUrl = null;
        ItemBinding<Object> viewModelItemBinding = null;
        BindingCommand<Object> viewModelRefundCommand = null;
        String viewModelEntityApplyEndTime = null;
        String viewModelEntityFirstRechargeTime = null;
        ObservableArrayList<ChargeEntity> viewModelSmallList = null;

        // Mask 0x1f2 is the union of bits 1 and 4 to 8. If none of them is set, every value stays
        // null or false, and only the included bindings are run at the end.
        if ((dirtyFlags & 0x1f2L) != 0) {
            // Commands, item binding and toolbar model are read only when the view model changed
            // or everything was invalidated. A null view model leaves them null, and they are
            // bound as null below.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelStartGameCommand = viewModel.getPlayCommand();
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelToolbarViewModel = viewModel.viewModel;
                viewModelRefundCommand = viewModel.getRefundCommand();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<ReliableGameDetailsEntity> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.gameDetails
                    viewModelEntity = viewModel.getGameDetails();
                }
                // This replaces whatever was registered at id 1, so later set calls on the field
                // come back as onFieldChange(1, ...); passing null leaves nothing registered
                // there.
                updateRegistration(1, viewModelEntity);
                ReliableGameDetailsEntity viewModelEntityValue = null;
                if (viewModelEntity != null) {
                    viewModelEntityValue = viewModelEntity.get();
                }
                PosterEntity viewModelEntityPoster = null;
                String viewModelEntityName = null;
                String viewModelEntitySubHead = null;
                // Without a details value, all five strings stay null and the texts below are
                // cleared.
                if (viewModelEntityValue != null) {
                    viewModelEntityName = viewModelEntityValue.getGameName();
                    viewModelEntitySubHead = viewModelEntityValue.getSubTitle();
                    viewModelEntityApplyEndTime = viewModelEntityValue.getApplyEndTime();
                    viewModelEntityPoster = viewModelEntityValue.getIcon();
                    viewModelEntityFirstRechargeTime = viewModelEntityValue.getFirstChargeTime();
                    viewModelEntityAmount = viewModelEntityValue.getDesc();
                }
                // The title is built from name and subtitle through joinRange even when both are
                // null.
                viewModelEntityTitle = DatabindingUtils.joinRange(viewModelEntityName, viewModelEntitySubHead);
                // The poster URL is read only when an icon exists; otherwise bindImage gets null.
                if (viewModelEntityPoster != null) {
                    // read viewModel.gameDetails.getValue().getIcon().getUrl()
                    viewModelEntityPosterUrl = viewModelEntityPoster.getUrl();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<ReliableGameRefundDetailsEntity> viewModelRefundEntity = null;
                if (viewModel != null) {
                    // read viewModel.refundDetails
                    viewModelRefundEntity = viewModel.getRefundDetails();
                }
                // Registered under id 4, so a new refund value reaches
                // onChangeViewModelRefundEntity.
                updateRegistration(4, viewModelRefundEntity);
                if (viewModelRefundEntity != null) {
                    viewModelRefundEntityValue = viewModelRefundEntity.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chargeItems
                    viewModelSmallList = viewModel.getChargeItems();
                }
                // Registered under id 5, so notifications from the charge list reach
                // onChangeViewModelSmallList.
                updateRegistration(5, viewModelSmallList);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt viewModelPageType = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelPageType = viewModel.getStatus();
                }
                updateRegistration(6, viewModelPageType);
                // A missing view model or status leaves pageType at 0, so it is then handled as
                // page type 0.
                int pageType = 0;
                if (viewModelPageType != null) {
                    pageType = viewModelPageType.get();
                }
                // Each state gets its own flag; for example, pageType 2 makes only pageTypeIs2
                // true, and any value outside 0 to 3 leaves all four false.
                pageTypeIs3 = pageType == 3;
                pageTypeIs1 = pageType == 1;
                pageTypeIs0 = pageType == 0;
                pageTypeIs2 = pageType == 2;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    dirtyFlags |= pageTypeIs0 ? 0x400L : 0x200L;
                }
            }
        }
        // the first block is shown for page type 0 or 1
        boolean mboundView1Visible = ((dirtyFlags & 0x1c0L) != 0) ? (pageTypeIs0 ? true : pageTypeIs1) : false;
        if (((dirtyFlags & 0x182L) != 0)) {
                // This block runs for bits 1, 7 or 8 and writes the poster, first-charge time,
                // apply-end time, description and joined title.
                ViewAdapter.bindImage(this.ivPicture, viewModelEntityPosterUrl, null, false, 12, null, false, false, false, false, false);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityFirstRechargeTime);
                TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityApplyEndTime);
                TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityAmount);
                TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        if (((dirtyFlags & 0x190L) != 0)) {
                // Both refund layouts receive the same refund value, which may be null.
                layoutSafePayRefundSuccess.setEntity(viewModelRefundEntityValue);
                layoutSafePlayRefund.setEntity(viewModelRefundEntityValue);
        }
        if (((dirtyFlags & 0x1c0L) != 0)) {
                // For example, pageType 2 passes true only for the refund layout and pageType 3
                // only for the success layout. pageType 0 passes true for mboundView1 and
                // mboundView7. pageType 1 passes true for mboundView1 and mboundView8.
                XmAdapter.setShowMsg(this.layoutSafePayRefundSuccess.getRoot(), pageTypeIs3);
                XmAdapter.setShowMsg(this.layoutSafePlayRefund.getRoot(), pageTypeIs2);
                XmAdapter.setShowMsg(this.mboundView1, mboundView1Visible);
                XmAdapter.setShowMsg(this.mboundView7, pageTypeIs0);
                XmAdapter.setShowMsg(this.mboundView8, pageTypeIs1);
        }
        if (((dirtyFlags & 0x180L) != 0)) {
                // Both refund layouts share one item binding and, in the 0x1a0 block, one list,
                // but only layoutSafePlayRefund gets the refund command.
                layoutSafePayRefundSuccess.setMItemBinding(viewModelItemBinding);
                layoutSafePlayRefund.setOnClicklistener(viewModelRefundCommand);
                layoutSafePlayRefund.setMItemBinding(viewModelItemBinding);
                layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
                // Only mboundView7 is given a click command here, the one from getPlayCommand.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelStartGameCommand, false, null);
        }
        if (((dirtyFlags & 0x1a0L) != 0)) {
                layoutSafePayRefundSuccess.setMObservableList(viewModelSmallList);
                layoutSafePlayRefund.setMObservableList(viewModelSmallList);
        }
        // The included bindings run their pending work on every pass whatever the bits, after
        // their inputs have been set above.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSafePlayRefund);
        executeBindingsOn(layoutSafePayRefundSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSafePlayRefund
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): layoutSafePayRefundSuccess
        flag 3 (0x8L): layoutToolbar
        flag 4 (0x10L): viewModel.refundEntity
        flag 5 (0x20L): viewModel.smallList
        flag 6 (0x40L): viewModel.pageType
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.pageType.get() == 0 ? true : viewModel.pageType.get() == 1 (false branch)
        flag 10 (0x400L): viewModel.pageType.get() == 0 ? true : viewModel.pageType.get() == 1 (true branch)
    flag mapping end*/
}
