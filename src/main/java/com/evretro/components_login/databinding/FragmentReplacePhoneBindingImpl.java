/*
 * Keeps the replace-phone screen's views in step with a ReplacePhoneViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits and refreshes only the views whose inputs changed. It reads the phone
 * label, the code field, the submit command and the toolbar model, and listens on both
 * observables. It hands the view model and toolbar model to the two included child bindings, then
 * rebinds them in the same pass. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to those children as well.
 */
package com.evretro.components_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.components_login.BR;
import com.evretro.components_login.ui.replace.ReplacePhoneViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentReplacePhoneBindingImpl extends FragmentReplacePhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots. The root (slot 0) holds the toolbar include in slot 4, and the inner
    // LinearLayout (slot 1) holds the code include in slot 5. This is why the constructor casts
    // bindings[4] and bindings[5] to the child binding types.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"xm_layout_center_toolbar"}, new int[] {4}, new int[] {R.layout.xm_layout_center_toolbar});
    sIncludes.setIncludes(1,
        new String[] {"layout_code"}, new int[] {5}, new int[] {com.evretro.components_login.R.layout.layout_code});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final SleTextButton mboundView3;

  /**
   * Bit meanings: 0x1 code child, 0x2 toolbar child, 0x4 phone label, 0x8 code, 0x10 view model,
   * 0x20 full invalidation. The initial -1 is replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentReplacePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentReplacePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field ids, matching cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (LayoutCodeBinding) bindings[5]
        , (XmLayoutCenterToolbarBinding) bindings[4]
        );
    // Ties each child to this binding, so a rebind requested by the child is forwarded here.
    setContainedBinding(this.layoutCode);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view. setRootTag below then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (SleTextButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x20, which every mask in executeBindings contains, so the next pass refreshes
      // all views. Both children are invalidated before the rebind is requested.
      mDirtyFlags = 0x20L;
    }
    layoutToolbar.invalidateAll();
    layoutCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true if this binding or either child still has bits waiting.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    if (layoutCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ReplacePhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReplacePhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of the 0x30, 0x34 and 0x38 masks, so a new view model rebinds every view and
      // re-registers both observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed to both children.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    layoutCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration below (2 for the label, 3 for the
    // code). Only changes reported under BR._all mark a bit and return true; any other field id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCode((LayoutCodeBinding) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelPhoneLabel((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onChangeViewModelCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCode(LayoutCodeBinding LayoutCode,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneLabel(ObservableField<CharSequence> ViewModelPhoneLabel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelPhoneLabelGet = null;
    ReplacePhoneViewModel viewModel = mViewModel;
    ToolbarViewModel viewModelViewModel = null;
    ObservableField<String> viewModelCode = null;
    ObservableField<CharSequence> viewModelPhoneLabel = null;
    BindingCommand<BindingAction> viewModelSubmitCommand = null;
    boolean viewModelCodeNotEmpty = false;
    String viewModelCodeGet = null;

    // 0x3c covers 0x4, 0x8, 0x10 and 0x20; the child bits 0x1 and 0x2 alone do no work here.
    // Example: after only the code field changes the flags are 0x8, so only the 0x38 blocks run.
    // The code is re-read and the button's enabled state reset, while the label and click command
    // stay as they were.
    if ((dirtyFlags & 0x3cL) != 0) {

        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
              viewModelViewModel = viewModel.viewModel;
              viewModelSubmitCommand = viewModel.getSubmitCommand();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
              viewModelPhoneLabel = viewModel.getPhoneText();
            }
            // Registers a listener on the label field under id 2, replacing any earlier one. With
            // no view model the field is null, so the listener is dropped and the label text
            // becomes null.
            updateRegistration(2, viewModelPhoneLabel);

            if (viewModelPhoneLabel != null) {
              viewModelPhoneLabelGet = viewModelPhoneLabel.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
              viewModelCode = viewModel.getCode();
            }
            // Same for the code field under id 3. A null field leaves viewModelCodeGet null, which
            // feeds the empty check below.
            updateRegistration(3, viewModelCode);

            if (viewModelCode != null) {
              viewModelCodeGet = viewModelCode.get();
            }

            // the submit button is only enabled once a code was entered
            viewModelCodeNotEmpty = !StringUtils.isAnyEmpty(viewModelCodeGet);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // With a null view model both children receive null and the button is given a null
        // command.
        this.layoutCode.setViewModel(viewModel);
        this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitCommand, false, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneLabelGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView3.setEnabled(viewModelCodeNotEmpty);
    }
    // The children rebind after their variables were set above, within this same pass.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(layoutCode);
  }
}
