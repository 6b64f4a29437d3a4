/*
 * Binds a fragment's views to a view model and a refresh listener, with views found by mapBindings
 * and stored in a 50-slot array. The setters and the observable callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads only the values whose masks match, and re-registers observers for the fields
 * and LiveData it read. It then writes the results into views. Two included layouts, a toolbar and
 * a spacer, are child bindings that are invalidated, checked and executed after this binding's own
 * views. Bit 0x800 means a full rebind and is part of every mask, so invalidateAll refreshes every
 * bound view.
 */
package com.example.module_welfare.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_welfare.BR;

/**
 * Extends the binding declared for this layout; the superclass takes the typed view references and
 * holds mListener and mViewModel, which the setters here assign.
 */
public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    /**
     * Include table for mapBindings; 50 is the number of binding slots and matches the count
     * passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The view at slot 1, later cast to the LinearLayout passed to super, holds the toolbar
        // include, whose binding is placed at slot 27.
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_search_toolbar"},
            new int[] {27},
            new int[] {com.wellatro.components_game.R.layout.layout_game_search_toolbar});
        // The LinearLayout at slot 3 (mboundView3) holds the spacer include, whose binding goes to
        // slot 28.
        sIncludes.setIncludes(3, 
            new String[] {"layout_space"},
            new int[] {28},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_space});
        // Maps resource ids of views located by id rather than by binding tag to slots 29 through
        // 49; for example layout_bg at 29 becomes the SleFrameLayout argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_welfare.R.id.layout_bg, 29);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_bg, 30);
        sViewsWithIds.put(com.example.module_welfare.R.id.guide_bottom, 31);
        sViewsWithIds.put(com.example.module_welfare.R.id.guide_end, 32);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_bottom_bg, 33);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_line_su, 34);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_mine_gift, 35);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_mine_coupon, 36);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_mine_gisn_gift, 37);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_mine_more, 38);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_bg_1, 39);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_head_1, 40);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_2, 41);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_3, 42);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_4, 43);
        sViewsWithIds.put(com.example.module_welfare.R.id.tv_5, 44);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_sign, 45);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_648, 46);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_coin, 47);
        sViewsWithIds.put(com.example.module_welfare.R.id.iv_activity, 48);
        sViewsWithIds.put(com.example.module_welfare.R.id.rv_activity, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private references to bound views, each cast from the bindings array in the constructor and
     * having its tag cleared there.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView13;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView14;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The spacer child binding read from slot 28; invalidateAll, hasPendingBindings and
     * executeBindings call it directly, so they rely on mapBindings having filled that slot.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutSpaceBinding mboundView31;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root hierarchy once and fills a 50-element array using the include and
     * id tables; the private constructor then casts each slot.
     */
    public FragmentWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 9 is the number of observable slots and matches cases 0 through 8 in onFieldChange;
        // the typed arguments follow the superclass parameter order, so a view of another type at
        // any slot throws ClassCastException here.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (com.belletor.silhouette.widget.layout.SleFrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) bindings[27]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Space) bindings[34]
            , (me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView) bindings[36]
            , (me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView) bindings[35]
            , (me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView) bindings[37]
            , (me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Each view found through its binding tag has that tag reset to null once mapBindings has
        // used it.
        this.ivHead.setTag(null);
        this.layoutLine.setTag(null);
        // Makes the toolbar a child of this binding, which then drives it through invalidateAll,
        // hasPendingBindings and executeBindingsOn.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Assigned before invalidateAll is reached at the end of the constructor, which
        // dereferences it.
        this.mboundView31 = (me.goldze.mvvmhabit.databinding.LayoutSpaceBinding) bindings[28];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.rv648.setTag(null);
        this.rvCoin.setTag(null);
        this.rvSign.setTag(null);
        this.smartRefresh.setTag(null);
        this.tv1.setTag(null);
        this.tv648More.setTag(null);
        this.tvCoinMore.setTag(null);
        this.tvName.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSignMore.setTag(null);
        this.tvVipLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Has to stay last: it calls into layoutToolbar and mboundView31, which are only assigned
        // above, and its 0x800 bit makes the first executeBindings apply every expression.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 instead of OR-ing them, which is enough because every mask
     * in executeBindings contains that bit; for example 0x800 & 0xc08 is nonzero, so the VIP block
     * runs even with no view model and writes null and zero values.
     */
    @Override
    public void invalidateAll() {
        // During construction this replaces the all-ones initial value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutToolbar.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of its own is set or either child binding has pending work;
     * its own flags are read under the lock because the setters and field callbacks write them
     * under it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter and returns false for any other id so the caller
     * can tell the value was ignored; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.module_welfare.WelfareHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 matches both 0xa02 and 0xa04 in executeBindings, so the load-more state, the
     * refresh state and both commands are all re-read from the new listener; with null, both
     * LiveData slots are unregistered and both state values become 0.
     */
    @Override
    public void setListener(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in every view-model mask (0xc01, 0xc00, 0xc08, 0xc10, 0xc20, 0xd00,
     * 0xc80), so replacing the view model re-reads all of its values; with null, each becomes null
     * or zero and slots 0, 3, 4, 5, 7 and 8 are unregistered.
     */
    @Override
    public void setViewModel(@Nullable com.example.module_welfare.WelfareHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration,
     * and slot n maps to dirty bit 1 << n, so slot 4 becomes 0x10. A true result makes the base
     * class request a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity>) object, fieldId);
            case 1 :
                return onChangeListenerFinishState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeListenerRefreshState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMineVip((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelExchangeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBenefitsLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeLayoutToolbar((com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelGiftList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity>) object, fieldId);
            case 8 :
                return onChangeViewModelSignList((androidx.databinding.ObservableArrayList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on BR._all, the id the binding library reports for field, list and
     * LiveData changes; any other fieldId leaves the flags alone and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelExchangeList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity> ViewModelExchangeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 becomes bit 0x2, which only mask 0xa02 reads, so just the load-more finish state is
     * refreshed.
     */
    private boolean onChangeListenerFinishState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerFinishState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 becomes bit 0x4, tested by 0xa04, which also re-reads the refresh and load-more
     * commands along with the state.
     */
    private boolean onChangeListenerRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 becomes bit 0x8; mask 0xc08 both rebuilds and reapplies the whole VIP card when the
     * held entity is replaced.
     */
    private boolean onChangeViewModelMineVip(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity> ViewModelMineVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 becomes bit 0x10, read by mask 0xc10 for the exchange button text and its two
     * complementary flags.
     */
    private boolean onChangeViewModelExchangeMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 becomes bit 0x20, read by mask 0xc20, which only sets tv1.
     */
    private boolean onChangeViewModelBenefitsLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBenefitsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by no mask in executeBindings; its effect is the rebind request, during
     * which executeBindingsOn(layoutToolbar) runs.
     */
    private boolean onChangeLayoutToolbar(com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 becomes bit 0x80, read by mask 0xc80 for the rv648 list.
     */
    private boolean onChangeViewModelGiftList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity> ViewModelGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 becomes bit 0x100, read by mask 0xd00 for the rvSign list.
     */
    private boolean onChangeViewModelSignList(androidx.databinding.ObservableArrayList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel> ViewModelSignList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets new bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one listener and one view model even if a setter
        // runs meanwhile.
        me.goldze.mvvmhabit.smart.SmartRefreshListener listener = mListener;
        com.example.module_welfare.WelfareHomeViewModel viewModel = mViewModel;
        // These defaults are what views receive when the listener, view model or an observed value
        // is null.
        int listenerFinishStateValue = 0;
        int listenerRefreshStateValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> listenerFinishState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> listenerRefreshState = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand listenerRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand listenerLoadMoreCommand = null;

        androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity> viewModelExchangeList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelExchangeItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenMemberCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExchangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignInCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWelfare648Command = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBonusPackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPointStoreCommand = null;
        java.lang.String viewModelMineVipHead = null;
        java.lang.String viewModelMineVipNickname = null;
        java.lang.String viewModelMineVipLevelName = null;
        int viewModelMineVipMax = 0;
        int viewModelMineVipProgress = 0;
        boolean viewModelMineVipUserIdEmpty = false;
        boolean viewModelMineVipUserIdNotEmpty = false;
        java.lang.String viewModelMineVipExpiredText = null;
        java.lang.String viewModelMineVipProgressText = null;
        int viewModelMineVipLevelColor = 0;
        android.graphics.drawable.Drawable viewModelMineVipLevelBackground = null;
        java.lang.String viewModelExchangeMsgGet = null;
        boolean viewModelExchangeMsgEmpty = false;
        boolean viewModelExchangeMsgNotEmpty = false;
        java.lang.CharSequence viewModelBenefitsLabelGet = null;
        androidx.databinding.ObservableArrayList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel> viewModelSignList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSignGiftItemBinding = null;
        androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity> viewModelGiftList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGame648ItemBinding = null;

        // 0xa06 is the full bit 0x800, listener bit 0x200 and the two listener slot bits 0x2 and
        // 0x4; it guards all listener reads.
        if ((dirtyFlags & 0xa06L) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                if (listener != null) {
                    // read listener.finishState
                    listenerFinishState = listener.getLoadMoreValue();
                }
                // Registering even when the LiveData is null removes the observer from whatever
                // LiveData slot 1 held before.
                updateLiveDataRegistration(1, listenerFinishState);

                // safeUnbox turns a missing LiveData or a null value into 0.
                listenerFinishStateValue = androidx.databinding.ViewDataBinding.safeUnbox(listenerFinishState != null ? listenerFinishState.getValue() : null);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                if (listener != null) {
                    // read listener.refreshState
                    listenerRefreshState = listener.getRefreshValue();
                    // The commands are read only under 0xa04, and the block that applies them uses
                    // the same mask, so they are pushed again only when the refresh state, the
                    // listener or the full bit is dirty.
                    listenerLoadMoreCommand = listener.getLoadMoreCommand();
                    listenerRefreshCommand = listener.getRefreshCommand();
                }
                updateLiveDataRegistration(2, listenerRefreshState);

                listenerRefreshStateValue = androidx.databinding.ViewDataBinding.safeUnbox(listenerRefreshState != null ? listenerRefreshState.getValue() : null);
            }
        }
        // 0xdb9 is the OR of the view-model masks below: 0x800, 0x400, 0x100, 0x80, 0x20, 0x10,
        // 0x8 and 0x1.
        if ((dirtyFlags & 0xdb9L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangeList
                    viewModelExchangeList = viewModel.getExchangeList();
                    viewModelExchangeItemBinding = viewModel.getExchangeItemBinding();
                }
                // The item binding is read together with the list, so it is refreshed only when
                // slot 0, the view model or the full bit is dirty.
                updateRegistration(0, viewModelExchangeList);
            }
            // The click commands have no observable slot and are re-read only when the view model
            // is replaced or on a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    viewModelVipCommand = viewModel.getVipCommand();
                    viewModelOpenMemberCommand = viewModel.getOpenMemberCommand();
                    viewModelExchangeCommand = viewModel.getExchangeCommand();
                    viewModelSignInCommand = viewModel.getSignInCommand();
                    viewModelWelfare648Command = viewModel.getWelfare648Command();
                    viewModelBonusPackCommand = viewModel.getBonusPackCommand();
                    viewModelPointStoreCommand = viewModel.getPointStoreCommand();
                }
            }
            // Example: progress 30 and max 100 give the text "30/100成长值". With no entity, every
            // extracted value stays null or 0 and the texts are still built from them.
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity> viewModelMineVip = null;
                if (viewModel != null) {
                    // read viewModel.mineVip
                    viewModelMineVip = viewModel.getVipInfo();
                }
                // Registers the ObservableField holding the entity, so replacing the entity
                // triggers this block, while changes inside an entity do not.
                updateRegistration(3, viewModelMineVip);

                app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity viewModelMineVipGet = null;
                if (viewModelMineVip != null) {
                    viewModelMineVipGet = viewModelMineVip.get();
                }

                java.lang.String viewModelMineVipUserId = null;
                java.lang.String viewModelMineVipExpiredAt = null;
                int viewModelMineVipLevel = 0;
                if (viewModelMineVipGet != null) {
                    viewModelMineVipHead = viewModelMineVipGet.getHead();
                    viewModelMineVipUserId = viewModelMineVipGet.getUserId();
                    viewModelMineVipExpiredAt = viewModelMineVipGet.getExpiredAt();
                    viewModelMineVipMax = viewModelMineVipGet.getMax();
                    viewModelMineVipProgress = viewModelMineVipGet.getProgress();
                    viewModelMineVipNickname = viewModelMineVipGet.getNickname();
                    viewModelMineVipLevel = viewModelMineVipGet.getLevel();
                    viewModelMineVipLevelName = viewModelMineVipGet.getLevelName();
                }

                // This flag and its negation below go to mboundView12 and mboundView4, so those
                // two views always receive opposite values.
                viewModelMineVipUserIdEmpty = me.goldze.mvvmhabit.utils.StringUtils.isAnyEmpty(viewModelMineVipUserId);
                // read viewModel.mineVip.get().expiredAt + " 到期"
                viewModelMineVipExpiredText = viewModelMineVipExpiredAt + " 到期";
                // With no entity, level stays 0 and both the colour and the icon lookup still
                // receive that 0.
                viewModelMineVipLevelColor = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.vipColor(viewModelMineVipLevel);
                viewModelMineVipLevelBackground = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.vipIcon(viewModelMineVipLevel);
                viewModelMineVipUserIdNotEmpty = !viewModelMineVipUserIdEmpty;
                // read viewModel.mineVip.get().progress + "/" + viewModel.mineVip.get().max + "成长值"
                viewModelMineVipProgressText = viewModelMineVipProgress + "/" + viewModelMineVipMax + "成长值";
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExchangeMsg = null;
                if (viewModel != null) {
                    // read viewModel.exchangeMsg
                    viewModelExchangeMsg = viewModel.getExchangeButtonText();
                }
                updateRegistration(4, viewModelExchangeMsg);

                if (viewModelExchangeMsg != null) {
                    viewModelExchangeMsgGet = viewModelExchangeMsg.get();
                }

                // The empty flag and its negation go to mboundView26 and mboundView25, while the
                // message text itself is set on mboundView25.
                viewModelExchangeMsgEmpty = me.goldze.mvvmhabit.utils.StringUtils.isAnyEmpty(viewModelExchangeMsgGet);
                viewModelExchangeMsgNotEmpty = !viewModelExchangeMsgEmpty;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBenefitsLabel = null;
                if (viewModel != null) {
                    // read viewModel.benefitsLabel
                    viewModelBenefitsLabel = viewModel.getVipTitleText();
                }
                // The CharSequence is passed to tv1 as-is, with no conversion to String.
                updateRegistration(5, viewModelBenefitsLabel);

                if (viewModelBenefitsLabel != null) {
                    viewModelBenefitsLabelGet = viewModelBenefitsLabel.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelSignGiftItemBinding = viewModel.getSignGiftItemBinding();
                    // read viewModel.signList
                    viewModelSignList = viewModel.getSignGiftItems();
                }
                updateRegistration(8, viewModelSignList);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.giftList
                    viewModelGiftList = viewModel.getGame648Items();
                    // The 648 list and its item binding are read as a pair, as in the sign list
                    // branch.
                    viewModelGame648ItemBinding = viewModel.getGame648ItemBinding();
                }
                updateRegistration(7, viewModelGiftList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {
            // Except for the 0x800 block, each apply block below uses the same mask as the read
            // that produced its values, so no view is written with values this pass did not
            // compute.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivHead, viewModelMineVipHead, null, false, 0, null, false, false, false, false, false);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView12, viewModelMineVipUserIdEmpty);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView4, viewModelMineVipUserIdNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMineVipExpiredText);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // with an old max of 100, a new max of 200 and progress 150, the reverse order would
            // leave 100.
            this.progress.setMax(viewModelMineVipMax);
            this.progress.setProgress(viewModelMineVipProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMineVipNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelMineVipProgressText);
            // The label's background, text and text colour all come from the same entity, so they
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVipLabel, viewModelMineVipLevelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLabel, viewModelMineVipLevelName);
            this.tvVipLabel.setTextColor(viewModelMineVipLevelColor);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // vipCommand is bound to both mboundView12 and mboundView4, the pair switched by
            // whether the user id is empty, and pointStoreCommand is bound to both mboundView15
            // and tvCoinMore.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelVipCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOpenMemberCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelBonusPackCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelPointStoreCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, viewModelExchangeCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelVipCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv648More, viewModelWelfare648Command, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCoinMore, viewModelPointStoreCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSignMore, viewModelSignInCommand, false, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The list object itself is passed to XmAdapter.setShowMsg, so this view follows the list's
            // state, and the list is also passed to the adapter below.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView16, viewModelSignList);
            // The adapter gets the item binding and list read in the 0xd00 branch, both null when
            // there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSign, viewModelSignGiftItemBinding, viewModelSignList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Same pairing for the 648 list; a change to slot 7 refreshes only this container and
            // rv648.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView19, viewModelGiftList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv648, viewModelGame648ItemBinding, viewModelGiftList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Slot 0 changes refresh only mboundView22 and rvCoin.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView22, viewModelExchangeList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCoin, viewModelExchangeItemBinding, viewModelExchangeList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // mboundView25 gets both the not-empty flag and the message text, and its sibling
            // mboundView26 gets the opposite flag.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView25, viewModelExchangeMsgNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelExchangeMsgGet);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView26, viewModelExchangeMsgEmpty);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Item animators are cleared only on a full rebind, at construction and on each
            // invalidateAll, and only for rv648 and rvSign.
            this.rv648.setItemAnimator(null);
            this.rvSign.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The value passed is 0 when the listener, its LiveData or the LiveData value is
            // missing.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartFinishState(smartRefresh, listenerFinishStateValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // Both commands and the refresh state are passed in one call, and all of them come
            // from the 0xa04 branch.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartRefreshCommands(smartRefresh, listenerRefreshCommand, listenerLoadMoreCommand, listenerRefreshStateValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelBenefitsLabelGet);
        }
        // The child bindings run after this binding's own views, and each child's own dirty flags
        // decide what it updates.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeList
        flag 1 (0x2L): listener.finishState
        flag 2 (0x4L): listener.refreshState
        flag 3 (0x8L): viewModel.mineVip
        flag 4 (0x10L): viewModel.exchangeMsg
        flag 5 (0x20L): viewModel.benefitsLabel
        flag 6 (0x40L): layoutToolbar
        flag 7 (0x80L): viewModel.giftList
        flag 8 (0x100L): viewModel.signList
        flag 9 (0x200L): listener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
