/*
 * Binds a voucher-receive screen layout to a VoucherReceiveViewModel, tracking what changed in a
 * bit set and pushing only the affected values to views when executeBindings runs. Setting the
 * view model, calling invalidateAll, or a change notification from one of four observed objects
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, then reads the view model's list, item binding, selected user, toolbar model and
 * choose-user command as the bits require. It updates the account row, the button text, the
 * account text, the RecyclerView adapter and the included toolbar binding. The toolbar is a nested
 * binding, and invalidation, pending-state checks and the lifecycle owner are forwarded to it.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

public class FragmentVoucherReceiveBindingImpl extends FragmentVoucherReceiveBinding {

    /**
     * Describes one included layout, the center toolbar, placed under the root view (slot 0) at
     * binding slot 5, out of 7 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the background image's view id to slot 6 so mapBindings can find that view by id
     * instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {5}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton actionButton;
    /**
     * Bit set of pending changes: 0x1 selected-user field, 0x2 toolbar binding, 0x4 merged list,
     * 0x8 selected user object, 0x10 view model, 0x20 full refresh; read and written only while
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoucherReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 views indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange; the
        // slot-indexed views fill the superclass's public view fields.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.widget.image.ImageViewExt) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views are cleared once the views are mapped.
        this.layoutAccount.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange with local
        // id 1.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        this.recyclerview.setTag(null);
        this.tvAccount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, views show only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces earlier bits with 0x20, which every mask in
                // executeBindings contains, so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        // The nested toolbar keeps its own dirty flags, so it must be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or the included toolbar still
        // has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.voucher.receive.VoucherReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.voucher.receive.VoucherReceiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x10, so a new view model makes each group
            // reread its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included toolbar binding so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order given to updateRegistration and setContainedBinding: 0
        // selected-user field, 1 toolbar, 2 merged list, 3 selected user object; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseSmallUser((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMMergeObservableList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelChooseSmallUserGet((app2.dfhondoctor.common.entity.user.SmallUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChooseSmallUser(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser> ViewModelChooseSmallUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the selection dirty; a notification for a
        // single property id returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Same rule for the toolbar: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMergeObservableList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelMMergeObservableList, int fieldId) {
        // A whole-object change of the merged list sets 0x4, which makes executeBindings reset the
        // RecyclerView adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseSmallUserGet(app2.dfhondoctor.common.entity.user.SmallUser ViewModelChooseSmallUserGet, int fieldId) {
        // A whole-object change of the selected user sets 0x8, which refreshes the nickname-based
        // texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied into a local so the rest of the method works from one consistent
        // snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving while views are being updated sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelChooseSmallUserGetIsEmptyViewModel0 = false;
        java.lang.String viewModelChooseSmallUserNickname = null;
        com.wellatro.components_game.ui.voucher.receive.VoucherReceiveViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding   viewModelItemBindingGetInstanceViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseUserCommand = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMergedList = null;
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser> viewModelChooseSmallUser = null;
        app2.dfhondoctor.common.entity.user.SmallUser viewModelChooseSmallUserGet = null;

        // 0x3d is every bit except the toolbar bit 0x2; a change to only the selected-user field
        // (0x1) enters here, skips the 0x34 and 0x30 groups and runs only the 0x39 group.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // With a null view model these stay null, and the adapter below is set with a
                    // null list and item binding.
                    viewModelItemBindingGetInstanceViewModel = viewModel.getItemBinding();
                    viewModelMergedList = viewModel.getMergedList();
                }
                // Points local field 2 at the current list so later list notifications arrive
                // through onChangeViewModelMMergeObservableList.
                updateRegistration(2, viewModelMergedList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelViewModel = viewModel.viewModel;
                    viewModelChooseUserCommand = viewModel.getChooseUserCommand();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // Both the ObservableField (slot 0) and the user it currently holds (slot 3)
                    // are observed, so swapping the selected user and changing that user each
                    // refresh the texts.
                    viewModelChooseSmallUser = viewModel.getSelectedSmallUser();
                }
                updateRegistration(0, viewModelChooseSmallUser);
                if (viewModelChooseSmallUser != null) {
                    viewModelChooseSmallUserGet = viewModelChooseSmallUser.get();
                }
                updateRegistration(3, viewModelChooseSmallUserGet);
                if (viewModelChooseSmallUserGet != null) {
                    viewModelChooseSmallUserNickname = viewModelChooseSmallUserGet.getNickname();
                }
                // When no user is selected the nickname stays null; the result of this check
                // chooses between the two texts set below.
                viewModelChooseSmallUserGetIsEmptyViewModel0 = me.goldze.mvvmhabit.utils.StringUtils.isAnyEmpty(viewModelChooseSmallUserNickname);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Rebinds the account row's click to the view model's choose-user command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAccount, viewModelChooseUserCommand, false, null);
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // The button's text follows the same nickname as the account text.
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.actionButton, viewModelChooseSmallUserNickname);
            // Shows a fixed prompt when the check is true, otherwise a fixed prefix followed by
            // the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelChooseSmallUserGetIsEmptyViewModel0 ?
                    "请先创建游戏账号"
                    : ("领取到小号：" + viewModelChooseSmallUserNickname));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on a full refresh, since this setting does not depend on any
                // view-model value.
                this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The adapter is replaced whenever the view model, the list or a full refresh is
                // dirty, using the view model's item binding to lay out each entry.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBindingGetInstanceViewModel, viewModelMergedList, null, null, null, null);
        }
        // Applies the toolbar's pending bindings in the same pass so its views update together
        // with this screen's.
        executeBindingsOn(layoutToolbar);
    }
}
