/*
 * Binds the code-entry block to a BaseCodeViewModel. An EditText shows and edits the code field,
 * and a TextView acts as the request-code button; its text, enabled state and click command follow
 * a countdown. Observable callbacks and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, re-reads only what changed and re-registers
 * listeners on the countdown and code observables. Edits flow back through the inverse listener
 * into the code field, closing a two-way loop.
 */
package com.evretro.components_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evretro.components_login.BR;
import com.evretro.components_login.base.BaseCodeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutCodeBindingImpl extends LayoutCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Bit meanings: 0x1 countdown, 0x2 code, 0x4 view model, 0x8 full invalidation. 0x10 and 0x20
   * are set only on the local copy inside executeBindings, to pick the countdown text branch.
   */
  private long mDirtyFlags = -1L;

  public LayoutCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Two local field ids, matching the two cases in onFieldChange and the two registrations in
    // executeBindings.
    super(bindingComponent, root, 2);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask, so the next pass rebinds all views and also installs the text
      // watcher.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included layouts, so only this binding's own bits count.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((BaseCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new view model refreshes the countdown, the
      // code text and the click command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the countdown and slot 1 the code field, as registered in executeBindings. Only
    // changes reported under BR._all mark a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCodeTime((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCodeTime(ObservableInt ViewModelCodeTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // A change that arrives during this pass sets bits for the next pass rather than being
      // cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelCodeTime = null;
    int viewModelCodeTime2 = 0;
    ObservableField<String> viewModelCode = null;
    boolean viewModelCodeTimeGreaterThan0 = false;
    String codeFun = null;
    String viewModelWaitCodeTimeCode = null;
    boolean viewModelCodeTime2LessOrEquals0 = false;
    BaseCodeViewModel viewModel = mViewModel;
    BindingCommand viewModelSmsCodeCommand = null;
    String viewModelCodeGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers the countdown, view-model and full-invalidation bits.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                  viewModelCodeTime = viewModel.getCountdown();
                }
                // Replaces the listener in slot 0; a null countdown drops it.
                updateRegistration(0, viewModelCodeTime);


                if (viewModelCodeTime != null) {
                  // A null view model or countdown leaves the value at 0, so the button shows its
                  // idle state.
                  viewModelCodeTime2 = viewModelCodeTime.get();
                }


                // Example: a countdown of 5 makes greaterThan0 true and lessOrEquals0 false, so
                // bit 0x20 is set. The label becomes the resend prefix followed by "5s", and the
                // button is disabled. At 0 or below, bit 0x10 is set instead, the fixed idle label
                // is used and the button is enabled.
                viewModelCodeTimeGreaterThan0 = (viewModelCodeTime2) > (0);
                viewModelCodeTime2LessOrEquals0 = (viewModelCodeTime2) <= (0);
            if((dirtyFlags & 0xdL) != 0) {
              if(viewModelCodeTimeGreaterThan0) {
                    dirtyFlags |= 0x20L;
              }
              else {
                    dirtyFlags |= 0x10L;
              }
            }
        }
        // 0xe covers the code, view-model and full-invalidation bits.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                  viewModelCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                  viewModelCodeGet = viewModelCode.get();
                }
        }
        // The command is re-read only for a new view model or a full invalidation; countdown ticks
        // do not touch it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                  viewModelSmsCodeCommand = viewModel.getSmsCodeCommand();
                }
        }
    }
    // Skipped unless 0x20 was set above. viewModelWaitCodeTimeCode then stays null, but the
    // ternary below never picks it in that case.
    if ((dirtyFlags & 0x20L) != 0) {

            // countdown running: "resend" followed by the remaining seconds
            viewModelWaitCodeTimeCode = "\u91cd\u65b0\u53d1\u9001" + viewModelCodeTime2;
            viewModelWaitCodeTimeCode = viewModelWaitCodeTimeCode + "s";
    }
    if ((dirtyFlags & 0xdL) != 0) {

            codeFun = viewModelCodeTimeGreaterThan0 ? viewModelWaitCodeTimeCode : "\u83b7\u53d6\u9a8c\u8bc1\u7801";
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // writing an edit back does not reset the EditText or loop.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on full invalidation, so the watcher is installed once per invalidateAll, not
        // on each view-model change. The last argument is the listener that feeds edits back into
        // the code field.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView2.setEnabled(viewModelCodeTime2LessOrEquals0);
        TextViewBindingAdapter.setText(this.mboundView2, codeFun);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Rebound only under the 0xc mask, that is, for a new view model or a full invalidation.
        ViewAdapter.onClickCommand(this.mboundView2, viewModelSmsCodeCommand, false, null);
    }
  }

  /**
   * Each edit is written into the field from getCode(). That marks bit 0x2 and rebinds the same
   * text.
   */
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.code
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      BaseCodeViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      ObservableField<String> viewModelCode = null;
      boolean viewModelCodeJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // If the view model or its code field is null, the edit is not stored anywhere.
      if (viewModelJavaLangObjectNull) {

        viewModelCode = viewModel.getCode();

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {

          viewModelCode.set(((String) (callbackArg_0)));
        }
      }
    }
  };
}
