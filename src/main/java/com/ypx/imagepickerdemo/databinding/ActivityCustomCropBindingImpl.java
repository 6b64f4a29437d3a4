/*
 * Binds the custom crop screen's views to one XmCropAllActvity variable. The selected crop ratio
 * colours four ratio labels, the loading flag is passed to the frame layout, and three commands
 * become click handlers. Inputs reach the binding through setActivity or through the activity's
 * cropType and loading observables. Each input sets a bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose inputs are dirty, and then writes them to the views. The bits are 0x1 for a
 * cropType change, 0x2 for a loading change, 0x4 for a new activity and 0x8 for a full
 * invalidation.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.crop.XmCropAllActvity;
import com.ypx.imagepickerdemo.entity.PickerCropEnum;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ActivityCustomCropBindingImpl extends ActivityCustomCropBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id: ucrop goes to slot 8 and layout_con
        // to slot 9 of the array that mapBindings builds.
        sViewsWithIds.put(R.id.ucrop, 8);
        sViewsWithIds.put(R.id.layout_con, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivConfirmCrop;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Collects the layout's 10 views (slots 0 to 9) into one array and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityCustomCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: cropType at local field 0 and
        // loading at local field 1, matching the indices used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.yalantis.ucrop.view.UCropView) bindings[8]
            );
        // Clears the binding tag that each of these views carried from the layout; the views keep
        // no tag afterwards.
        this.ivCloseCrop.setTag(null);
        this.layoutFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivConfirmCrop = (android.widget.ImageView) bindings[7];
        this.ivConfirmCrop.setTag(null);
        this.tvCrop11.setTag(null);
        this.tvCrop21.setTag(null);
        this.tvCrop34.setTag(null);
        this.tvCrop43.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty with 0x8, so the first pass sets click handlers, the mask state
        // and the label colours even before setActivity runs. With no activity, every colour is
        // white and every command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is part of every section mask (0xd, 0xe
                // and 0xc), so this bit alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not yet
            // been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The activity is the only variable this layout has. Any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.activity == variableId) {
            setActivity((com.ypx.imagepickerdemo.crop.XmCropAllActvity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ypx.imagepickerdemo.crop.XmCropAllActvity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in all three section masks, so a new activity causes cropType, loading
            // and the three commands to be read again.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding for BR.activity that the value changed; the
        // views themselves update only in executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for activity.cropType and 1 for
        // activity.loading. Returning true asks for a rebind; returning false leaves the views as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMPickerCropEnum((androidx.databinding.ObservableField<com.ypx.imagepickerdemo.entity.PickerCropEnum>) object, fieldId);
            case 1 :
                return onChangeActivityMShowMask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMPickerCropEnum(androidx.databinding.ObservableField<com.ypx.imagepickerdemo.entity.PickerCropEnum> ActivityMPickerCropEnum, int fieldId) {
        // Only a whole-object notification (BR._all) sets the cropType bit 0x1; a notification for
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMShowMask(androidx.databinding.ObservableBoolean ActivityMShowMask, int fieldId) {
        // Follows the same rule as cropType but sets bit 0x2 for the loading flag.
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being written sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvCrop43TextColor = 0;
        boolean activityMShowMaskGet = false;
        int tvCrop21TextColor = 0;
        int tvCrop34TextColor = 0;
        int tvCrop11TextColor = 0;
        // Read once into a local so that every section of this pass works with the same activity.
        XmCropAllActvity activity = mActivity;
        BindingCommand<PickerCropEnum> activityCropTypeCommand = null;
        ObservableField<PickerCropEnum> activityMPickerCropEnum = null;
        PickerCropEnum activityMPickerCropEnumGet = null;
        boolean activityMPickerCropEnumIsRect = false;
        BindingCommand activityConfirmCommand = null;
        boolean activityMPickerCropEnumIsThreeFour = false;
        boolean activityMPickerCropEnumIsFourThree = false;
        ObservableBoolean activityMShowMask = null;
        boolean activityMPickerCropEnumIsTwoOne = false;
        BindingCommand activityCancelCommand = null;

        // 0xf covers all four input bits. The inner masks choose what to recompute: 0xd for
        // cropType (0x1, 0x4, 0x8), 0xe for loading (0x2, 0x4, 0x8) and 0xc for the commands (0x4,
        // 0x8).
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if cropType holds TWO_ONE, only the TWO_ONE test is true, so tvCrop21 gets
            // color_main and the other three labels get color_white. If the activity, the field or
            // its value is null, all four tests are false and every label is white.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.cropType
                        activityMPickerCropEnum = activity.cropType;
                    }
                    // Registering on every pass points local field 0 at the current activity's
                    // cropType and replaces any listener on an earlier observable; passing null
                    // leaves nothing watched.
                    updateRegistration(0, activityMPickerCropEnum);


                    if (activityMPickerCropEnum != null) {
                        // read activity.cropType.get()
                        activityMPickerCropEnumGet = activityMPickerCropEnum.get();
                    }

                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.FOURE_THREE) : false
                    activityMPickerCropEnumIsFourThree = (activityMPickerCropEnumGet) != (null) ? (activityMPickerCropEnumGet.equals(PickerCropEnum.FOURE_THREE)) : false;
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.RECT) : false
                    activityMPickerCropEnumIsRect = (activityMPickerCropEnumGet) != (null) ? (activityMPickerCropEnumGet.equals(PickerCropEnum.RECT)) : false;
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.TWO_ONE) : false
                    activityMPickerCropEnumIsTwoOne = (activityMPickerCropEnumGet) != (null) ? (activityMPickerCropEnumGet.equals(PickerCropEnum.TWO_ONE)) : false;
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.THREE_FOUR) : false
                    activityMPickerCropEnumIsThreeFour = (activityMPickerCropEnumGet) != (null) ? (activityMPickerCropEnumGet.equals(PickerCropEnum.THREE_FOUR)) : false;
                // The bits 0x10 to 0x800 only record, in the local copy, which side of each
                // comparison was taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityMPickerCropEnumIsFourThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityMPickerCropEnumIsRect) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityMPickerCropEnumIsTwoOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityMPickerCropEnumIsThreeFour) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.RECT) : false ? @color/color_main : @color/color_white
                    tvCrop11TextColor = ((activityMPickerCropEnumIsRect) ? (getColorFromResource(tvCrop11, R.color.color_main)) : (getColorFromResource(tvCrop11, R.color.color_white)));
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.FOURE_THREE) : false ? @color/color_main : @color/color_white
                    tvCrop43TextColor = ((activityMPickerCropEnumIsFourThree) ? (getColorFromResource(tvCrop43, R.color.color_main)) : (getColorFromResource(tvCrop43, R.color.color_white)));
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.TWO_ONE) : false ? @color/color_main : @color/color_white
                    tvCrop21TextColor = ((activityMPickerCropEnumIsTwoOne) ? (getColorFromResource(tvCrop21, R.color.color_main)) : (getColorFromResource(tvCrop21, R.color.color_white)));
                    // read activity.cropType.get() != null ? activity.cropType.get().equals(com.ypx.imagepickerdemo.entity.PickerCropEnum.THREE_FOUR) : false ? @color/color_main : @color/color_white
                    tvCrop34TextColor = ((activityMPickerCropEnumIsThreeFour) ? (getColorFromResource(tvCrop34, R.color.color_main)) : (getColorFromResource(tvCrop34, R.color.color_white)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (activity != null) {
                        // read activity.loading
                        activityMShowMask = activity.loading;
                    }
                    // Re-registers loading as local field 1 in the same way; changes to it set bit
                    // 0x2.
                    updateRegistration(1, activityMShowMask);


                    // activityMShowMaskGet stays false when there is no activity or no loading
                    // field, so the frame is then bound with false.
                    if (activityMShowMask != null) {
                        // read activity.loading.get()
                        activityMShowMaskGet = activityMShowMask.get();
                    }
            }
            // Commands are read only for bits 0x4 or 0x8. Assigning a new command object to the
            // activity's field has no effect on the views until setActivity or invalidateAll runs
            // again.
            if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read activity.cropTypeCommand
                    activityCropTypeCommand = activity.cropTypeCommand;
                    // read activity.confirmCommand
                    activityConfirmCommand = activity.confirmCommand;
                    // read activity.cancelCommand
                    activityCancelCommand = activity.cancelCommand;
                }
            }
        }
        // All view writes come after all reads, and each write is guarded by the same mask as the
        // value it uses, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0xcL) != 0) {

            // Close and confirm pass no argument. With no activity their commands are null and are
            // passed on as null.
            ViewAdapter.onClickCommand(this.ivCloseCrop, activityCancelCommand, false, null);
            ViewAdapter.onClickCommand(this.ivConfirmCrop, activityConfirmCommand, false, null);
            // Every ratio label shares cropTypeCommand and differs only in the PickerCropEnum
            // constant it supplies; adding a ratio needs a label, a constant and a matching line
            // here.
            ViewAdapter.onClickCommand(this.tvCrop11, activityCropTypeCommand, true, PickerCropEnum.RECT);
            ViewAdapter.onClickCommand(this.tvCrop21, activityCropTypeCommand, true, PickerCropEnum.TWO_ONE);
            ViewAdapter.onClickCommand(this.tvCrop34, activityCropTypeCommand, true, PickerCropEnum.THREE_FOUR);
            ViewAdapter.onClickCommand(this.tvCrop43, activityCropTypeCommand, true, PickerCropEnum.FOURE_THREE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Re-evaluated only when the activity or its loading flag changes.
            XmAdapter.setShowMsg(this.layoutFrame, activityMShowMaskGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Colours change only when cropType or the activity changes; a loading change never
            // repaints the labels.
            this.tvCrop11.setTextColor(tvCrop11TextColor);
            this.tvCrop21.setTextColor(tvCrop21TextColor);
            this.tvCrop34.setTextColor(tvCrop34TextColor);
            this.tvCrop43.setTextColor(tvCrop43TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
