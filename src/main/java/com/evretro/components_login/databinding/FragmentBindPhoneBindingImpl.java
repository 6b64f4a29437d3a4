/*
 * Binds a BindPhoneViewModel to a phone input, a title text and a submit button, and hands the
 * same view model to an included code layout next to a toolbar. The button's enabled state comes
 * from StringUtils.isAnyEmpty over the phone and code values. onFieldChange only sets bits in
 * mDirtyFlags. executeBindings takes and clears them under the lock, re-reads what those bits
 * cover, writes the results and then runs both included bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.components_login.BR;
import com.evretro.components_login.ui.replace.bind.BindPhoneViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.widget.et.ClearEditText;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root holds two includes: the toolbar binding goes to index 5 and layout_code to index 6,
    // out of 7 slots.
    sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {5}, new int[] {R.layout.xm_layout_center_toolbar});
    sIncludes.setIncludes(1, new String[] {"layout_code"}, new int[] {6}, new int[] {com.evretro.components_login.R.layout.layout_code});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final SleTextButton mboundView4;

  /**
   * Bits: 0x1 phone field, 0x2 code layout, 0x4 toolbar, 0x8 code field, 0x10 view model, 0x20
   * full invalidation. It starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  public FragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 is the phone input; indexes 6 and 5 are the code and toolbar bindings.
    super(bindingComponent, root, 4
        , (ClearEditText) bindings[3]
        , (LayoutCodeBinding) bindings[6]
        , (XmLayoutCenterToolbarBinding) bindings[5]
        );
    this.clearEtInput.setTag(null);
    setContainedBinding(this.layoutCode);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (SleTextButton) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every value mask includes 0x20, so this alone re-applies every view; each include keeps
      // its own flags and is invalidated too.
      mDirtyFlags = 0x20L;
    }
    layoutToolbar.invalidateAll();
    layoutCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    // Pending work in either include counts as pending for this binding.
    if (layoutCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    // Forwarded to both includes so their observers follow the same lifecycle.
    layoutCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 3 are the phone and code fields registered in executeBindings; slots 1 and 2 are
    // the code and toolbar includes.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLayoutCode((LayoutCodeBinding) object, fieldId);
      case 2 :
        return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
      case 3 :
        return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCode(LayoutCodeBinding LayoutCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 and 0x4 are in no value mask, so a change in an include only leads to its own
        // executeBindingsOn call.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindPhoneViewModel viewModel = mViewModel;
    // 0x39 covers phone, code, view model and full invalidation, each of which can change the
    // button's enabled state.
    long phoneOrCodeDirty = dirtyFlags & 0x39L;
    ToolbarViewModel layoutToolbarToolbarViewModel = null;
    java.lang.String viewModelTitle = null;
    BindingCommand<BindingAction> viewModelPhoneClick = null;
    ObservableField<java.lang.String> viewModelPhone = null;
    boolean mboundView4Enabled = false;

    if (phoneOrCodeDirty != 0) {
      // Title and submit command are read only when the view model changes or everything is
      // invalidated.
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          layoutToolbarToolbarViewModel = viewModel.viewModel;
          // read viewModel.title
          viewModelTitle = viewModel.getTitleText();
          // read viewModel.phoneClick
          viewModelPhoneClick = viewModel.getSubmitCommand();
        }
      }
      ObservableField<java.lang.String> viewModelCode = null;
      // Both fields are fetched whenever phoneOrCodeDirty is set, even if only one changed,
      // because the enabled state needs both values.
      if (viewModel != null) {
        // read viewModel.phone
        viewModelPhone = viewModel.getPhoneInput();
        // read viewModel.code
        viewModelCode = viewModel.getCode();
      }
      // Slot 0 follows the phone field and slot 3 the code field; a null field drops the listener
      // in its slot.
      updateRegistration(0, viewModelPhone);
      updateRegistration(3, viewModelCode);

      java.lang.String viewModelPhoneGet = viewModelPhone != null ? viewModelPhone.get() : null;
      java.lang.String viewModelCodeGet = viewModelCode != null ? viewModelCode.get() : null;
      // For example, with a phone typed and the code still null, isAnyEmpty gets (null, phone) and
      // the button's enabled value is the negation of its result.
      mboundView4Enabled = !StringUtils.isAnyEmpty(viewModelCodeGet, viewModelPhoneGet);
    }
    // 0x31 leaves out the code bit, so a code change does not rewrite the phone input.
    if ((dirtyFlags & 0x31L) != 0) {
      XmAdapter.setEditTextInputMsg(this.clearEtInput, viewModelPhone);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The code layout gets the same view model instance; its bindings run at the end.
      this.layoutCode.setViewModel(viewModel);
      this.layoutToolbar.setToolbarViewModel(layoutToolbarToolbarViewModel);
      XmAdapter.setShowMsg(this.mboundView2, viewModelTitle);
      ViewAdapter.onClickCommand(this.mboundView4, viewModelPhoneClick, false, null);
    }
    if (phoneOrCodeDirty != 0) {
      // Same mask as the computation above, so mboundView4Enabled is applied only after it was
      // set.
      this.mboundView4.setEnabled(mboundView4Enabled);
    }
    // The includes run after layoutCode received the view model, so they bind against the current
    // one.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(layoutCode);
  }
}
