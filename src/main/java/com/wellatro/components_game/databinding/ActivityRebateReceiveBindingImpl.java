/*
 * Binds a RebateReceiveViewModel to the rebate receive screen. Five RecyclerViews each show one of
 * the view model's ReBateListEntity lists, and the LinearLayout around each list gets the same
 * list through XmAdapter.setShowMsg. Included layouts get the toolbar view model and the
 * empty-view flag. The constructor maps the 16 view slots, wires the three included bindings and
 * marks everything dirty. Changes come through setViewModel or through onFieldChange from the
 * seven observed fields; each sets a bit in mDirtyFlags under the object lock, and executeBindings
 * later takes those bits and refreshes only the views whose masks match.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.components_game.BR;

public class ActivityRebateReceiveBindingImpl extends ActivityRebateReceiveBinding  {

    /**
     * Lists the include tags. Root slot 0 holds the toolbar include at slot 12, and the layoutLine
     * slot 1 holds the empty-view and spacer includes at slots 13 and 14. The size 16 matches the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar"},
            new int[] {12},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_loadsir_boolean", "layout_space"},
            new int[] {13, 14},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_empty_loadsir_boolean,
                me.goldze.mvvmhabit.R.layout.layout_space});
        // Views that carry no binding expression are found by id. iv_bg lands in slot 15, which
        // the constructor passes to the base class as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_bg, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included empty-view binding in slot 13. It is driven by the view model's empty-visible
     * ObservableBoolean.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBooleanBinding mboundView101;
    /**
     * Container of rvOther. Each of the LinearLayout fields mboundView2, 4, 6, 8 and 10 wraps the
     * RecyclerView in the next slot and receives that same list through setShowMsg.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Included spacer binding in slot 14. It takes no variable here and is only invalidated,
     * executed and given the lifecycle owner along with the other includes.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutSpaceBinding mboundView141;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the root view into a 16-slot array using the include and id tables. The
     * private constructor then casts each slot to its field.
     */
    public ActivityRebateReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRebateReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 7
            , (me.goldze.mvvmhabit.widget.image.ImageViewExt) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.layoutLine.setTag(null);
        // setContainedBinding registers this binding as the parent of the include. The same is
        // done for the other two includes below.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView101 = (me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBooleanBinding) bindings[13];
        setContainedBinding(this.mboundView101);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView141 = (me.goldze.mvvmhabit.databinding.LayoutSpaceBinding) bindings[14];
        setContainedBinding(this.mboundView141);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvLimitTime.setTag(null);
        this.rvLongTerm.setTag(null);
        this.rvOther.setTag(null);
        this.rvSingle.setTag(null);
        this.rvSingleDay.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x100 alone matches every mask in executeBindings, so a
        // full rebind needs no other bits. It also replaces the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so the next pass refreshes them as well.
        layoutToolbar.invalidateAll();
        mboundView101.invalidateAll();
        mboundView141.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include in turn. Pending work in
        // any of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException.
        // Any other id returns false, telling the caller the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.rebate.receive.RebateReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.rebate.receive.RebateReceiveViewModel ViewModel) {
        // Null is allowed. executeBindings then leaves every list, flag and toolbar model null,
        // and updateRegistration with null drops the earlier listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every update mask in executeBindings contains 0x80, so a new view model refreshes
            // all bindings.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the three included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot id given to updateRegistration. Each case marks one dirty bit, and
        // returning true asks the base class for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLimitedTimeList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMOtherList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelMSingleList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMLongTermList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity>) object, fieldId);
            case 5 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMSingleDayList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLimitedTimeList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> ViewModelMLimitedTimeList, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false, so no rebind is
        // requested. The six handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOtherList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> ViewModelMOtherList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSingleList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> ViewModelMSingleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.databinding.ObservableBoolean ViewModelShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLongTermList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> ViewModelMLongTermList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSingleDayList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> ViewModelMSingleDayList, int fieldId) {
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
        // Flags are copied and cleared in one locked step. Changes that arrive while this method
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.wellatro.components_game.ui.rebate.receive.RebateReceiveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> androidxDatabindingObservableListReBateListEntityViewModelMLimitedTime = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> androidxDatabindingObservableListReBateListEntityViewModelMOther = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> androidxDatabindingObservableListReBateListEntityViewModelMSingle = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> androidxDatabindingObservableListReBateListEntityViewModelMLongTerm = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelVar = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.rebate.ReBateListEntity> androidxDatabindingObservableListReBateListEntityViewModelMSingleDay = null;
        boolean viewModelShowEmptyViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEmptyView = null;

        // 0x1df covers every bit except the toolbar bit 0x20. When only that bit is set, nothing
        // is reread, and the update blocks below also skip because none of their masks contain
        // 0x20.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Each list is read only when its own bit, the view-model bit 0x80 or the full-rebind
            // bit 0x100 is set. It is then re-registered under its slot id so later list changes
            // reach onFieldChange; the other, single, long-term and single-day blocks follow the
            // same scheme.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLimitedTimeList()
                        androidxDatabindingObservableListReBateListEntityViewModelMLimitedTime = viewModel.getLimitedTimeList();
                    }
                    updateRegistration(0, androidxDatabindingObservableListReBateListEntityViewModelMLimitedTime);
            }
            // 0x1d7 is the OR of the five list masks, so the shared item binding is reread
            // whenever any list will be rebound. The empty-view bit 0x8 alone does not trigger it.
            if ((dirtyFlags & 0x1d7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemBinding()
                        itemBinding = viewModel.getItemBinding();
                    }
            }
            // The toolbar view model depends only on the view model itself, so only 0x80 or 0x100
            // causes a reread.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelVar = viewModel.viewModel;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtherList()
                        androidxDatabindingObservableListReBateListEntityViewModelMOther = viewModel.getOtherList();
                    }
                    updateRegistration(1, androidxDatabindingObservableListReBateListEntityViewModelMOther);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSingleList()
                        androidxDatabindingObservableListReBateListEntityViewModelMSingle = viewModel.getSingleList();
                    }
                    updateRegistration(2, androidxDatabindingObservableListReBateListEntityViewModelMSingle);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyVisible()
                        viewModelShowEmptyView = viewModel.getEmptyVisible();
                    }
                    // The ObservableBoolean itself is watched in slot 3. Toggling it sets bit 0x8
                    // and reruns this block.
                    updateRegistration(3, viewModelShowEmptyView);


                    if (viewModelShowEmptyView != null) {
                        // read viewModel.getEmptyVisible().get()
                        viewModelShowEmptyViewGet = viewModelShowEmptyView.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLongTermList()
                        androidxDatabindingObservableListReBateListEntityViewModelMLongTerm = viewModel.getLongTermList();
                    }
                    updateRegistration(4, androidxDatabindingObservableListReBateListEntityViewModelMLongTerm);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSingleDayList()
                        androidxDatabindingObservableListReBateListEntityViewModelMSingleDay = viewModel.getSingleDayList();
                    }
                    updateRegistration(6, androidxDatabindingObservableListReBateListEntityViewModelMSingleDay);
            }
        }
        // Each update block uses the same mask as the read that feeds it, so a view is touched
        // only when its value was reread. For example, a change to the other list sets 0x2; 0x182
        // matches, 0x1d7 rereads the item binding, and only mboundView10 and rvOther are
        // refreshed.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelVar);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The include receives the ObservableBoolean itself rather than its current value.
            this.mboundView101.setIsShow(viewModelShowEmptyView);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView10, androidxDatabindingObservableListReBateListEntityViewModelMOther);
            // All five RecyclerViews use the same item binding from the view model. The trailing
            // nulls leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOther, itemBinding, androidxDatabindingObservableListReBateListEntityViewModelMOther, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView2, androidxDatabindingObservableListReBateListEntityViewModelMSingle);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSingle, itemBinding, androidxDatabindingObservableListReBateListEntityViewModelMSingle, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView4, androidxDatabindingObservableListReBateListEntityViewModelMSingleDay);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSingleDay, itemBinding, androidxDatabindingObservableListReBateListEntityViewModelMSingleDay, null, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView6, androidxDatabindingObservableListReBateListEntityViewModelMLimitedTime);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLimitTime, itemBinding, androidxDatabindingObservableListReBateListEntityViewModelMLimitedTime, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView8, androidxDatabindingObservableListReBateListEntityViewModelMLongTerm);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLongTerm, itemBinding, androidxDatabindingObservableListReBateListEntityViewModelMLongTerm, null, null, null, null);
        }
        // Included bindings run after their variables are set above, so they bind with the current
        // toolbar model and empty flag.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView141);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100 before any
     * binding pass. Every write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLimitedTimeList
        flag 1 (0x2L): viewModel.mOtherList
        flag 2 (0x4L): viewModel.mSingleList
        flag 3 (0x8L): viewModel.showEmptyView
        flag 4 (0x10L): viewModel.mLongTermList
        flag 5 (0x20L): layoutToolbar
        flag 6 (0x40L): viewModel.mSingleDayList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
