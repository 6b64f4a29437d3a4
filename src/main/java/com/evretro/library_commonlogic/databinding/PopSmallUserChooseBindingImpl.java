/*
 * Binds a SmallUserChooseViewModel to the small-user choice popup: the recycler view receives the
 * model's item list and item binding, and the cancel and OK buttons receive the model's cancel and
 * confirm commands. mDirtyFlags tracks the work, with bit 1 for the item list, bit 2 for the view
 * model and bit 4 for a full rebind. setViewModel and invalidateAll set bits and request a rebind,
 * and onFieldChange sets bit 1 when the observed list reports a change. executeBindings reads and
 * clears the flags under the lock before applying them. The list is watched through observable
 * slot 0, which is re-registered on each pass, so a list change refreshes the adapter without
 * rebinding the click commands.
 */
package com.evretro.library_commonlogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.user.SmallUser;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.library_commonlogic.BR;
import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PopSmallUserChooseBindingImpl extends PopSmallUserChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_title is looked up by id, as slot 4; slots 0 to 3 are found through view tags, which
    // the constructor clears.
    sViewsWithIds.put(R.id.tv_title, 4);
  }


  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = (long)-1;

  public PopSmallUserChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopSmallUserChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings uses for
    // the item list.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1],
        (SleTextButton) bindings[2], (SleTextButton) bindings[3], (TextView)bindings[4]);
    this.rootLayout = ((FrameLayout)bindings[0]);
    this.rootLayout.setTag((Object)null);
    this.recyclerview.setTag((Object)null);
    this.tvCancel.setTag((Object)null);
    this.tvOk.setTag((Object)null);
    setRootTag(root);
    // invalidateAll sets bit 4, so the first pass binds both the adapter and the click commands.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SmallUserChooseViewModel)value);
    } else {
      // Unknown ids return false and leave the view model untouched.
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SmallUserChooseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR-ing in bit 2 keeps any pending list bit, and bit 2 alone is enough to run both the
      // adapter and command blocks.
      this.mDirtyFlags = this.mDirtyFlags | 2L;

    }
    // Lets observers of this binding's bindable viewModel property learn of the new value.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 rather than OR-ing is enough, because bit 4 matches both the 7 and 6 masks and
      // so covers bits 1 and 2.
      this.mDirtyFlags = 4L;

    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, with the item list, so other slot ids carry no change to
    // handle.
    if (localFieldId != 0) {
      return false;
    }
    // The cast relies on slot 0 only ever holding the ObservableArrayList passed to
    // updateRegistration.
    return onChangeViewModelObservableList((ObservableArrayList<SmallUser>)object, fieldId);
  }

  private boolean onChangeViewModelObservableList(ObservableArrayList<SmallUser> viewModelObservableList, int fieldId) {
    // Only BR._all marks the list dirty. Any other field id leaves the flags unchanged and
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    SmallUserChooseViewModel viewModel = this.mViewModel;
    // Locals start as null so that a null view model clears the adapter data and click commands
    // instead of keeping old values.
    BindingCommand<Object> viewModelConfirmCommand = null;
    ObservableArrayList<SmallUser> viewModelItems = null;
    ItemBinding<SmallUser> viewModelItemBinding = null;
    BindingCommand<Object> viewModelCancelCommand = null;
    final long dirtyFlags;

    synchronized (this) {
      // Copying and clearing the flags under the lock keeps any bit set during this pass for the
      // next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // dirty bits: 1 = items list, 2 = view model, 4 = full rebind
    if ((dirtyFlags & 7L) != 0L) {


        if (viewModel != null) {
          viewModelItemBinding = viewModel.getItemBinding();
        }
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        }
        // Moves the slot 0 listener to the current list, or drops it when the list is null, so
        // later list changes arrive in onFieldChange.
        updateRegistration(0, viewModelItems);

        // For a list-only change the flags are 1, and 1 & 6 is 0, so the commands are neither
        // re-read nor rebound; flags of 2 or 4 rebind both.
        if ((dirtyFlags & 6L) != 0) {

            if (viewModel != null) {
              viewModelCancelCommand = viewModel.getCancelCommand();
            }

            if (viewModel != null) {
              viewModelConfirmCommand = viewModel.getConfirmCommand();
            }
        }
    }

    if ((dirtyFlags & 7L) != 0L) {
        // Runs whenever any of the three bits is set, handing the adapter the item binding and
        // list read above, which may both be null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelItems, null, null, null, null);
    }

    if ((dirtyFlags & 6L) != 0) {
        // Each button gets its command from the same pass, so a cleared view model leaves both
        // with null commands.
        ViewAdapter.onClickCommand(this.tvCancel, viewModelCancelCommand, false, null);
        ViewAdapter.onClickCommand(this.tvOk, viewModelConfirmCommand, false, null);
    }
  }


}
