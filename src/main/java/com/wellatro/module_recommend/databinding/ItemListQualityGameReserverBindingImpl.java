/*
 * Binds the quality-game reserve row, whose horizontal RecyclerView gets a line-manager factory
 * and an adapter built from the view model's item binding and observable item list. setViewModel
 * and list changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits. It reapplies the factory only when the view model changed or everything was
 * invalidated, and rebuilds the adapter when the view model or its list changed. The list is
 * re-registered on each adapter pass, so later list changes come back through onFieldChange.
 */
package com.wellatro.module_recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.module_recommend.BR;

public class ItemListQualityGameReserverBindingImpl extends ItemListQualityGameReserverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without id-mapped views, both views are found through binding tags, which is why both
        // tags are cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.goldze.mvvmhabit.widget.recyclerview.HorizontalRecyclerView reserveRecycler;

    public ItemListQualityGameReserverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the HorizontalRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListQualityGameReserverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the items list.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reserveRecycler = (me.goldze.mvvmhabit.widget.recyclerview.HorizontalRecyclerView) bindings[1];
        this.reserveRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidation runs every block.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new model reapplies the factory and rebuilds the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity> ViewModelItems, int fieldId) {
        // Only the whole-object change id counts. Other ids return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // With only 0x1 set, 0x1 & 0x6 is 0, so the next pass rebuilds the adapter but
                // leaves the line manager alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity> ViewModelItems = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory ViewModelLineManagerFactory = null;
        com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel ViewModel = mViewModel;

        // 0x7 is items, the view model and invalidation. With a null model, items and item binding
        // stay null, and null is registered in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.getItems();
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.getItemBinding();
                }


                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The factory comes from getItemDecoration. It stays null when the model is null.
                if (ViewModel != null) {
                    // read ViewModel.lineManagerFactory
                    ViewModelLineManagerFactory = ViewModel.getItemDecoration();
                }
        }
        // 0x6 has no list bit, so a list change alone never reapplies the line manager.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.reserveRecycler, ViewModelLineManagerFactory);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item binding and the list are passed together, so the adapter always gets the
            // pair read in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reserveRecycler, ViewModelItemBinding, ViewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): ViewModel
    flag mapping end*/
}
