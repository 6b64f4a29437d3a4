/*
 * Keeps a centered toolbar layout in step with a ToolbarViewModel, using the Android data binding
 * library. The toolbar, back and right icons, title, right text, divider line, unread dot and an
 * included count-badge binding are pulled from the inflated tree once. They are then updated only
 * for the view-model parts whose dirty bits are set. Setters and observable callbacks set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears the bits,
 * re-reads only the affected observables, re-registers listeners on them and pushes their values
 * into the views, then lets the badge binding apply its own pending work.
 */
package me.goldze.mvvmhabit.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class XmLayoutCenterToolbarBindingImpl extends XmLayoutCenterToolbarBinding {

    /**
     * Tells mapBindings that the view at index 1 holds one included layout, whose binding is
     * stored at index 8. The 11 is the size of the bindings array, indexes 0 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, placed at indexes 9 and 10 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"simple_count_badge_layout"}, new int[]{8}, new int[]{R.layout.simple_count_badge_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_1, 9);
        sViewsWithIds.put(R.id.space, 10);
    }
    // views
    @NonNull
    private final ShapeableImageView mboundView6;

    /**
     * Public entry point: mapBindings walks the root tree once and fills an 11-slot array, which
     * the private constructor then unpacks.
     */
    public XmLayoutCenterToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index: 0 toolbar, 1 constraint layout, 2 back icon, 3 title, 4
     * right text, 5 right icon, 6 unread dot, 7 line, 8 badge binding, 9 and 10 the two spaces.
     */
    private XmLayoutCenterToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots, 0 to 16, that updateRegistration and
        // onFieldChange share by index.
        super(bindingComponent, root, 17
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (SimpleCountBadgeLayoutBinding) bindings[8]
            , (Space) bindings[10]
            , (Space) bindings[9]
            , (Toolbar) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Binding tags used to find the views are cleared once the views are held in fields, so
        // the tags are not read again.
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.layoutToolbarCon.setTag(null);
        this.mboundView6 = (ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the badge binding as a child of this one, so invalidation, pending checks and
        // lifecycle can be handed down to it.
        setContainedBinding(this.simpleCountBadgeLayout);
        this.tbToolbar.setTag(null);
        this.tvLine.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every view gets its initial value even before
        // a view model is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included badge layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 18 is part of every apply mask in executeBindings,
                // so it alone already makes every view refresh and any older bits add nothing to
                // that pass.
                mDirtyFlags = 0x40000L;
        }
        simpleCountBadgeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included badge binding still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleCountBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set the view model through the generic BR id; false for any other id tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // The binding itself is observable, so anything watching its toolbarViewModel property is
        // told before the rebind runs.
        notifyPropertyChanged(BR.toolbarViewModel);
        // Only schedules a pass; the views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included badge binding, so its LiveData-backed values follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.simpleCountBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelIsFitsSystem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelTitleColor((ObservableField<ColorStateList>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelHasEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelIsShowViewLine((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleText((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelRightIcon((ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightText((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeSimpleCountBadgeLayout((SimpleCountBadgeLayoutBinding) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelUnReadCircle((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightIconIsThrottleFirst((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightColor((ObservableField<ColorStateList>) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelTitleSize((ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelRightTextIsThrottleFirst((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeToolbarViewModelBackground((ObservableField<Drawable>) object, fieldId);
            case 14 :
                return onChangeToolbarViewModelUnReadCount((ObservableInt) object, fieldId);
            case 15 :
                return onChangeToolbarViewModelIvBack((ObservableInt) object, fieldId);
            case 16 :
                return onChangeToolbarViewModelIsBold((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields signal a plain set() with BR._all, so only that id marks the bit; any
     * other field id returns false and causes no rebind. The other handlers below follow the same
     * pattern for their own bit.
     */
    private boolean onChangeToolbarViewModelIsFitsSystem(ObservableBoolean ToolbarViewModelIsFitsSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleColor(ObservableField<ColorStateList> ToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the enabled state of the right text view.
     */
    private boolean onChangeToolbarViewModelHasEnable(ObservableBoolean ToolbarViewModelHasEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only the visibility of the divider line view.
     */
    private boolean onChangeToolbarViewModelIsShowViewLine(ObservableBoolean ToolbarViewModelIsShowViewLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(ObservableField<CharSequence> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the right icon image and its setShowMsg call.
     */
    private boolean onChangeToolbarViewModelRightIcon(ObservableInt ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(ObservableField<CharSequence> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleCountBadgeLayout(SimpleCountBadgeLayoutBinding SimpleCountBadgeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelUnReadCircle(ObservableBoolean ToolbarViewModelUnReadCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-reads the throttle flag and the right icon click command together, so a change to
     * the flag re-installs the click handler.
     */
    private boolean onChangeToolbarViewModelRightIconIsThrottleFirst(ObservableBoolean ToolbarViewModelRightIconIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightColor(ObservableField<ColorStateList> ToolbarViewModelRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSize(ObservableInt ToolbarViewModelTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-installs the right text click handler, reading the command together with the new
     * throttle flag.
     */
    private boolean onChangeToolbarViewModelRightTextIsThrottleFirst(ObservableBoolean ToolbarViewModelRightTextIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackground(ObservableField<Drawable> ToolbarViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 forwards the unread count into the included badge binding.
     */
    private boolean onChangeToolbarViewModelUnReadCount(ObservableInt ToolbarViewModelUnReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes the back icon image, not its click handler, which depends only on bits 17
     * and 18.
     */
    private boolean onChangeToolbarViewModelIvBack(ObservableInt ToolbarViewModelIvBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives only the bold typeface of the title.
     */
    private boolean onChangeToolbarViewModelIsBold(ObservableBoolean ToolbarViewModelIsBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the view-model values whose bits are set and moves
     * listener registrations. The second writes into the views only for the bits that are set, so
     * untouched views are not written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets fresh bits and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model, even if
        // setToolbarViewModel runs meanwhile; that call sets bit 17 again for the next pass.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null: zero ints, false flags, null text, colors, drawables and commands.
        int toolbarViewModelUnReadCountGet = 0;
        boolean toolbarViewModelRightIconIsThrottleFirstGet = false;
        ColorStateList toolbarViewModelTitleColorGet = null;
        ColorStateList toolbarViewModelRightColorGet = null;
        int toolbarViewModelIvBackGet = 0;
        int toolbarViewModelRightIconGet = 0;
        boolean toolbarViewModelUnReadCircleGet = false;
        CharSequence toolbarViewModelTitleTextGet = null;
        boolean toolbarViewModelIsFitsSystemGet = false;
        BindingCommand toolbarViewModelBackOnClick = null;
        boolean toolbarViewModelHasEnableGet = false;
        CharSequence toolbarViewModelRightTextGet = null;
        boolean toolbarViewModelIsBoldGet = false;
        BindingCommand toolbarViewModelRightIconOnClickCommand = null;
        int toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = 0;
        Drawable toolbarViewModelBackgroundGet = null;
        int toolbarViewModelTitleSizeGet = 0;
        BindingCommand toolbarViewModelRightTextOnClickCommand = null;
        boolean toolbarViewModelRightTextIsThrottleFirstGet = false;

        // Mask 0x7ff7f covers bits 0 to 6 and 8 to 18. For example, titleText.set() marks only
        // 0x10, so only the 0x60010 block below re-reads anything, and only tvTitle's text is
        // written later; the other locals keep their defaults but their apply blocks are skipped.
        if ((dirtyFlags & 0x7ff7fL) != 0) {

            // Command and throttle flag are read under the same mask because the apply step passes
            // both to one onClickCommand call.
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableBoolean toolbarViewModelRightTextIsThrottleFirst = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextClickCommand
                    toolbarViewModelRightTextOnClickCommand = toolbarViewModel.rightTextClickCommand;
                    // read toolbarViewModel.rightTextIsThrottleFirst
                    toolbarViewModelRightTextIsThrottleFirst = toolbarViewModel.rightTextIsThrottleFirst;
                }
                // Moves the listener in slot 12 from the old observable to this one; a null here
                // only drops the old listener, so a removed model stops sending changes.
                updateRegistration(12, toolbarViewModelRightTextIsThrottleFirst);
                if (toolbarViewModelRightTextIsThrottleFirst != null) {
                    toolbarViewModelRightTextIsThrottleFirstGet = toolbarViewModelRightTextIsThrottleFirst.get();
                }
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableBoolean toolbarViewModelIsFitsSystem = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isFitsSystem
                    toolbarViewModelIsFitsSystem = toolbarViewModel.isFitsSystem;
                }
                // Every block re-registers its slot even when only bit 17 or 18 is set, which is
                // how listeners follow a replaced view model.
                updateRegistration(0, toolbarViewModelIsFitsSystem);
                if (toolbarViewModelIsFitsSystem != null) {
                    toolbarViewModelIsFitsSystemGet = toolbarViewModelIsFitsSystem.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<ColorStateList> toolbarViewModelTitleColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleColor
                    toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                }
                updateRegistration(1, toolbarViewModelTitleColor);
                if (toolbarViewModelTitleColor != null) {
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean toolbarViewModelHasEnable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.hasEnable
                    toolbarViewModelHasEnable = toolbarViewModel.hasEnable;
                }
                updateRegistration(2, toolbarViewModelHasEnable);
                if (toolbarViewModelHasEnable != null) {
                    toolbarViewModelHasEnableGet = toolbarViewModelHasEnable.get();
                }
            }
            // The line is shown only when isShowViewLine is true; a null model or a null
            // observable leaves the flag false, so the line is hidden.
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableBoolean toolbarViewModelIsShowViewLine = null;
                boolean toolbarViewModelIsShowViewLineGet = false;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isShowViewLine
                    toolbarViewModelIsShowViewLine = toolbarViewModel.isShowViewLine;
                }
                updateRegistration(3, toolbarViewModelIsShowViewLine);
                if (toolbarViewModelIsShowViewLine != null) {
                    toolbarViewModelIsShowViewLineGet = toolbarViewModelIsShowViewLine.get();
                }
                // Records the branch taken in the local copy of the flags: bit 20 when visible,
                // bit 19 when hidden. Neither bit reaches mDirtyFlags.
                if ((dirtyFlags & 0x60008L) != 0) {
                    if (toolbarViewModelIsShowViewLineGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read isShowViewLine ? View.VISIBLE : View.GONE
                toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = ((toolbarViewModelIsShowViewLineGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<CharSequence> toolbarViewModelTitleText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(4, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableInt toolbarViewModelRightIcon = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(5, toolbarViewModelRightIcon);
                if (toolbarViewModelRightIcon != null) {
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<CharSequence> toolbarViewModelRightText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(6, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableBoolean toolbarViewModelUnReadCircle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.unReadCircle
                    toolbarViewModelUnReadCircle = toolbarViewModel.unReadCircle;
                }
                updateRegistration(8, toolbarViewModelUnReadCircle);
                if (toolbarViewModelUnReadCircle != null) {
                    toolbarViewModelUnReadCircleGet = toolbarViewModelUnReadCircle.get();
                }
            }
            // Throttle flag and click command are read together under bit 9, 17 or 18, matching
            // the single apply call for ivRight.
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableBoolean toolbarViewModelRightIconIsThrottleFirst = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconIsThrottleFirst
                    toolbarViewModelRightIconIsThrottleFirst = toolbarViewModel.rightIconIsThrottleFirst;
                    // read toolbarViewModel.rightIconClickCommand
                    toolbarViewModelRightIconOnClickCommand = toolbarViewModel.rightIconClickCommand;
                }
                updateRegistration(9, toolbarViewModelRightIconIsThrottleFirst);
                if (toolbarViewModelRightIconIsThrottleFirst != null) {
                    toolbarViewModelRightIconIsThrottleFirstGet = toolbarViewModelRightIconIsThrottleFirst.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<ColorStateList> toolbarViewModelRightColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightColor
                    toolbarViewModelRightColor = toolbarViewModel.rightColor;
                }
                updateRegistration(10, toolbarViewModelRightColor);
                if (toolbarViewModelRightColor != null) {
                    toolbarViewModelRightColorGet = toolbarViewModelRightColor.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableInt toolbarViewModelTitleSize = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleSize
                    toolbarViewModelTitleSize = toolbarViewModel.titleSize;
                }
                updateRegistration(11, toolbarViewModelTitleSize);
                if (toolbarViewModelTitleSize != null) {
                    toolbarViewModelTitleSizeGet = toolbarViewModelTitleSize.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<Drawable> toolbarViewModelBackground = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.background
                    toolbarViewModelBackground = toolbarViewModel.background;
                }
                updateRegistration(13, toolbarViewModelBackground);
                if (toolbarViewModelBackground != null) {
                    toolbarViewModelBackgroundGet = toolbarViewModelBackground.get();
                }
            }
            // The count lives in the view model but is shown by the included badge binding, fed at
            // the apply step below.
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableInt toolbarViewModelUnReadCount = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.unReadCount
                    toolbarViewModelUnReadCount = toolbarViewModel.unReadCount;
                }
                updateRegistration(14, toolbarViewModelUnReadCount);
                if (toolbarViewModelUnReadCount != null) {
                    toolbarViewModelUnReadCountGet = toolbarViewModelUnReadCount.get();
                }
            }
            // backClickCommand is a plain field, not an observable, so it is read only when bit 17 or
            // 18 is set. Replacing the command on the same view model reaches ivBack only after
            // setToolbarViewModel or invalidateAll.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backClickCommand
                    toolbarViewModelBackOnClick = toolbarViewModel.backClickCommand;
                }
            }
            // The back icon's image comes from an ObservableInt, so the same int goes to both the
            // image adapter and setShowMsg.
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableInt toolbarViewModelIvBack = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.ivBack
                    toolbarViewModelIvBack = toolbarViewModel.ivBack;
                }
                updateRegistration(15, toolbarViewModelIvBack);
                if (toolbarViewModelIvBack != null) {
                    toolbarViewModelIvBackGet = toolbarViewModelIvBack.get();
                }
            }
            // Mask 0x70000 is bit 16 plus bits 17 and 18, the same pattern as every other block.
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean toolbarViewModelIsBold = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isBold
                    toolbarViewModelIsBold = toolbarViewModel.isBold;
                }
                updateRegistration(16, toolbarViewModelIsBold);
                if (toolbarViewModelIsBold != null) {
                    toolbarViewModelIsBoldGet = toolbarViewModelIsBold.get();
                }
            }
        }
        // Apply phase: each test uses the same mask as the read block that filled its value, so a
        // view is written only with a value read in this pass.
        if ((dirtyFlags & 0x68000L) != 0) {
            // Both calls get the same int, zero when no model is set; they run in this order on
            // every back-icon refresh.
            XmAdapter.setShowMsg(ivBack, toolbarViewModelIvBackGet);
            ViewAdapter.bindImage(ivBack, toolbarViewModelIvBackGet, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // The back click is installed with throttling fixed to false, unlike the right icon
            // and right text, which take their throttle flag from the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(ivBack, toolbarViewModelBackOnClick, false, null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            XmAdapter.setShowMsg(ivRight, toolbarViewModelRightIconGet);
            ViewAdapter.bindImage(ivRight, toolbarViewModelRightIconGet, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The command and its throttle flag are installed as one pair, so changing either one
            // re-installs the handler with the current value of both.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(ivRight, toolbarViewModelRightIconOnClickCommand, toolbarViewModelRightIconIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // The unread dot view gets a boolean here, while the icons pass an int and the right
            // text passes a CharSequence to the same setShowMsg name.
            XmAdapter.setShowMsg(mboundView6, toolbarViewModelUnReadCircleGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Only sets the child's count; the child's own views change when its bindings are
            // executed at the end of this pass.
            simpleCountBadgeLayout.setUnReadCount(toolbarViewModelUnReadCountGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The toolbar background follows the model's Drawable, and null when no model or field
            // is set.
            XmAdapter.setBackgroundDrawable(tbToolbar, toolbarViewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The second argument is the constant false; only the first follows isFitsSystem.
            XmAdapter.setToolbarPadding(tbToolbar, toolbarViewModelIsFitsSystemGet, false);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            tvLine.setVisibility(toolbarViewModelIsShowViewLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // The text is set first, then the same CharSequence, possibly null, goes to setShowMsg
            // for the same view.
            TextViewBindingAdapter.setText(tvRight, toolbarViewModelRightTextGet);
            XmAdapter.setShowMsg(tvRight, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // setTextColor with a ColorStateList: when the model has no right color, null is what
            // is passed.
            tvRight.setTextColor(toolbarViewModelRightColorGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // Enabled state follows hasEnable and defaults to false, so the right text is disabled
            // when no model is set.
            tvRight.setEnabled(toolbarViewModelHasEnableGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // A new rightTextClickCommand on the same model reaches the view only with bit 12, 17
            // or 18, since the command itself is a plain field.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvRight, toolbarViewModelRightTextOnClickCommand, toolbarViewModelRightTextIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // A zero size is passed when the model or titleSize is null; the adapter decides what
            // a zero size means.
            TextViewBindingAdapter.setTextSize(tvTitle, toolbarViewModelTitleSizeGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // Bold follows isBold on its own bit 16, apart from text, size and color.
            XmAdapter.setBoldTypeface(tvTitle, toolbarViewModelIsBoldGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // After this last view write, the badge binding executes its pending bindings, so the
            // count set above shows up in this same pass.
            tvTitle.setTextColor(toolbarViewModelTitleColorGet);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(simpleCountBadgeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.isFitsSystem
        flag 1 (0x2L): toolbarViewModel.titleColor
        flag 2 (0x4L): toolbarViewModel.hasEnable
        flag 3 (0x8L): toolbarViewModel.isShowViewLine
        flag 4 (0x10L): toolbarViewModel.titleText
        flag 5 (0x20L): toolbarViewModel.rightIcon
        flag 6 (0x40L): toolbarViewModel.rightText
        flag 7 (0x80L): simpleCountBadgeLayout
        flag 8 (0x100L): toolbarViewModel.unReadCircle
        flag 9 (0x200L): toolbarViewModel.rightIconIsThrottleFirst
        flag 10 (0x400L): toolbarViewModel.rightColor
        flag 11 (0x800L): toolbarViewModel.titleSize
        flag 12 (0x1000L): toolbarViewModel.rightTextIsThrottleFirst
        flag 13 (0x2000L): toolbarViewModel.background
        flag 14 (0x4000L): toolbarViewModel.unReadCount
        flag 15 (0x8000L): toolbarViewModel.ivBack
        flag 16 (0x10000L): toolbarViewModel.isBold
        flag 17 (0x20000L): toolbarViewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): isShowViewLine ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): isShowViewLine ? View.VISIBLE : View.GONE
    flag mapping end*/
}
