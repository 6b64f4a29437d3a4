/*
 * Binds the rebate details screen to a RebateDetailsViewModel. The constructor casts the 18 views
 * found by mapBindings into fields, and executeBindings pushes view-model data into them. Bits in
 * mDirtyFlags record what changed: 0x1 the details entity field, 0x2 the toolbar binding, 0x4 the
 * item list, 0x8 the view model and 0x10 a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers set these bits under the object lock. Each executeBindings pass takes and
 * clears the bits, masks them to choose which groups of views to refresh, and then runs the two
 * included bindings.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity;
import app2.dfhondoctor.common.entity.table.TableListEntity;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.ui.rebate.details.RebateDetailsViewModel;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRebateDetailsBindingImpl extends ActivityRebateDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 to 14 are tagged views of the layout, 15 and 16 receive the included toolbar
        // and spacer bindings, and 17 holds the tv_line view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The xm_layout_center_toolbar include sits inside the root view (slot 0), and its binding
        // lands in slot 15, which becomes layoutToolbar.
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {15}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        // layout_space is included inside slot 1, the layoutLine container, and its binding goes
        // to slot 16, which becomes mboundView1.
        sIncludes.setIncludes(1, new String[] {"layout_space"}, new int[] {16}, new int[] {me.goldze.mvvmhabit.R.layout.layout_space});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_line is located by id rather than by tag and is stored in slot 17.
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_line, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutSpaceBinding mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView11;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView13;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRebateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRebateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching ids 0 to 2 in onFieldChange; the slot casts
        // must follow the order of the superclass constructor parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its tag cleared once it has been found, removing the markers
        // mapBindings used to locate it.
        this.ivIcon.setTag(null);
        this.layoutLine.setTag(null);
        // Links the included toolbar binding to this binding as its container; the spacer binding
        // is linked the same way below.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.databinding.LayoutSpaceBinding) bindings[16];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerview.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view.
        setRootTag(root);
        // Sets 0x10 so the first executeBindings pass refreshes every group; this replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x10 is in every mask that
                // executeBindings tests, so other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        layoutToolbar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no refresh mask in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.rebate.details.RebateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.rebate.details.RebateDetailsViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // With bit 0x8 set, the next pass refreshes the list, entity and toolbar groups.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both included bindings so that they share this binding's lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the entity field and 2 for the
        // item list, with 1 routed to the toolbar binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMObservableList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.table.TableListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity> ViewModelEntity, int fieldId) {
        // Only BR._all is handled; any other property id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is in none of the masks in executeBindings, so a toolbar change alone
                // refreshes no view of this layout; the toolbar is still run through
                // executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMObservableList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.table.TableListEntity> ViewModelMObservableList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebateDetailsViewModel viewModel = mViewModel;
        // When the view model or entity is null, status stays 0, so the first button's flag
        // becomes true, the second's false, and every text binds as null.
        int viewModelEntityStatus = 0;
        boolean viewModelEntityStatusIsZero = false;
        boolean viewModelEntityStatusIsOne = false;
        ItemBinding<TableListEntity> viewModelItemBinding = null;
        ObservableList<TableListEntity> viewModelMObservableList = null;
        ObservableField<ReBateDetailsEntity> viewModelEntity = null;
        ReBateDetailsEntity viewModelEntityGet = null;
        String viewModelEntityGameName = null;
        String viewModelEntityServerName = null;
        String viewModelEntityRoleName = null;
        String viewModelEntityRoleId = null;
        String viewModelEntityAmount = null;
        String viewModelEntityTime = null;
        String viewModelEntityTitle = null;
        String viewModelEntityDesc = null;
        String viewModelEntityRemark = null;
        PosterEntity viewModelEntityPoster = null;
        String viewModelEntityPosterUrl = null;
        String gameServerText = null;
        String roleText = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelClickCommand = null;

        // 0x1d covers 0x10, 0x8, 0x4 and 0x1. An entity change alone (0x1) passes 0x19 but not
        // 0x1c or 0x18, so only the details views rebind; a view-model change (0x8) passes all
        // three inner masks.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelMObservableList = viewModel.getItems();
                }
                // Registering the list under id 2 makes its changes report back through
                // onFieldChange and set bit 0x4; this runs even when viewModel is null.
                updateRegistration(2, viewModelMObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.getDetailsEntity();
                }
                // Id 0 watches the ObservableField itself, so replacing the entity through set()
                // raises bit 0x1 and reruns this block.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityGameName = viewModelEntityGet.getGameName();
                    viewModelEntityDesc = viewModelEntityGet.getActivityDesc();
                    viewModelEntityTitle = viewModelEntityGet.getName();
                    viewModelEntityTime = viewModelEntityGet.getReleaseTime();
                    // releaseType is read as an int; with no entity it keeps its default of 0.
                    viewModelEntityStatus = viewModelEntityGet.getReleaseType();
                    viewModelEntityServerName = viewModelEntityGet.getGameSubTitle();
                    viewModelEntityRoleName = viewModelEntityGet.getStartDate();
                    viewModelEntityRoleId = viewModelEntityGet.getEndDate();
                    viewModelEntityAmount = viewModelEntityGet.getReleaseMethod();
                    viewModelEntityPoster = viewModelEntityGet.getGameIcon();
                    viewModelEntityRemark = viewModelEntityGet.getContent();
                }
                // releaseType 0 shows the first button, releaseType 1 the second (as the list row)
                viewModelEntityStatusIsZero = viewModelEntityStatus == 0;
                viewModelEntityStatusIsOne = 1 == viewModelEntityStatus;
                // Both combined texts are built even when the entity is null, in which case the
                // DatabindingUtils helpers receive null inputs.
                gameServerText = DatabindingUtils.joinRange(viewModelEntityGameName, viewModelEntityServerName);
                roleText = DatabindingUtils.rangeText(viewModelEntityRoleName, viewModelEntityRoleId);
                if (viewModelEntityPoster != null) {
                    // The icon URL stays null when the entity has no poster.
                    viewModelEntityPosterUrl = viewModelEntityPoster.getUrl();
                }
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // Reads the toolbar's view model from the public field viewModel, together with
                // the command later attached to mboundView13.
                viewModelToolbarViewModel = viewModel.viewModel;
                viewModelClickCommand = viewModel.getContactServiceCommand();
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The URL may be null here, and bindImage receives it as is.
            ViewAdapter.bindImage(this.ivIcon, viewModelEntityPosterUrl, null, false, 12, null, false, false, false, false, false);
            // mboundView13 receives the flag for releaseType 0 and mboundView14 the flag for 1;
            // any other value, for example 2, gives false to both.
            XmAdapter.setShowMsg(this.mboundView13, viewModelEntityStatusIsZero);
            XmAdapter.setShowMsg(this.mboundView14, viewModelEntityStatusIsOne);
            TextViewBindingAdapter.setText(this.mboundView4, gameServerText);
            TextViewBindingAdapter.setText(this.mboundView5, roleText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityAmount);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityTime);
            // mboundView8 receives the remark only through setShowMsg, while mboundView9 gets both
            // the remark text and the same call.
            XmAdapter.setShowMsg(this.mboundView8, viewModelEntityRemark);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityRemark);
            XmAdapter.setShowMsg(this.mboundView9, viewModelEntityRemark);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelEntityDesc);
            XmAdapter.setShowMsg(this.tvDesc, viewModelEntityDesc);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // The click command is attached to mboundView13 only; mboundView14 gets none.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The card around the list receives the list itself, so it is refreshed whenever the
            // list group is.
            XmAdapter.setShowMsg(this.mboundView11, viewModelMObservableList);
            // Hands the item binding and the list to the RecyclerView adapter binding; the four
            // nulls leave the library's optional settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelMObservableList, null, null, null, null);
        }
        // Included bindings run after this layout's own views, each from its own pending state.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
