/*
 * Connects the update-management screen's views to a DownManageUpdateViewModel. It fills rvDown
 * from the unignored list and rvComplete from the ignored list, shows the ignored count in a title
 * as "(n)", picks a drop-up or drop-down icon from the toggle state, and wires a click command on
 * the header row. Setting the view model, or a change in any of three observed fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes those bits and refreshes only
 * the views whose masks overlap them, and field changes come back through onFieldChange keyed by
 * the slot given to updateRegistration.
 */
package com.wellatro.components_download.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.wellatro.components_download.BR;
import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.DownManageItemModel;
import com.wellatro.components_download.ui.manage.update.DownManageUpdateViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDownManageUpdateBindingImpl extends FragmentDownManageUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 6 and 7 in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_frame, 6);
        sViewsWithIds.put(R.id.consecutive_scroller, 7);
    }
    @NonNull
    private final FrameLayout boundFrame;
    @NonNull
    private final LinearLayout boundLinear;
    @NonNull
    private final TextView boundTitle;
    @NonNull
    private final ImageView boundIcon;

    public FragmentDownManageUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 root frame, 1 rvDown, 2 header row, 3 title, 4 icon, 5
        // rvComplete, 6 layout_frame, 7 the consecutive scroller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownManageUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed-field slots: 0 toggle state, 1 update list, 2
        // ignore list, matching the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ConsecutiveScrollerLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[1]
            );
        this.boundFrame = (FrameLayout) bindings[0];
        // Each looked-up view has its tag cleared so it carries no leftover marker from the
        // lookup.
        this.boundFrame.setTag(null);
        this.boundLinear = (LinearLayout) bindings[2];
        this.boundLinear.setTag(null);
        this.boundTitle = (TextView) bindings[3];
        this.boundTitle.setTag(null);
        this.boundIcon = (ImageView) bindings[4];
        this.boundIcon.setTag(null);
        this.rvComplete.setTag(null);
        this.rvDown.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the initial all-ones value; 0x10 is
                // inside every mask in executeBindings, so every branch runs, including the
                // one-time item-animator reset.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DownManageUpdateViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownManageUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x1e, 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes
            // every view except the animator reset, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots without a case return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFold((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateList((ObservableArrayList<DownManageItemModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIgnoreList((ObservableArrayList<DownManageItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFold(ObservableBoolean ViewModelFold, int fieldId) {
        // Only the BR._all notification marks the toggle bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateList(ObservableArrayList<DownManageItemModel> ViewModelUpdateList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIgnoreList(ObservableArrayList<DownManageItemModel> ViewModelIgnoreList, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelToggleStateGetNot = false;
        boolean viewModelToggleStateGet = false;
        ObservableArrayList<DownManageItemModel> viewModelIgnoreList = null;
        int viewModelIgnoreListSize = 0;
        String ignoreCountPrefix = null;
        String viewModelIgnoreListSizeText = null;
        ItemBinding<DownManageItemModel> viewModelItemBinding = null;
        Drawable viewModelToggleStateDrawable = null;
        DownManageUpdateViewModel viewModel = mViewModel;
        ObservableBoolean viewModelToggleState = null;
        ObservableArrayList<DownManageItemModel> viewModelUpdateList = null;
        BindingCommand<Object> viewModelToggleCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1e covers update list, ignore list, view model and full rebind, which is the union
            // of the two adapter masks 0x1a and 0x1c that need the item binding.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleState
                    viewModelToggleState = viewModel.getToggleState();
                }
                // Registration runs on every pass through this branch, so if the view model hands
                // back a different ObservableBoolean, slot 0 follows the new one.
                updateRegistration(0, viewModelToggleState);

                if (viewModelToggleState != null) {
                    // read viewModel.toggleState.get()
                    viewModelToggleStateGet = viewModelToggleState.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelToggleStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A true state gives icon_drop_up; false, including a null view model or null
                // state, gives icon_drop_down.
                viewModelToggleStateDrawable = AppCompatResources.getDrawable(boundIcon.getContext(),
                        viewModelToggleStateGet ? R.drawable.icon_drop_up : R.drawable.icon_drop_down);
                // rvComplete receives the inverse, so a true toggle state passes false to
                // setShowMsg.
                viewModelToggleStateGetNot = !viewModelToggleStateGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateList
                    viewModelUpdateList = viewModel.getUnignoredList();
                }
                updateRegistration(1, viewModelUpdateList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ignoreList
                    viewModelIgnoreList = viewModel.getIgnoredList();
                }
                updateRegistration(2, viewModelIgnoreList);

                if (viewModelIgnoreList != null) {
                    // A null list leaves the size at 0.
                    viewModelIgnoreListSize = viewModelIgnoreList.size();
                }
                // With three ignored items, the text becomes "(" + 3 + ")" = "(3)"; with no view
                // model it is "(0)".
                ignoreCountPrefix = ("(") + (viewModelIgnoreListSize);
                viewModelIgnoreListSizeText = (ignoreCountPrefix) + (")");
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.getToggleCommand();
                }
            }
        }
        // One ignore-list change refreshes three views together: the header row's message state,
        // the count title and the rvComplete adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            XmAdapter.setShowMsg(this.boundLinear, viewModelIgnoreList);
            TextViewBindingAdapter.setText(this.boundTitle, viewModelIgnoreListSizeText);
            BindingRecyclerViewAdapters.setAdapter(this.rvComplete, viewModelItemBinding, viewModelIgnoreList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The command is not observable, so the click handler is rewired only when the view
            // model is replaced or on a full rebind.
            ViewAdapter.onClickCommand(this.boundLinear, viewModelToggleCommand, true, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.boundIcon, viewModelToggleStateDrawable);
            XmAdapter.setShowMsg(this.rvComplete, viewModelToggleStateGetNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the full-rebind bit, at construction or after invalidateAll; replacing
            // the view model does not repeat it.
            this.rvComplete.setItemAnimator(null);
            this.rvDown.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // rvDown is rebound on update-list, view-model or full-rebind changes, using the item
            // binding read under mask 0x1e.
            BindingRecyclerViewAdapters.setAdapter(this.rvDown, viewModelItemBinding, viewModelUpdateList, null, null, null, null);
        }
    }
    // 0x1: toggle state, 0x2: update list, 0x4: ignore list, 0x8: view model, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
