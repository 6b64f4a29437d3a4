/*
 * Concrete binding for the game home layout that keeps the views in step with a
 * SmartRefreshListener and a GameHomeViewModel. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values behind them and re-registers observers on each list or LiveData it read. It then
 * pushes the results into the RecyclerView, the SmartRefreshLayout and the banner include. The
 * toolbar and banner includes share this binding's invalidation, pending check, lifecycle owner
 * and execution pass, and access to mDirtyFlags is synchronized on this.
 */
package com.wellatro.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.wellatro.components_game.R;
import com.wellatro.module_game.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentGameHomeBindingImpl extends FragmentGameHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the toolbar include inside the view at slot 1 is stored at slot 5,
        // and the banner include inside the view at slot 3 is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_game_search_toolbar"}, new int[] {5}, new int[] {R.layout.layout_game_search_toolbar});
        sIncludes.setIncludes(3, new String[] {"layout_banner_big"}, new int[] {6}, new int[] {R.layout.layout_banner_big});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGameHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching localFieldId 0 to 5 in onFieldChange; the slot order 3,
        // 6, 1, 5, 4, 2 follows the parent constructor's parameter order, not the layout order.
        super(bindingComponent, root, 6
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[3]
            , (com.wellatro.components_game.databinding.LayoutBannerBigBinding) bindings[6]
            , (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[1]
            , (com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Tags used to locate views during mapping are cleared on the bound views; the root
        // instead gets the binding's own tag through setRootTag.
        this.consecutiveScroller.setTag(null);
        setContainedBinding(this.layoutBannerBig);
        this.layoutLine.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x100 bit is set, but every mask in executeBindings includes it, so the
                // next pass re-reads every value and also runs the setItemAnimator step that runs
                // only on a full invalidation.
                mDirtyFlags = 0x100L;
        }
        layoutToolbar.invalidateAll();
        layoutBannerBig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts, so a caller waits for the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBannerBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare, so the caller knows the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.module_game.ui.GameHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener as replaced, so executeBindings re-reads every value taken from
            // it, including its list and both LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.wellatro.module_game.ui.GameHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBannerBig.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered at a local slot reports a change; slots 0 to 3 are
     * registered in executeBindings, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenerObservableList((ObservableList) object, fieldId);
            case 1 :
                return onChangeListenerFinishState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeListenerRefreshState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMBannerList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity>) object, fieldId);
            case 4 :
                return onChangeLayoutToolbar((com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) object, fieldId);
            case 5 :
                return onChangeLayoutBannerBig((com.wellatro.components_game.databinding.LayoutBannerBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerObservableList(ObservableList ListenerObservableList, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty; any other field id is ignored
        // and returns false, and each handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerFinishState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerFinishState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBannerList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.list.GameListEntity> ViewModelMBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // This bit is in no mask of executeBindings, so the pass it triggers leaves this
                // binding's own views alone; the include's views are still updated by
                // executeBindingsOn at the end.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBannerBig(com.wellatro.components_game.databinding.LayoutBannerBigBinding LayoutBannerBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxListenerRefreshStateGet = 0;
        ObservableArrayList<GameListEntity> ViewModelMBannerList = null;
        ObservableList MListenerObservableList = null;
        me.goldze.mvvmhabit.smart.SmartRefreshListener Listener = mListener;
        java.lang.Integer ListenerRefreshStateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxListenerFinishStateGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ListenerFinishState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshState = null;
        ItemBinding MListenerItemBinding1 = null;
        com.wellatro.module_game.ui.GameHomeViewModel ViewModel = mViewModel;
        java.lang.Integer ListenerFinishStateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand MListenerRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand MListenerLoadMoreCommand = null;

        // 0x147 is the listener bit plus its three observables and the full-refresh bit; for
        // example, a new finish state sets only 0x2, so only the 0x142 block below runs.
        if ((dirtyFlags & 0x147L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    // A null listener leaves the list and item binding null, which unregisters
                    // slot 0 and passes nulls to the adapter setter.
                    if (Listener != null) {
                        // read Listener.observableList
                        MListenerObservableList = Listener.getItems();
                        // read Listener.itemBinding
                        MListenerItemBinding1 = Listener.getItemBinding();
                    }
                    // Re-registers slot 0 on the current list, dropping any observer on a previous
                    // one, so list changes come back through case 0 of onFieldChange.
                    updateRegistration(0, MListenerObservableList);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (Listener != null) {
                        // read Listener.finishState
                        ListenerFinishState = Listener.getLoadMoreValue();
                    }
                    updateLiveDataRegistration(1, ListenerFinishState);


                    if (ListenerFinishState != null) {
                        // read Listener.finishState.getValue()
                        ListenerFinishStateGet = ListenerFinishState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Listener.finishState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListenerFinishStateGet = androidx.databinding.ViewDataBinding.safeUnbox(ListenerFinishStateGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {



                if (Listener != null) {
                    // read Listener.refreshCommand
                    MListenerRefreshCommand = Listener.getRefreshCommand();
                    // read Listener.loadMoreCommand
                    MListenerLoadMoreCommand = Listener.getLoadMoreCommand();
                    // read Listener.refreshState
                    ListenerRefreshState = Listener.getRefreshValue();
                }
                    updateLiveDataRegistration(2, ListenerRefreshState);


                    if (ListenerRefreshState != null) {
                        // read Listener.refreshState.getValue()
                        ListenerRefreshStateGet = ListenerRefreshState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Listener.refreshState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxListenerRefreshStateGet = androidx.databinding.ViewDataBinding.safeUnbox(ListenerRefreshStateGet);
            }
        }

        // 0x188 covers a replaced view model, a changed banner list and the full-refresh bit.
        if ((dirtyFlags & 0x188L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.mBannerList
                    ViewModelMBannerList = ViewModel.getBannerList();
                }
                updateRegistration(3, ViewModelMBannerList);
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.layoutBannerBig.getRoot(), ViewModelMBannerList);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Runs only on a full invalidation, such as at construction or after
                // invalidateAll, and not on later variable changes.
                this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                // Only the item binding and the list are supplied; the remaining adapter arguments
                // are passed as null.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerview, MListenerItemBinding1, MListenerObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartFinishState(this.smartRefresh, androidxDatabindingViewDataBindingSafeUnboxListenerFinishStateGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartRefreshCommands(this.smartRefresh, MListenerRefreshCommand, MListenerLoadMoreCommand, androidxDatabindingViewDataBindingSafeUnboxListenerRefreshStateGet);
        }
        // The included bindings run last, after this layout's views are updated, and each one
        // handles its own dirty state.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBannerBig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener.observableList
        flag 1 (0x2L): Listener.finishState
        flag 2 (0x4L): Listener.refreshState
        flag 3 (0x8L): ViewModel.mBannerList
        flag 4 (0x10L): layoutToolbar
        flag 5 (0x20L): layoutBannerBig
        flag 6 (0x40L): Listener
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
