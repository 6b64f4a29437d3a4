/*
 * Binds an AuthNameViewModel to a real-name form and to a result panel. The form has a name input
 * (mboundView3), an ID-card input (clearEtInput) and a submit button (mboundView6). The result
 * panel shows the stored real name and ID card, and the verification state decides what is shown.
 * Changes from the view model's observable fields reach onFieldChange, which only sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, re-reads
 * only the values they cover and writes them into the views. The included toolbar binding gets
 * invalidation, lifecycle owner and pending checks forwarded to it, and its bindings run last.
 */
package com.evretro.components_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app2.dfhondoctor.common.entity.realnameinfo.RealNameInfoEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.components_login.BR;
import com.evretro.components_login.ui.auth.AuthNameViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.ClearEditText;

public class FragmentAuthNameBindingImpl extends FragmentAuthNameBinding {

  /**
   * Describes the include tags met while mapping the 14 binding slots; the static block fills it
   * in.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) includes xm_layout_center_toolbar, whose binding is stored at index 13
    // and cast to XmLayoutCenterToolbarBinding in the constructor.
    sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {13}, new int[] {R.layout.xm_layout_center_toolbar});
    // No view is looked up by id, so every view comes from its index in the bindings array.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final ClearEditText mboundView3;

  @NonNull
  private final CardView mboundView4;

  @NonNull
  private final SleTextButton mboundView6;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final SleTextButton mboundView8;

  @NonNull
  private final SleTextButton mboundView9;

  /**
   * One bit per source of change: 0x1 real-name info field, 0x2 toolbar binding, 0x4 ID-card
   * input, 0x8 name input, 0x10 view model, 0x20 full invalidation. It starts at -1, with all bits
   * set, and invalidateAll in the constructor resets it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentAuthNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and returns 14 objects indexed as in the layout; index 5 is
    // the ID-card input and index 13 the toolbar binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAuthNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on.
    super(bindingComponent, root, 4
        , (ClearEditText) bindings[5]
        , (XmLayoutCenterToolbarBinding) bindings[13]
        );
    this.clearEtInput.setTag(null);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ClearEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (SleTextButton) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (SleTextButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (SleTextButton) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing: 0x20 is in every mask executeBindings tests, so one bit is
      // enough to re-read and re-apply every value.
      mDirtyFlags = 0x20L;
    }
    // The included toolbar keeps its own flags, so it is invalidated separately.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one from a field change not yet executed, counts as pending;
      // otherwise the answer comes from the toolbar.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false to show the variable is not part
    // of this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AuthNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AuthNameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every value mask, so a new view model, or null, re-reads all values and moves
      // the listeners to the new observables.
      mDirtyFlags |= 0x10L;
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
    // localFieldId is the slot given to updateRegistration; executeBindings registers slots 0, 2
    // and 3. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<RealNameInfoEntity>) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<RealNameInfoEntity> ViewModelEntity, int fieldId) {
    // Only a whole-object change (BR._all), which is what an ObservableField reports on set, marks
    // the bit; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is in none of the value masks, so a toolbar change only leads to
        // executeBindingsOn(layoutToolbar).
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
      // Copies and clears the flags in one locked step, so a change that arrives while views are
      // being written sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEntityStateNotTwo = false;
    boolean viewModelEntityStateTwo = false;
    boolean viewModelEntityStateNotOne = false;
    boolean viewModelEntityStateOne = false;
    ObservableField<java.lang.String> viewModelCode = null;
    ToolbarViewModel layoutToolbarToolbarViewModel = null;
    ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelEntityRealName = null;
    BindingCommand<Object> viewModelCodeClick = null;
    java.lang.String viewModelEntityIdCard = null;
    AuthNameViewModel viewModel = mViewModel;

    // 0x3d is every bit except the toolbar's, and each inner mask pairs one observable's bit with
    // 0x30 (view model or full invalidation).
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<RealNameInfoEntity> viewModelEntity = null;
        if (viewModel != null) {
          // read viewModel.entity
          viewModelEntity = viewModel.getRealNameInfo();
        }
        // Moves the slot-0 listener to the current field, or drops it when the field is null, so a
        // later set on that field reaches onFieldChange case 0.
        updateRegistration(0, viewModelEntity);

        RealNameInfoEntity viewModelEntityGet = null;
        if (viewModelEntity != null) {
          // read viewModel.entity.get()
          viewModelEntityGet = viewModelEntity.get();
        }

        java.lang.Integer viewModelEntityState = null;
        if (viewModelEntityGet != null) {
          // read viewModel.entity.get().realName
          viewModelEntityRealName = viewModelEntityGet.getRealName();
          // read viewModel.entity.get().idCard
          viewModelEntityIdCard = viewModelEntityGet.getIdCard();
          // read viewModel.entity.get().state
          viewModelEntityState = viewModelEntityGet.getRealNameVerifyState();
        }

        // A missing entity or state unboxes to 0. For example, state 1 makes One and NotTwo true
        // and Two and NotOne false; state 0 or null makes NotOne and NotTwo true and the other two
        // false.
        int viewModelEntityStateUnbox = ViewDataBinding.safeUnbox(viewModelEntityState);
        viewModelEntityStateTwo = 2 == viewModelEntityStateUnbox;
        viewModelEntityStateNotOne = 1 != viewModelEntityStateUnbox;
        viewModelEntityStateOne = 1 == viewModelEntityStateUnbox;
        viewModelEntityStateNotTwo = 2 != viewModelEntityStateUnbox;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.getIdCardInput();
        }
        // Slot 2 follows the ID-card input; its view write sits under the same 0x34 mask below.
        updateRegistration(2, viewModelCode);

        if (viewModelCode != null) {
          viewModelCode.get();
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          // The toolbar view model and submit command are read straight off the view model, with
          // no listener, so they refresh only when the view model is replaced or everything is
          // invalidated.
          layoutToolbarToolbarViewModel = viewModel.viewModel;
          // read viewModel.codeClick
          viewModelCodeClick = viewModel.getSubmitCommand();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getRealNameInput();
        }
        updateRegistration(3, viewModelName);

        if (viewModelName != null) {
          viewModelName.get();
        }
      }
    }
    // Each write block uses the same mask as its read block above, so a local still holding its
    // default null or false is never written to a view.
    if ((dirtyFlags & 0x34L) != 0) {
      XmAdapter.setEditTextInputMsg(this.clearEtInput, viewModelCode);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.layoutToolbar.setToolbarViewModel(layoutToolbarToolbarViewModel);
      ViewAdapter.onClickCommand(this.mboundView6, viewModelCodeClick, false, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // mboundView1 and mboundView10 get opposite values (state not 1 against state 1).
      // mboundView2 and mboundView4 share NotTwo, the opposite of mboundView7.
      XmAdapter.setShowMsg(this.mboundView1, viewModelEntityStateNotOne);
      XmAdapter.setShowMsg(this.mboundView10, viewModelEntityStateOne);
      // The stored real name and ID card are written twice, into mboundView11/12 and into the
      // buttons mboundView8/9.
      TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityRealName);
      TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityIdCard);
      XmAdapter.setShowMsg(this.mboundView2, viewModelEntityStateNotTwo);
      XmAdapter.setShowMsg(this.mboundView4, viewModelEntityStateNotTwo);
      XmAdapter.setShowMsg(this.mboundView7, viewModelEntityStateTwo);
      TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityRealName);
      TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityIdCard);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      XmAdapter.setEditTextInputMsg(this.mboundView3, viewModelName);
    }
    // The toolbar's own pending bindings run last, after its view model was set above.
    executeBindingsOn(layoutToolbar);
  }
}
