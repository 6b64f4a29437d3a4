/*
 * Connects the quality-game layout to its listener and view model through one 64-bit dirty mask.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later reads
 * and clears the mask under a lock, tests it against grouped masks, re-reads only the affected
 * getters and re-registers the LiveData and lists it observes. It then pushes the values into the
 * refresh layout, RecyclerView, banner and five click targets. The included banner binding is
 * invalidated, checked and executed together with this one, so both stay in step.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.belletor.silhouette.widget.layout.SleFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatro.components_game.R;
import com.wellatro.components_game.databinding.LayoutBannerBigBinding;
import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.ui.quality.QualityGameViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;
import me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentQualityGameBindingImpl extends FragmentQualityGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: 0 the root frame, 1 the refresh layout, 2 the scroller, 3 to 7 the
        // five text views, 8 the list, 9 the included banner binding, 10 and 11 views looked up by
        // id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The banner layout is included inside the view at slot 2, and its binding object lands in
        // slot 9, which the constructor casts to LayoutBannerBigBinding.
        sIncludes.setIncludes(2, new String[] {"layout_banner_big"}, new int[] {9}, new int[] {R.layout.layout_banner_big});
        // These two views are found through their resource ids rather than a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellatro.module_recommend.R.id.layout_bg, 10);
        sViewsWithIds.put(com.wellatro.module_recommend.R.id.layout_line, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slots 3 to 7, each wired to one view-model click command in executeBindings.
     */
    @NonNull
    private final DrawableHorizontalCenterTextView mboundView3;
    @NonNull
    private final DrawableHorizontalCenterTextView mboundView4;
    @NonNull
    private final DrawableHorizontalCenterTextView mboundView5;
    @NonNull
    private final DrawableHorizontalCenterTextView mboundView6;
    @NonNull
    private final DrawableHorizontalCenterTextView mboundView7;

    public FragmentQualityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQualityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ConsecutiveScrollerLayout) bindings[2]
            , (LayoutBannerBigBinding) bindings[9]
            , (SleFrameLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[1]
            );
        // Removes the tags mapBindings used to locate these views, leaving each view's tag free.
        this.consecutiveScroller.setTag(null);
        // Makes the banner binding a child of this one; invalidateAll, hasPendingBindings and
        // executeBindings all forward to it.
        setContainedBinding(this.layoutBannerBig);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (DrawableHorizontalCenterTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DrawableHorizontalCenterTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DrawableHorizontalCenterTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DrawableHorizontalCenterTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DrawableHorizontalCenterTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerview.setTag(null);
        this.smartRefresh.setTag(null);
        // Stores this binding on the root view so later bind calls on that root find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this overwrites it with
        // 0x80 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so a full invalidate recomputes
                // all bindings and also runs the setItemAnimator(null) step that needs 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        // The banner binding keeps separate flags, so it has to be invalidated on its own.
        layoutBannerBig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner binding counts as pending here, because executeBindings ends
        // by flushing it.
        if (layoutBannerBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell this layout has no such variable.
        if (BR.listener == variableId) {
            setListener((SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((QualityGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SmartRefreshListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa1, 0xa2 and 0xa8, so a new listener re-reads finish state,
            // refresh commands and state, and the item list, but leaves the view-model bindings
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QualityGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xd0 and 0xc0, so the banner list and the five click commands
            // are re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the banner binding observe its own LiveData under the same
        // lifecycle.
        layoutBannerBig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, with 2 for the banner binding; returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerFinishState((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeListenerRefreshState((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutBannerBig((LayoutBannerBigBinding) object, fieldId);
            case 3 :
                return onChangeListenerObservableList((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelBannerList((ObservableArrayList<GameListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerFinishState(LiveData<Integer> ListenerFinishState, int fieldId) {
        // LiveData and list changes arrive as BR._all, so each new finish-state value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerRefreshState(LiveData<Integer> ListenerRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBannerBig(LayoutBannerBigBinding LayoutBannerBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any add, remove or change in the listener's list sets 0x8, which rebuilds the RecyclerView
     * adapter.
     */
    private boolean onChangeListenerObservableList(ObservableList ListenerObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0xd0 but not 0xc0, so a banner list edit re-reads the list and calls
     * setShowMsg without rebinding the click commands.
     */
    private boolean onChangeViewModelBannerList(ObservableArrayList<GameListEntity> ViewModelBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int listenerFinishStateValue = 0;
        BindingCommand listenerRefreshCommand = null;
        ItemBinding listenerItemBinding = null;
        BindingCommand<Object> viewModelCouponCommand = null;
        int listenerRefreshStateValue = 0;
        ObservableList listenerItems = null;
        QualityGameViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelTopUpCommand = null;
        ObservableArrayList<GameListEntity> viewModelBannerList = null;
        SmartRefreshListener Listener = mListener;
        BindingCommand<Object> viewModelCheckInCommand = null;
        BindingCommand listenerLoadMoreCommand = null;
        LiveData<Integer> listenerFinishState = null;
        BindingCommand<Object> viewModelFangXinWanCommand = null;
        BindingCommand<Object> viewModelSavingCardCommand = null;
        LiveData<Integer> listenerRefreshState = null;

        // Reading and clearing under the lock means a change that arrives while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xab joins every listener-driven bit: 0x1, 0x2, 0x8, the listener bit 0x20 and the
        // invalidate bit 0x80.
        if ((dirtyFlags & 0xabL) != 0) {



                // Example: a new finish-state value sets only 0x1; 0x1 & 0xa1 is non-zero while
                // 0x1 & 0xa2 and 0x1 & 0xa8 are zero, so only the finish state is re-read and
                // applied.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (Listener != null) {
                            // read Listener.finishState
                            listenerFinishState = Listener.getLoadMoreValue();
                        }
                        // Re-registering slot 0 even with null stops observing any earlier
                        // LiveData and starts observing the current one.
                        updateLiveDataRegistration(0, listenerFinishState);


                        // safeUnbox turns a null listener, LiveData or value into 0.
                        listenerFinishStateValue = safeUnbox(listenerFinishState != null ? listenerFinishState.getValue() : null);
                }
                // The refresh command, refresh state and load-more command share one branch
                // because all three feed the single setSmartRefreshCommands call.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (Listener != null) {
                            // read Listener.refreshCommand
                            listenerRefreshCommand = Listener.getRefreshCommand();
                            // read Listener.refreshState
                            listenerRefreshState = Listener.getRefreshValue();
                            // read Listener.loadMoreCommand
                            listenerLoadMoreCommand = Listener.getLoadMoreCommand();
                        }
                        updateLiveDataRegistration(1, listenerRefreshState);


                        listenerRefreshStateValue = safeUnbox(listenerRefreshState != null ? listenerRefreshState.getValue() : null);
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (Listener != null) {
                            // read Listener.itemBinding
                            listenerItemBinding = Listener.getItemBinding();
                            // read Listener.observableList
                            listenerItems = Listener.getItems();
                        }
                        // Registering the list makes its edits come back through onFieldChange as
                        // local field 3.
                        updateRegistration(3, listenerItems);
                }
        }
        // 0xd0 joins bannerList 0x10, view model 0x40 and invalidate 0x80; the commands inside
        // need only 0xc0.
        if ((dirtyFlags & 0xd0L) != 0) {

                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fangXinWanCommand
                            viewModelFangXinWanCommand = viewModel.getFangXinWanCommand();
                            // read viewModel.savingCardCommand
                            viewModelSavingCardCommand = viewModel.getSavingCardCommand();
                            // read viewModel.couponCommand
                            viewModelCouponCommand = viewModel.getCouponCommand();
                            // read viewModel.topUpCommand
                            viewModelTopUpCommand = viewModel.getTopUpCommand();
                            // read viewModel.checkInCommand
                            viewModelCheckInCommand = viewModel.getCheckInCommand();
                        }
                }
                // Read outside the 0xc0 check so a bare list change (0x10) still fetches the
                // current list.
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.getBannerList();
                }
                // Slot 4 follows whatever list the view model now returns, or none when it is
                // null.
                updateRegistration(4, viewModelBannerList);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Receives null when there is no view model or list.
            XmAdapter.setShowMsg(this.layoutBannerBig.getRoot(), viewModelBannerList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no view model every command passed here is null.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSavingCardCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelCheckInCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTopUpCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelCouponCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelFangXinWanCommand, false, null);
        }
        // Only a full invalidate reaches this, so the item animator is removed on the first pass
        // and after any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The item binding and list come from the same listener read, so they are always
            // applied as a pair.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, listenerItemBinding, listenerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Passes 0 when there is no finish-state value.
            XmAdapter.setSmartFinishState(this.smartRefresh, listenerFinishStateValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Both commands and the refresh state come from one listener, or are null and 0
            // without one.
            XmAdapter.setSmartRefreshCommands(this.smartRefresh, listenerRefreshCommand, listenerLoadMoreCommand, listenerRefreshStateValue);
        }
        // Runs last so the banner binding applies its own pending changes after setShowMsg has
        // updated its root.
        executeBindingsOn(layoutBannerBig);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener.finishState
        flag 1 (0x2L): Listener.refreshState
        flag 2 (0x4L): layoutBannerBig
        flag 3 (0x8L): Listener.observableList
        flag 4 (0x10L): viewModel.bannerList
        flag 5 (0x20L): Listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
