/*
 * Concrete binding for the game permission dialog: a dirty-bit mask collects changes, and
 * executeBindings applies them to the included toolbar and to the RecyclerView adapter.
 * setViewModel, invalidateAll and the onFieldChange callbacks only set bits and request a rebind.
 * executeBindings reads the view model afterwards, once per pass, from a snapshot of the mask. The
 * permission list is observed as local field 0, the toolbar binding as local field 1, and the
 * toolbar binding is flushed at the end of each pass.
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

import app2.dfhondoctor.common.entity.permission.PermissionListEntity;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.ui.details.dialog.permission.GamePermissionViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogGamePermissionBindingImpl extends DialogGamePermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three view slots. The root slot includes xm_layout_toolbar_dialog, stored at index 2 of the
    // mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"xm_layout_toolbar_dialog"},
        new int[] {2}, new int[] {R.layout.xm_layout_toolbar_dialog});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogGamePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapped array holds the root LinearLayout at 0, the RecyclerView at 1 and the included
    // toolbar binding at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogGamePermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (XmLayoutToolbarDialogBinding) bindings[2]
        , (RecyclerView) bindings[1]
        );
    // Ties the toolbar binding to this one, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerview.setTag(null);
    setRootTag(root);
    // Field initializers run before this call, so the all-ones starting mask is narrowed to the
    // full-rebind bit 0x8 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is present in both 0xd and 0xc, so the next pass redoes the toolbar and the
        // adapter.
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
    // Reports work still pending in the included toolbar even if this binding has nothing left.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewModel is recognised; for other ids the method returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((GamePermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GamePermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 passes both masks. For example, 0x4 & 0xd and 0x4 & 0xc are each 0x4, so the list,
        // the item binding and the toolbar view model are all reread.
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
    // Id 0 is the permission list registered in executeBindings and id 1 is the toolbar binding;
    // any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableArrayList<PermissionListEntity>) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((XmLayoutToolbarDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(
      ObservableArrayList<PermissionListEntity> ViewModelObservableList, int fieldId) {
    // Only a whole-object notification (BR._all) marks the list dirty; other field ids are
    // ignored.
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
          // Bit 0x2 appears in neither mask below; the toolbar itself is refreshed by
          // executeBindingsOn at the end of the pass.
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
      // Taking and clearing the mask together under the lock keeps bits set during the pass for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GamePermissionViewModel viewModel = mViewModel;
    ItemBinding viewModelItemBinding = null;
    ToolbarViewModel viewModelViewModel = null;
    ObservableArrayList viewModelPermissions = null;

    // 0xd covers the list (0x1), the view model (0x4) and the full rebind (0x8). A list change
    // alone gives 0x1 & 0xc = 0, so only the adapter is rebound and the toolbar is left as it is.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.permissions
          viewModelPermissions = viewModel.getPermissions();
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.getItemBinding();
        }
        // Moves the local field 0 listener to the current permissions list. A null list, which
        // happens when there is no view model, leaves nothing observed.
        updateRegistration(0, viewModelPermissions);

      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.viewModel
          viewModelViewModel = viewModel.viewModel;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Attaches the current item binding and permissions to the RecyclerView, leaving the four
      // optional arguments null.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelPermissions, null, null, null, null);
    }
    // Called on every pass, whatever the mask held, so changes inside the toolbar binding are
    // never left pending.
    ViewDataBinding.executeBindingsOn(this.layoutToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.permissions
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/

}
