/*
 * Keeps the toolbar dialog's views in step with a ToolbarViewModel by using a bit mask of pending
 * changes. Replacing the model, or a whole-object change in any of its eleven observable fields,
 * sets a bit and asks for a rebind. executeBindings then takes and clears the mask under the lock
 * and re-reads only the fields whose bits are set. It re-registers listeners on the current
 * observables and pushes the values into the title, right text, right icon and divider line.
 * Listener slots 0 to 10 in executeBindings, the cases in onFieldChange and bits 0x1 to 0x400 must
 * stay aligned, or changes will mark the wrong views dirty.
 */
package me.goldze.mvvmhabit.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class XmLayoutToolbarDialogBindingImpl extends XmLayoutToolbarDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Space is located by id, at index 5. The five views with expressions are found
        // by their binding tags at indices 0 to 4, and this matches the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.space, 5);
    }

    public XmLayoutToolbarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views into an array in the index order the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private XmLayoutToolbarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags used to find the views are cleared once the views are held. The space
        // was found by id and is not touched.
        this.ivRight.setTag(null);
        this.layoutToolbarCon.setTag(null);
        this.tvLine.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every model value into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12, but every view-update mask in executeBindings includes 0x1000,
                // so all views refresh. For example, 0x1000 & 0x1900 is nonzero, so the right icon
                // is rebound. Assigning instead of OR-ing is enough because this single bit
                // already covers every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because listener callbacks may set bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolbarViewModel belongs to this layout. Any other id returns false, so a caller
        // can tell the variable was not applied.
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
        // Bit 11 (0x800) is also in every update mask. Swapping the model therefore re-reads all
        // eleven fields and moves each listener slot onto the new model's observables.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding's own property are told first, then the view update is
        // scheduled for the next frame.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A return
        // of true tells the caller a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightTextIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelHasEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelIsShowViewLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelIsBold((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) by setting bit 0. Notifications naming a
     * specific field id are ignored and request no rebind. The ten handlers below follow the same
     * pattern, each setting the bit shown in the flag mapping.
     */
    private boolean onChangeToolbarViewModelRightIconIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightIconIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives only the right text colour.
     */
    private boolean onChangeToolbarViewModelRightColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ToolbarViewModelRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the title text size.
     */
    private boolean onChangeToolbarViewModelTitleSize(androidx.databinding.ObservableInt ToolbarViewModelTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) shares a block with the right text's click command, because both go into one
     * click-binding call.
     */
    private boolean onChangeToolbarViewModelRightTextIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightTextIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives only the enabled state of the right text.
     */
    private boolean onChangeToolbarViewModelHasEnable(androidx.databinding.ObservableBoolean ToolbarViewModelHasEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the divider line's visibility.
     */
    private boolean onChangeToolbarViewModelIsShowViewLine(androidx.databinding.ObservableBoolean ToolbarViewModelIsShowViewLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableInt ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives the title typeface.
     */
    private boolean onChangeToolbarViewModelIsBold(androidx.databinding.ObservableBoolean ToolbarViewModelIsBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A change that arrives
            // while views are updating then sets fresh bits and triggers another pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so this pass reads every field from the same model even if
        // setToolbarViewModel runs meanwhile.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults are what a view receives when the model or one of its fields is null:
        // false for flags, 0 for ints and null for colours and text.
        ObservableBoolean toolbarViewModelRightIconIsThrottleFirst = null;
        boolean toolbarViewModelRightIconIsThrottleFirstGet = false;
        BindingCommand toolbarViewModelRightIconClickCommand = null;
        ObservableBoolean toolbarViewModelRightTextIsThrottleFirst = null;
        boolean toolbarViewModelRightTextIsThrottleFirstGet = false;
        BindingCommand toolbarViewModelRightTextClickCommand = null;
        ObservableField<ColorStateList> toolbarViewModelRightColor = null;
        ColorStateList toolbarViewModelRightColorGet = null;
        ObservableInt toolbarViewModelTitleSize = null;
        int toolbarViewModelTitleSizeGet = 0;
        ObservableField<ColorStateList> toolbarViewModelTitleColor = null;
        ColorStateList toolbarViewModelTitleColorGet = null;
        ObservableBoolean toolbarViewModelHasEnable = null;
        boolean toolbarViewModelHasEnableGet = false;
        ObservableBoolean toolbarViewModelIsShowViewLine = null;
        boolean toolbarViewModelIsShowViewLineGet = false;
        int toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = 0;
        ObservableField<CharSequence> toolbarViewModelTitleText = null;
        CharSequence toolbarViewModelTitleTextGet = null;
        ObservableInt toolbarViewModelRightIcon = null;
        int toolbarViewModelRightIconGet = 0;
        ObservableField<CharSequence> toolbarViewModelRightText = null;
        CharSequence toolbarViewModelRightTextGet = null;
        ObservableBoolean toolbarViewModelIsBold = null;
        boolean toolbarViewModelIsBoldGet = false;

        // 0x1fff covers bits 0 to 12. When none of them is set, nothing is read, and every update
        // block below is skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is bit 0, or a model swap, or a full invalidate. The icon's click command is
            // read together with its throttle flag because a single adapter call takes both.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconIsThrottleFirst
                        toolbarViewModelRightIconIsThrottleFirst = toolbarViewModel.rightIconIsThrottleFirst;
                        // read toolbarViewModel.rightIconClickCommand
                        toolbarViewModelRightIconClickCommand = toolbarViewModel.rightIconClickCommand;
                    }
                // Runs even when the observable is null, so a model replaced by null releases this
                // slot instead of keeping the old listener.
                updateRegistration(0, toolbarViewModelRightIconIsThrottleFirst);


                    // read toolbarViewModel.rightIconIsThrottleFirst.get()
                    toolbarViewModelRightIconIsThrottleFirstGet = toolbarViewModelRightIconIsThrottleFirst != null ? toolbarViewModelRightIconIsThrottleFirst.get() : false;
            }

            // 0x1808 is bit 3 plus bits 11 and 12. The right text's command and throttle flag are
            // re-read together.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextClickCommand
                        toolbarViewModelRightTextClickCommand = toolbarViewModel.rightTextClickCommand;
                        // read toolbarViewModel.rightTextIsThrottleFirst
                        toolbarViewModelRightTextIsThrottleFirst = toolbarViewModel.rightTextIsThrottleFirst;
                    }
                updateRegistration(3, toolbarViewModelRightTextIsThrottleFirst);


                    // read toolbarViewModel.rightTextIsThrottleFirst.get()
                    toolbarViewModelRightTextIsThrottleFirstGet = toolbarViewModelRightTextIsThrottleFirst != null ? toolbarViewModelRightTextIsThrottleFirst.get() : false;
            }

            // 0x1802 is bit 1 plus bits 11 and 12. It rechecks the right text colour.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightColor
                        toolbarViewModelRightColor = toolbarViewModel.rightColor;
                    }
                updateRegistration(1, toolbarViewModelRightColor);


                    // read toolbarViewModel.rightColor.get()
                    toolbarViewModelRightColorGet = toolbarViewModelRightColor != null ? toolbarViewModelRightColor.get() : null;
            }

            // 0x1804 is bit 2 plus bits 11 and 12. A missing titleSize yields 0.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleSize
                        toolbarViewModelTitleSize = toolbarViewModel.titleSize;
                    }
                updateRegistration(2, toolbarViewModelTitleSize);


                    // read toolbarViewModel.titleSize.get()
                    toolbarViewModelTitleSizeGet = toolbarViewModelTitleSize != null ? toolbarViewModelTitleSize.get() : 0;
            }

            // 0x1810 is bit 4 plus bits 11 and 12. It rechecks the title colour.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleColor
                        toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                    }
                updateRegistration(4, toolbarViewModelTitleColor);


                    // read toolbarViewModel.titleColor.get()
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor != null ? toolbarViewModelTitleColor.get() : null;
            }

            // 0x1820 is bit 5 plus bits 11 and 12. A missing hasEnable reads as false, which
            // leaves the right text disabled.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.hasEnable
                        toolbarViewModelHasEnable = toolbarViewModel.hasEnable;
                    }
                updateRegistration(5, toolbarViewModelHasEnable);


                    // read toolbarViewModel.hasEnable.get()
                    toolbarViewModelHasEnableGet = toolbarViewModelHasEnable != null ? toolbarViewModelHasEnable.get() : false;
            }

            // 0x1840 is bit 6 plus bits 11 and 12. It decides whether the divider line shows.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.isShowViewLine
                        toolbarViewModelIsShowViewLine = toolbarViewModel.isShowViewLine;
                    }
                updateRegistration(6, toolbarViewModelIsShowViewLine);


                    // read toolbarViewModel.isShowViewLine.get()
                    toolbarViewModelIsShowViewLineGet = toolbarViewModelIsShowViewLine != null ? toolbarViewModelIsShowViewLine.get() : false;
                // Bits 13 and 14 go only into the local copy, recording which visibility constant
                // was picked. The stored mask never receives them, and no update mask below tests
                // them.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(toolbarViewModelIsShowViewLineGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read (toolbarViewModel.isShowViewLine.get()) ? (View.VISIBLE) : (View.GONE)
                toolbarViewModelIsShowViewLineViewVISIBLEViewGONE = ((toolbarViewModelIsShowViewLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1880 is bit 7 plus bits 11 and 12. It re-reads the title text.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                updateRegistration(7, toolbarViewModelTitleText);


                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText != null ? toolbarViewModelTitleText.get() : null;
            }

            // 0x1900 is bit 8 plus bits 11 and 12. A missing rightIcon yields resource id 0.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                updateRegistration(8, toolbarViewModelRightIcon);


                    // read toolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon != null ? toolbarViewModelRightIcon.get() : 0;
            }

            // 0x1a00 is bit 9 plus bits 11 and 12. It re-reads the right text, which feeds two
            // adapter calls below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                updateRegistration(9, toolbarViewModelRightText);


                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText != null ? toolbarViewModelRightText.get() : null;
            }

            // 0x1c00 is bit 10 plus bits 11 and 12. A missing isBold reads as false.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.isBold
                        toolbarViewModelIsBold = toolbarViewModel.isBold;
                    }
                updateRegistration(10, toolbarViewModelIsBold);


                    // read toolbarViewModel.isBold.get()
                    toolbarViewModelIsBoldGet = toolbarViewModelIsBold != null ? toolbarViewModelIsBold.get() : false;
            }
        }
        // The same icon id feeds both adapters, so with no model or no rightIcon both receive 0.
        if ((dirtyFlags & 0x1900L) != 0) {

            XmAdapter.setShowMsg(this.ivRight, toolbarViewModelRightIconGet);
            ViewAdapter.bindImage(this.ivRight, toolbarViewModelRightIconGet, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Without a model, the command passed is null and the throttle flag is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, toolbarViewModelRightIconClickCommand, toolbarViewModelRightIconIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvLine.setVisibility(toolbarViewModelIsShowViewLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The same text is first set and then passed to XmAdapter.setShowMsg. With no model,
            // both receive null.
            TextViewBindingAdapter.setText(this.tvRight, toolbarViewModelRightTextGet);
            XmAdapter.setShowMsg(this.tvRight, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.tvRight.setTextColor(toolbarViewModelRightColorGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The right text is disabled whenever hasEnable is false or absent.
            this.tvRight.setEnabled(toolbarViewModelHasEnableGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Uses the same adapter as the icon's click binding, with the right text's own command
            // and throttle flag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRight, toolbarViewModelRightTextClickCommand, toolbarViewModelRightTextIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The int read from the model is widened to float by this call.
            TextViewBindingAdapter.setTextSize(this.tvTitle, toolbarViewModelTitleSizeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The title's typeface follows isBold, and the update runs only when bits 10, 11 or 12
            // are set.
            XmAdapter.setBoldTypeface(this.tvTitle, toolbarViewModelIsBoldGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Runs only when the title text, the model or a full invalidate is pending, so other
            // field changes leave the title text untouched.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tvTitle.setTextColor(toolbarViewModelTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconIsThrottleFirst
        flag 1 (0x2L): toolbarViewModel.rightColor
        flag 2 (0x4L): toolbarViewModel.titleSize
        flag 3 (0x8L): toolbarViewModel.rightTextIsThrottleFirst
        flag 4 (0x10L): toolbarViewModel.titleColor
        flag 5 (0x20L): toolbarViewModel.hasEnable
        flag 6 (0x40L): toolbarViewModel.isShowViewLine
        flag 7 (0x80L): toolbarViewModel.titleText
        flag 8 (0x100L): toolbarViewModel.rightIcon
        flag 9 (0x200L): toolbarViewModel.rightText
        flag 10 (0x400L): toolbarViewModel.isBold
        flag 11 (0x800L): toolbarViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): android.view.View.GONE
        flag 14 (0x4000L): android.view.View.VISIBLE
    flag mapping end*/
}
