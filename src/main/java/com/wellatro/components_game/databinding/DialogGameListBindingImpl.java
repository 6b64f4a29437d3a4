/*
 * Concrete binding for the game list dialog: it keeps a bitmask of pending changes, and
 * executeBindings turns that mask into updates of the included toolbar, the close button and the
 * RecyclerView adapter. setViewModel, invalidateAll and the observer callbacks behind
 * onFieldChange only set bits and request a rebind. The reads from the view model happen later, in
 * executeBindings, which snapshots and clears the mask under the lock. The icon list is observed
 * as local field 0 and the toolbar binding as local field 1, and the toolbar binding is flushed at
 * the end of every pass.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.BR;
import com.wellatro.components_game.ui.list.GameListDialogViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogGameListBindingImpl extends DialogGameListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four view slots. Slot 0, the root, includes xm_layout_toolbar_dialog, whose binding is
    // stored at index 3 of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"xm_layout_toolbar_dialog"},
        new int[] {3}, new int[] {R.layout.xm_layout_toolbar_dialog});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final SleTextButton mboundView2;

  public DialogGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a four-element array: 0 is the root
    // LinearLayout, 1 the RecyclerView, 2 the close button, and 3 the included toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the observed icon list (id 0) and the toolbar binding (id 1).
    super(bindingComponent, root, 2
        , (XmLayoutToolbarDialogBinding) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // Links the included toolbar binding to this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (SleTextButton) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerview.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting mask is replaced by the single
    // full-rebind bit 0x8 before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks in executeBindings (0xd and 0xc), so every view update runs on
        // the next pass.
        mDirtyFlags = 0x8L;
    }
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
    // Pending work inside the included toolbar also counts, even when this binding's own mask is
    // clear.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Any other id returns false, so callers can tell the
    // value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((GameListDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameListDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x4 matches both masks. For example, 0x4 & 0xd = 0x4 and 0x4 & 0xc = 0x4, so a new
        // view model refreshes the list, the adapter, the toolbar and the close command.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids match the registrations: 0 is the icon list registered in executeBindings and 1 is
    // the toolbar binding. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableArrayList<GameIconLabelEntity>) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((XmLayoutToolbarDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableArrayList<GameIconLabelEntity> ViewModelObservableList, int fieldId) {
    // Only a whole-object change (BR._all) marks the list dirty. Any other field id returns false,
    // which tells the caller no rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(XmLayoutToolbarDialogBinding LayoutToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Flag 0x2 is in neither mask used by executeBindings. The toolbar is refreshed by the
          // executeBindingsOn call at the end instead.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameListDialogViewModel viewModel = mViewModel;
    ItemBinding viewModelItemBinding = null;
    BindingCommand<Object> closeCommand = null;
    ObservableArrayList viewModelIconEntities = null;
    ToolbarViewModel viewModelViewModel = null;

    // 0xd is the list bit (0x1), the view model bit (0x4) and the full bit (0x8). A list change
    // alone sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xc is zero, so only the adapter is rebound.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.iconEntities
          viewModelIconEntities = viewModel.getIconEntities();
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.getItemBinding();
        }
        // Points the local field 0 listener at the current list, so later list changes come back
        // through onFieldChange case 0. With no view model the list is null and nothing is
        // observed.
        updateRegistration(0, viewModelIconEntities);

      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.viewModel
          viewModelViewModel = viewModel.viewModel;
          // read viewModel.closeCommand
          closeCommand = viewModel.getCloseCommand();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
      // Wires the close button's click to the view model's close command. With no view model, the
      // command passed here is null.
      ViewAdapter.onClickCommand(this.mboundView2, closeCommand, false, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Rebinds the RecyclerView to the current item binding and list. The four trailing nulls
      // leave the optional adapter arguments unset.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelIconEntities, null, null, null, null);
    }
    // Runs even when no bits were set, so pending changes inside the toolbar binding are flushed
    // on every pass.
    ViewDataBinding.executeBindingsOn(this.layoutToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.iconEntities
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/

}
