/*
 * Drives the download-management fragment from a DownManageDownloadViewModel. Setting the model
 * sets dirty bit 0x8 and requests a rebind, either directly or through setVariable with
 * BR.viewModel. Each binding pass registers completedFolded, waitInstallList and gameList in
 * listener slots 0 to 2. Their change callbacks then set bits 0x1, 0x2 and 0x4. executeBindings
 * takes and clears the flags under the lock. It re-reads only the model values whose masks meet
 * those flags, then writes them to the header row, count label, fold icon and both RecyclerViews.
 * Bit 0x10, set by invalidateAll, is in every mask, so a full invalidation refreshes everything.
 */
package com.wellatro.components_download.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatro.components_download.BR;
import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.DownManageItemModel;
import com.wellatro.components_download.ui.manage.download.DownManageDownloadViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDownManageDownloadBindingImpl extends FragmentDownManageDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are listed here; indexes 0 to 5 belong to
        // views that mapBindings finds by the tags the layout gives them.
        sViewsWithIds.put(R.id.layout_frame, 6);
        sViewsWithIds.put(R.id.consecutive_scroller, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentDownManageDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, expression views at 1 to 5, and the two listed ids at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownManageDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: completedFolded, waitInstallList and gameList. They use
        // slots 0 to 2, and the same ids go to updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // The RecyclerViews carry binding tags like the other expression views, so their tags are
        // cleared once they are captured.
        this.rvComplete.setTag(null);
        this.rvDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings includes 0x10, so
                // a full invalidation re-runs every read and every view update.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so a caller can tell that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DownManageDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownManageDownloadViewModel ViewModel) {
        // The field is written before the lock is taken; executeBindings copies it into a local
        // once, so a single pass works with a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every read mask except the completedFolded-only bit, so a new
            // model refreshes all derived values and re-registers all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the listener slots passed to updateRegistration, so a callback from
        // slot 1 is always treated as waitInstallList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompletedFolded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWaitInstallList((androidx.databinding.ObservableArrayList<DownManageItemModel>) object, fieldId);
            case 2 :
                return onChangeViewModelGameList((androidx.databinding.ObservableArrayList<DownManageItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompletedFolded(androidx.databinding.ObservableBoolean ViewModelCompletedFolded, int fieldId) {
        // A true return asks for a rebind. The dirty bit makes the next pass re-read
        // completedFolded and everything derived from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitInstallList(androidx.databinding.ObservableArrayList<DownManageItemModel> ViewModelWaitInstallList, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameList(androidx.databinding.ObservableArrayList<DownManageItemModel> ViewModelGameList, int fieldId) {
        // Setting 0x4 re-reads gameList and rebuilds the rvDown adapter; it also re-reads
        // itemBinding because 0x4 is in that read mask.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, rather than being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownManageDownloadViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableArrayList viewModelWaitInstallList = null;
        String viewModelWaitInstallListSizeText = null;
        boolean viewModelCompletedFoldedNot = false;
        Drawable viewModelCompletedFoldedDropIcon = null;
        ObservableArrayList viewModelGameList = null;
        BindingCommand<Object> viewModelToggleFoldCommand = null;

        // 0x1f covers bits 0 to 4, meaning any field change, a new model or a full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1e covers both lists, the model and full invalidation, because both RecyclerView
            // adapters need the item binding.
            if ((dirtyFlags & 0x1eL) != 0) {
                // With no model every value stays null or false, and the view updates below then
                // receive those defaults.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelCompletedFolded = null;
                if (viewModel != null) {
                    // read viewModel.completedFolded
                    viewModelCompletedFolded = viewModel.getCompletedFolded();
                }
                // This rebinds listener slot 0 to the current completedFolded. Passing null drops
                // the listener from a previous model, so a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelCompletedFolded);

                // Defaults to false with no model or field. In that case the icon is
                // icon_drop_down and rvComplete receives true. If the value is true, the icon is
                // icon_drop_up and rvComplete receives false.
                boolean viewModelCompletedFoldedGet = false;
                if (viewModelCompletedFolded != null) {
                    // read viewModel.completedFolded.get()
                    viewModelCompletedFoldedGet = viewModelCompletedFolded.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelCompletedFoldedGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.completedFolded.get() ? icon_drop_up : icon_drop_down
                viewModelCompletedFoldedDropIcon = AppCompatResources.getDrawable(this.mboundView4.getContext(),
                        viewModelCompletedFoldedGet ? R.drawable.icon_drop_up : R.drawable.icon_drop_down);
                // read !viewModel.completedFolded.get()
                viewModelCompletedFoldedNot = !viewModelCompletedFoldedGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.waitInstallList
                    viewModelWaitInstallList = viewModel.getWaitInstallList();
                }
                // Slot 1 tracks the current list; passing null when there is no model removes the
                // old list's listener.
                updateRegistration(1, viewModelWaitInstallList);

                // read ("(") + (viewModel.waitInstallList.size()) + (")")
                viewModelWaitInstallListSizeText = "(" + (viewModelWaitInstallList != null ? viewModelWaitInstallList.size() : 0) + ")";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameList
                    viewModelGameList = viewModel.getGameList();
                }
                // Slot 2 tracks gameList the same way, so its changes set bit 0x4.
                updateRegistration(2, viewModelGameList);
            }
            // toggleFoldCommand is read through a plain getter with no listener, so it is picked
            // up again only when the model changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleFoldCommand
                    viewModelToggleFoldCommand = viewModel.getToggleFoldCommand();
                }
            }
        }

        // Uses the same mask as the read step, so the header, count label and rvComplete adapter
        // always get values read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            XmAdapter.setShowMsg(this.mboundView2, viewModelWaitInstallList);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWaitInstallListSizeText);
            // The completed list gets the shared item binding and waitInstallList; the trailing
            // nulls leave the optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvComplete, viewModelItemBinding, viewModelWaitInstallList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command goes on the header row, the same LinearLayout whose display
            // follows waitInstallList.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelToggleFoldCommand, true, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelCompletedFoldedDropIcon);
            // rvComplete receives the negation of completedFolded, not completedFolded itself.
            XmAdapter.setShowMsg(this.rvComplete, viewModelCompletedFoldedNot);
        }
        // Only a full invalidation reaches this, so the animators are removed on the first pass
        // and not again when the model alone changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rvComplete.setItemAnimator(null);
            this.rvDown.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // rvDown is rebuilt when gameList, the model or the whole binding is invalidated, with
            // the same item binding as rvComplete.
            BindingRecyclerViewAdapters.setAdapter(this.rvDown, viewModelItemBinding, viewModelGameList
                , null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completedFolded
        flag 1 (0x2L): viewModel.waitInstallList
        flag 2 (0x4L): viewModel.gameList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.completedFolded.get() is false
        flag 6 (0x40L): viewModel.completedFolded.get() is true
    */
}
