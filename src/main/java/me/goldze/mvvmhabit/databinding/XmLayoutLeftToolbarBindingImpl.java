/*
 * Binds a ToolbarViewModel's observable fields to the toolbar views, using a bit mask in
 * mDirtyFlags so that each pass refreshes only the views whose inputs changed. Assigning the
 * model, calling invalidateAll, or a change in any of fifteen observed fields sets bits and
 * requests a rebind. executeBindings then snapshots the flags, re-reads the affected observables,
 * re-registers listeners on them and pushes the values to the views. Bits 0x1 to 0x4000 each
 * belong to one observable, 0x8000 to the model variable and 0x10000 to a full invalidation, so
 * every section mask includes 0x18000.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class XmLayoutLeftToolbarBindingImpl extends XmLayoutLeftToolbarBinding  {

  /**
   * Null because no included layouts are passed to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the three views that have an id but no binding expression their slots 7, 8 and 9 in the
   * array mapBindings fills, so the constructor can pick them up by index.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_toolbar_con, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.space, 9);
  }

  // views
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView5;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x10000
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public XmLayoutLeftToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: indices 0 to 6 hold the views carrying expressions and 7 to 9 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private XmLayoutLeftToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 15 local field slots match the listener indices 0 to 14 that executeBindings passes to
    // updateRegistration, one per observable on the model.
    super(bindingComponent, root, 15,
        (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.Space) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The views' tags are cleared once they have been located. setRootTag attaches this binding to
    // the root view.
    this.ivBack.setTag(null);
    this.ivRight.setTag(null);
    // This image view is held only privately; the base class exposes no field for it, and it is
    // driven solely by the unread flag.
    this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tbToolbar.setTag(null);
    this.tvLine.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings applies every value, including the defaults used while no
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment instead of OR: 0x10000 alone satisfies every section mask, so any other
      // pending bits add nothing.
      mDirtyFlags = 0x10000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a field, the model or invalidation, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, which tells the caller this layout has no such variable.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((me.goldze.mvvmhabit.base.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ToolbarViewModel) {
    // The field is written before the lock. Setting 0x8000 makes every section re-read from the
    // new model, and re-register its listeners, on the next pass.
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    // Notifies observers of this binding's own bindable property, separate from the view rebind
    // requested next.
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index given to updateRegistration in executeBindings; for example,
    // slot 4 is titleText and maps to bit 0x10. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelIsFitsSystem((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelTitleColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelHasEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeToolbarViewModelIsShowViewLine((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 5 :
        return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 7 :
        return onChangeToolbarViewModelUnReadCircle((androidx.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeToolbarViewModelRightIconIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeToolbarViewModelRightColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
      case 10 :
        return onChangeToolbarViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeToolbarViewModelRightTextIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeToolbarViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 13 :
        return onChangeToolbarViewModelIvBack((androidx.databinding.ObservableInt) object, fieldId);
      case 14 :
        return onChangeToolbarViewModelIsBold((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Observable fields report their own value changes with BR._all, so any other fieldId is ignored
   * and returns false. Returning true lets the base class schedule a rebind, and bit 0x1 selects
   * the isFitsSystem section.
   */
  private boolean onChangeToolbarViewModelIsFitsSystem(androidx.databinding.ObservableBoolean ToolbarViewModelIsFitsSystem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the other change handlers: bit 0x2 selects the title colour section.
   */
  private boolean onChangeToolbarViewModelTitleColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ToolbarViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelHasEnable(androidx.databinding.ObservableBoolean ToolbarViewModelHasEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelIsShowViewLine(androidx.databinding.ObservableBoolean ToolbarViewModelIsShowViewLine, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableInt ToolbarViewModelRightIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelRightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 only drives the unread indicator on the private image view.
   */
  private boolean onChangeToolbarViewModelUnReadCircle(androidx.databinding.ObservableBoolean ToolbarViewModelUnReadCircle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightIconIsThrottleFirst, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ToolbarViewModelRightColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleSize(androidx.databinding.ObservableInt ToolbarViewModelTitleSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightTextIsThrottleFirst, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 is shared by the back icon's image and its show-message adapter.
   */
  private boolean onChangeToolbarViewModelIvBack(androidx.databinding.ObservableInt ToolbarViewModelIvBack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4000 drives only the title's bold typeface.
   */
  private boolean onChangeToolbarViewModelIsBold(androidx.databinding.ObservableBoolean ToolbarViewModelIsBold, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock. A change that arrives while this pass runs sets
    // fresh bits, and those are picked up by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so the whole pass uses one instance even if the setter runs
    // concurrently.
    me.goldze.mvvmhabit.base.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    // These defaults of null, false and 0 are the values pushed to the views when the model or one
    // of its observables is null.
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextClickCommand = null;
    androidx.databinding.ObservableBoolean toolbarViewModelRightTextIsThrottleFirst = null;
    boolean toolbarViewModelRightTextIsThrottleFirstGet = false;
    androidx.databinding.ObservableBoolean toolbarViewModelIsFitsSystem = null;
    boolean toolbarViewModelIsFitsSystemGet = false;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> toolbarViewModelTitleColor = null;
    android.content.res.ColorStateList toolbarViewModelTitleColorGet = null;
    androidx.databinding.ObservableBoolean toolbarViewModelHasEnable = null;
    boolean toolbarViewModelHasEnableGet = false;
    androidx.databinding.ObservableBoolean toolbarViewModelIsShowViewLine = null;
    boolean toolbarViewModelIsShowViewLineGet = false;
    int toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.CharSequence> toolbarViewModelTitleText = null;
    java.lang.CharSequence toolbarViewModelTitleTextGet = null;
    androidx.databinding.ObservableInt toolbarViewModelRightIcon = null;
    int toolbarViewModelRightIconGet = 0;
    androidx.databinding.ObservableField<java.lang.CharSequence> toolbarViewModelRightText = null;
    java.lang.CharSequence toolbarViewModelRightTextGet = null;
    androidx.databinding.ObservableBoolean toolbarViewModelUnReadCircle = null;
    boolean toolbarViewModelUnReadCircleGet = false;
    androidx.databinding.ObservableBoolean toolbarViewModelRightIconIsThrottleFirst = null;
    boolean toolbarViewModelRightIconIsThrottleFirstGet = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconClickCommand = null;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> toolbarViewModelRightColor = null;
    android.content.res.ColorStateList toolbarViewModelRightColorGet = null;
    androidx.databinding.ObservableInt toolbarViewModelTitleSize = null;
    int toolbarViewModelTitleSizeGet = 0;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelBackground = null;
    android.graphics.drawable.Drawable toolbarViewModelBackgroundGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackClickCommand = null;
    androidx.databinding.ObservableInt toolbarViewModelIvBack = null;
    int toolbarViewModelIvBackGet = 0;
    androidx.databinding.ObservableBoolean toolbarViewModelIsBold = null;
    boolean toolbarViewModelIsBoldGet = false;

    // 0x1ffff covers bits 0 to 16, so with no pending bit nothing is read; the view updates below
    // then also skip, since each of their masks is within this range.
    if ((dirtyFlags & 0x1ffffL) != 0) {


        // The click command has no listener slot of its own. It is re-read together with
        // rightTextIsThrottleFirst, so it refreshes when that flag changes or when the model is
        // replaced.
        if ((dirtyFlags & 0x18800L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextClickCommand
                    toolbarViewModelRightTextClickCommand = toolbarViewModel.rightTextClickCommand;
                    // read toolbarViewModel.rightTextIsThrottleFirst
                    toolbarViewModelRightTextIsThrottleFirst = toolbarViewModel.rightTextIsThrottleFirst;
                }
                // Called even with null, so a null model or field drops any listener previously
                // held in slot 11 instead of leaving it on the old observable.
                updateRegistration(11, toolbarViewModelRightTextIsThrottleFirst);


                if (toolbarViewModelRightTextIsThrottleFirst != null) {
                    // read toolbarViewModel.rightTextIsThrottleFirst.get()
                    toolbarViewModelRightTextIsThrottleFirstGet = toolbarViewModelRightTextIsThrottleFirst.get();
                }
        }
        // With no model, isFitsSystem stays false and that value is still passed to the padding
        // adapter.
        if ((dirtyFlags & 0x18001L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isFitsSystem
                    toolbarViewModelIsFitsSystem = toolbarViewModel.isFitsSystem;
                }
                updateRegistration(0, toolbarViewModelIsFitsSystem);


                if (toolbarViewModelIsFitsSystem != null) {
                    // read toolbarViewModel.isFitsSystem.get()
                    toolbarViewModelIsFitsSystemGet = toolbarViewModelIsFitsSystem.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleColor
                    toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                }
                updateRegistration(1, toolbarViewModelTitleColor);


                if (toolbarViewModelTitleColor != null) {
                    // read toolbarViewModel.titleColor.get()
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor.get();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.hasEnable
                    toolbarViewModelHasEnable = toolbarViewModel.hasEnable;
                }
                updateRegistration(2, toolbarViewModelHasEnable);


                if (toolbarViewModelHasEnable != null) {
                    // read toolbarViewModel.hasEnable.get()
                    toolbarViewModelHasEnableGet = toolbarViewModelHasEnable.get();
                }
        }
        // Example: if isShowViewLine holds false, the section yields View.GONE and tvLine is
        // hidden. It yields VISIBLE only when the value is true.
        if ((dirtyFlags & 0x18008L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isShowViewLine
                    toolbarViewModelIsShowViewLine = toolbarViewModel.isShowViewLine;
                }
                updateRegistration(3, toolbarViewModelIsShowViewLine);


                if (toolbarViewModelIsShowViewLine != null) {
                    // read toolbarViewModel.isShowViewLine.get()
                    toolbarViewModelIsShowViewLineGet = toolbarViewModelIsShowViewLine.get();
                }
            if((dirtyFlags & 0x18008L) != 0) {
                if(toolbarViewModelIsShowViewLineGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read toolbarViewModel.isShowViewLine.get() ? View.VISIBLE : View.GONE
                toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = ((toolbarViewModelIsShowViewLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: titleText changing sets 0x10, and 0x10 & 0x18010 is non-zero, so this section
        // runs. Sections with masks such as 0x18020 give zero and are skipped.
        if ((dirtyFlags & 0x18010L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(4, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        // The right icon value is an int; 0 is passed on when the model or rightIcon is null.
        if ((dirtyFlags & 0x18020L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(5, toolbarViewModelRightIcon);


                if (toolbarViewModelRightIcon != null) {
                    // read toolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(6, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.unReadCircle
                    toolbarViewModelUnReadCircle = toolbarViewModel.unReadCircle;
                }
                updateRegistration(7, toolbarViewModelUnReadCircle);


                if (toolbarViewModelUnReadCircle != null) {
                    // read toolbarViewModel.unReadCircle.get()
                    toolbarViewModelUnReadCircleGet = toolbarViewModelUnReadCircle.get();
                }
        }
        // The right icon command is read here alongside its throttle flag, so a change to that
        // flag also re-reads the command.
        if ((dirtyFlags & 0x18100L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconIsThrottleFirst
                    toolbarViewModelRightIconIsThrottleFirst = toolbarViewModel.rightIconIsThrottleFirst;
                    // read toolbarViewModel.rightIconClickCommand
                    toolbarViewModelRightIconClickCommand = toolbarViewModel.rightIconClickCommand;
                }
                updateRegistration(8, toolbarViewModelRightIconIsThrottleFirst);


                if (toolbarViewModelRightIconIsThrottleFirst != null) {
                    // read toolbarViewModel.rightIconIsThrottleFirst.get()
                    toolbarViewModelRightIconIsThrottleFirstGet = toolbarViewModelRightIconIsThrottleFirst.get();
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightColor
                    toolbarViewModelRightColor = toolbarViewModel.rightColor;
                }
                updateRegistration(9, toolbarViewModelRightColor);


                if (toolbarViewModelRightColor != null) {
                    // read toolbarViewModel.rightColor.get()
                    toolbarViewModelRightColorGet = toolbarViewModelRightColor.get();
                }
        }
        // titleSize defaults to 0 when absent and is passed on as is.
        if ((dirtyFlags & 0x18400L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleSize
                    toolbarViewModelTitleSize = toolbarViewModel.titleSize;
                }
                updateRegistration(10, toolbarViewModelTitleSize);


                if (toolbarViewModelTitleSize != null) {
                    // read toolbarViewModel.titleSize.get()
                    toolbarViewModelTitleSizeGet = toolbarViewModelTitleSize.get();
                }
        }
        // Background uses bit 0x1000, so its mask is 0x19000.
        if ((dirtyFlags & 0x19000L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.background
                    toolbarViewModelBackground = toolbarViewModel.background;
                }
                updateRegistration(12, toolbarViewModelBackground);


                if (toolbarViewModelBackground != null) {
                    // read toolbarViewModel.background.get()
                    toolbarViewModelBackgroundGet = toolbarViewModelBackground.get();
                }
        }
        // backClickCommand is not observable and has no listener slot. Only a new model (0x8000)
        // or invalidateAll (0x10000) re-reads it, so replacing it on the same model is not seen
        // until then.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backClickCommand
                    toolbarViewModelBackClickCommand = toolbarViewModel.backClickCommand;
                }
        }
        // Bit 0x2000 plus the model and invalidation bits form 0x1a000.
        if ((dirtyFlags & 0x1a000L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.ivBack
                    toolbarViewModelIvBack = toolbarViewModel.ivBack;
                }
                updateRegistration(13, toolbarViewModelIvBack);


                if (toolbarViewModelIvBack != null) {
                    // read toolbarViewModel.ivBack.get()
                    toolbarViewModelIvBackGet = toolbarViewModelIvBack.get();
                }
        }
        // Bit 0x4000 plus the model and invalidation bits form 0x1c000.
        if ((dirtyFlags & 0x1c000L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isBold
                    toolbarViewModelIsBold = toolbarViewModel.isBold;
                }
                updateRegistration(14, toolbarViewModelIsBold);


                if (toolbarViewModelIsBold != null) {
                    // read toolbarViewModel.isBold.get()
                    toolbarViewModelIsBoldGet = toolbarViewModelIsBold.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1a000L) != 0) {

        // The same int reaches both the show-message adapter and bindImage; the remaining
        // bindImage arguments are fixed nulls, falses and 0.
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivBack, toolbarViewModelIvBackGet);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivBack, toolbarViewModelIvBackGet, null, false, 0, null, false, false, false, false, false);
    }
    if ((dirtyFlags & 0x18000L) != 0) {

        // Throttling is fixed to false for the back button, unlike the right icon and right text,
        // whose throttle comes from the model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackClickCommand, false, null);
    }
    if ((dirtyFlags & 0x18020L) != 0) {

        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivRight, toolbarViewModelRightIconGet);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivRight, toolbarViewModelRightIconGet, null, false, 0, null, false, false, false, false, false);
    }
    if ((dirtyFlags & 0x18100L) != 0) {

        // Both values come from the single section under 0x18100, so the command and its throttle
        // flag always update together.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, toolbarViewModelRightIconClickCommand, toolbarViewModelRightIconIsThrottleFirstGet, null);
    }
    if ((dirtyFlags & 0x18080L) != 0) {

        // Only the unread boolean drives this view.
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView5, toolbarViewModelUnReadCircleGet);
    }
    if ((dirtyFlags & 0x19000L) != 0) {

        // A null drawable is passed through when the model or its background field is absent.
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setBackgroundDrawable(this.tbToolbar, toolbarViewModelBackgroundGet);
    }
    if ((dirtyFlags & 0x18001L) != 0) {

        // The final argument is fixed to false; only the first flag comes from the model.
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setToolbarPadding(this.tbToolbar, toolbarViewModelIsFitsSystemGet, false);
    }
    if ((dirtyFlags & 0x18008L) != 0) {

        // Holds VISIBLE or GONE as computed in the isShowViewLine section.
        this.tvLine.setVisibility(toolbarViewModelIsShowViewLineViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18040L) != 0) {

        // The right text is applied first, and then the same CharSequence is passed to the
        // show-message adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, toolbarViewModelRightTextGet);
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvRight, toolbarViewModelRightTextGet);
    }
    if ((dirtyFlags & 0x18200L) != 0) {

        this.tvRight.setTextColor(toolbarViewModelRightColorGet);
    }
    if ((dirtyFlags & 0x18004L) != 0) {

        // hasEnable defaults to false, so without a model the right text view is disabled.
        this.tvRight.setEnabled(toolbarViewModelHasEnableGet);
    }
    if ((dirtyFlags & 0x18800L) != 0) {

        // Reads the command and throttle flag captured together under 0x18800.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRight, toolbarViewModelRightTextClickCommand, toolbarViewModelRightTextIsThrottleFirstGet, null);
    }
    if ((dirtyFlags & 0x18400L) != 0) {

        // The int is widened to float; TextViewBindingAdapter applies it as a pixel size, and 0 is
        // used when titleSize is absent.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, toolbarViewModelTitleSizeGet);
    }
    if ((dirtyFlags & 0x18010L) != 0) {

        // TextViewBindingAdapter returns early when the new text equals the current one, so
        // repeated passes do not reset the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x18002L) != 0) {

        this.tvTitle.setTextColor(toolbarViewModelTitleColorGet);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {

        // Uses false when the model or isBold is null.
        me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvTitle, toolbarViewModelIsBoldGet);
    }
  }
}
