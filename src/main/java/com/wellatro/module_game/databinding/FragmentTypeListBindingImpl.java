/*
 * Keeps the fragment_type_list views in step with a SmartRefreshListener and a GameHomeV2ViewModel
 * through one long bit set, mDirtyFlags. Setters and change callbacks only set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and re-reads only the
 * sources whose bits are set. It re-registers observers on whatever objects those sources now
 * return, and pushes the values into both RecyclerViews, the SmartRefreshLayout and the title. The
 * included search toolbar is a child binding that is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.wellatro.module_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app2.dfhondoctor.common.entity.user.Item;

import com.wellatro.module_game.BR;
import com.wellatro.module_game.ui.GameHomeV2ViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.smart.SmartRefreshListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTypeListBindingImpl extends FragmentTypeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the included search-toolbar layout sits inside slot 1 (layoutLine)
        // and its binding goes into slot 6, which the private constructor casts to
        // LayoutGameSearchToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_search_toolbar"},
            new int[] {6},
            new int[] {com.wellatro.components_game.R.layout.layout_game_search_toolbar});
        // No views are looked up by id, so every reference comes from the tagged views that
        // mapBindings collects.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root FrameLayout, 1 layoutLine, 2 rvType, 3 tvTitle, 4 smartRefresh, 5 rvList,
     * 6 toolbar binding.
     */
    private FragmentTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[1]
            , (com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags used to locate these views are cleared once the references are held.
        this.layoutLine.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.rvType.setTag(null);
        this.smartRefresh.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first full bind: invalidateAll sets bit 9 (0x200), and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 9 alone already reaches every block in
                // executeBindings and makes older bits redundant.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller that sets variables generically can tell this
        // layout has no such variable.
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.module_game.ui.GameHomeV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener Listener) {
        // Sets only bit 7 (0x80), which lies inside 0x2aa but not 0x345; for example, the next
        // bind re-reads all three listener blocks and leaves the view-model outputs untouched.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.wellatro.module_game.ui.GameHomeV2ViewModel ViewModel) {
        // Bit 8 (0x100) matches only the view-model masks 0x345, 0x341 and 0x304, so nothing from
        // the listener is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the toolbar, so both bindings observe LiveData under one
        // lifecycle; without an owner, LiveData registrations are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot n to dirty bit 1<<n: 0 selected-tab field, 1 load-more LiveData,
        // 2 tab list, 3 refresh LiveData, 4 toolbar, 5 listener items, 6 selected Item. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.Item>) object, fieldId);
            case 1 :
                return onChangeListenerFinishState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.user.Item>) object, fieldId);
            case 3 :
                return onChangeListenerRefreshState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLayoutToolbar((com.wellatro.components_game.databinding.LayoutGameSearchToolbarBinding) object, fieldId);
            case 5 :
                return onChangeListenerObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelMSelectEntityGet((app2.dfhondoctor.common.entity.user.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.Item> ViewModelMSelectEntity, int fieldId) {
        // Here and in each handler below, only a whole-object notification (BR._all) marks the
        // bit; any more specific field id returns false and schedules nothing.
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
    private boolean onChangeViewModelMList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.user.Item> ViewModelMList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshState, int fieldId) {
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerObservableList(androidx.databinding.ObservableList ListenerObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectEntityGet(app2.dfhondoctor.common.entity.user.Item ViewModelMSelectEntityGet, int fieldId) {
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
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so changes that arrive while the
            // views update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartRefreshListener listener = mListener;
        GameHomeV2ViewModel viewModel = mViewModel;
        int listenerFinishState = 0;
        BindingCommand listenerRefreshCommand = null;
        int listenerRefreshState = 0;
        ObservableList listenerItems = null;
        ItemBinding listenerItemBinding = null;
        BindingCommand listenerLoadMoreCommand = null;
        // 0x2aa covers bits 1, 3, 5, 7 and 9: the listener's three observed sources, the listener
        // itself and the initial bind.
        if ((dirtyFlags & 0x2aaL) != 0) {

                if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<Integer> listenerFinishStateData = null;
                    if (listener != null) {
                        // A null listener leaves the LiveData null; the registration is then
                        // dropped and safeUnbox turns the missing value into 0.
                        listenerFinishStateData = listener.getLoadMoreValue();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // listener now returns and releases the previous one.
                    updateLiveDataRegistration(1, listenerFinishStateData);
                    listenerFinishState = safeUnbox(listenerFinishStateData != null ? listenerFinishStateData.getValue() : null);
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    LiveData<Integer> listenerRefreshStateData = null;
                    if (listener != null) {
                        // Both commands are fetched in this block (bits 3, 7, 9), so a change in
                        // load-more state alone (bit 1) does not re-fetch them.
                        listenerRefreshCommand = listener.getRefreshCommand();
                        listenerRefreshStateData = listener.getRefreshValue();
                        listenerLoadMoreCommand = listener.getLoadMoreCommand();
                    }
                    updateLiveDataRegistration(3, listenerRefreshStateData);
                    listenerRefreshState = safeUnbox(listenerRefreshStateData != null ? listenerRefreshStateData.getValue() : null);
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (listener != null) {
                        listenerItemBinding = listener.getItemBinding();
                        listenerItems = listener.getItems();
                    }
                    // Registering the item list makes list changes set bit 5 (0x20), which reruns
                    // only this block and the rvList adapter update.
                    updateRegistration(5, listenerItems);
                }
        }
        java.lang.String itemTitle = null;
        ObservableList viewModelTabList = null;
        ItemBinding viewModelTabBinding = null;
        // 0x345 covers bits 0, 2, 6, 8 and 9: the selected-tab field, the tab list, the selected
        // Item, the view model and the initial bind.
        if ((dirtyFlags & 0x345L) != 0) {

                if ((dirtyFlags & 0x341L) != 0) {
                    ObservableField<Item> viewModelSelectedTab = null;
                    if (viewModel != null) {
                        // Observation works in two layers: slot 0 watches the ObservableField and
                        // slot 6 watches the Item it currently holds. Replacing the Item (bit 0)
                        // or a whole-object change on it (bit 6) therefore recomputes the title.
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }
                    updateRegistration(0, viewModelSelectedTab);

                    Item selectedTabValue = null;
                    if (viewModelSelectedTab != null) {
                        selectedTabValue = viewModelSelectedTab.get();
                    }
                    updateRegistration(6, selectedTabValue);

                    // With no view model, no field or an empty field, itemTitle stays null and the
                    // title is set from null.
                    if (selectedTabValue != null) {
                        itemTitle = selectedTabValue.getName();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        viewModelTabBinding = viewModel.getTabBinding();
                        viewModelTabList = viewModel.getTabList();
                    }
                    updateRegistration(2, viewModelTabList);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The item animator is removed only on the initial bind (bit 9); later passes leave
            // rvList's animator alone.
            this.rvList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Skipped when only the refresh or load-more state changed; with a null listener, both
            // the item binding and the items passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, listenerItemBinding, listenerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvType, viewModelTabBinding, viewModelTabList, null, null, null, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Passes the load-more state as an int, which is 0 when the listener or its LiveData
            // value is null.
            XmAdapter.setSmartFinishState(this.smartRefresh, listenerFinishState);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Both commands and the refresh state are applied together; both commands are null
            // when there is no listener.
            XmAdapter.setSmartRefreshCommands(this.smartRefresh, listenerRefreshCommand, listenerLoadMoreCommand, listenerRefreshState);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // The toolbar's own pending bindings run last, after this layout's views are updated.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag: bits 0-6 observed fields, bit 7 listener, bit 8 viewModel, bit 9 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
