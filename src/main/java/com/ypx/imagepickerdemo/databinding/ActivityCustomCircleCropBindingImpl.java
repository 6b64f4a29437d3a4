/*
 * Connects XmCustomCropActivity to the circle-crop layout through dirty bits: 0x1 marks a showMask
 * change, 0x2 a new activity, 0x4 a full invalidate. setActivity and showMask notifications set
 * bits and request a rebind. executeBindings then takes and clears the bits under the object lock,
 * pushes the mask state to layoutFrame through XmAdapter.setShowMsg, and attaches cropCommand and
 * cancelCommand to the confirm button and cancel text. The mask refreshes on any bit, the click
 * commands only on 0x2 or 0x4.
 */
package com.ypx.imagepickerdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityCustomCircleCropBindingImpl extends ActivityCustomCircleCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the crop view is looked up by id, at slot 4; mapBindings fills slots 0 to 3 with
        // root, frame, cancel text and confirm button, as the constructor's casts expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ucrop, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton confirmButton;

    public ActivityCustomCircleCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root layout and the four views this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCircleCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the showMask observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.yalantis.ucrop.view.UCropView) bindings[4]
            );
        // Tags are cleared once the views are mapped, and invalidateAll then marks a first full
        // bind.
        this.layoutFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.confirmButton.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x4 alone passes both checks in
                // executeBindings, so the mask and commands are all bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.activity and returns false for any other id, telling the caller the variable
     * was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.ypx.imagepickerdemo.crop.XmCustomCropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.ypx.imagepickerdemo.crop.XmCustomCropActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMShowMask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so a mask change sets 0x1 and returns true to
     * request a rebind; other field ids are ignored.
     */
    private boolean onChangeActivityMShowMask(androidx.databinding.ObservableBoolean ActivityMShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableBoolean activityMShowMask = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityMShowMaskGet = false;
        BindingCommand activityCropCommand = null;
        BindingCommand activityCancelCommand = null;
        com.ypx.imagepickerdemo.crop.XmCustomCropActivity activity = mActivity;

        // Worked case: after showMask.set(false) the flags are 0x1, which passes this check but
        // not the 0x6 check, so only the mask is rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if (activity != null) {
                    // read activity.showMask
                    activityMShowMask = activity.showMask;
                }
                // Re-registering each pass moves the observer to the current activity's showMask,
                // or drops it when the activity is null, leaving the mask value false.
                updateRegistration(0, activityMShowMask);


                if (activityMShowMask != null) {
                    // read activity.showMask.get()
                    androidxDatabindingViewDataBindingSafeUnboxActivityMShowMaskGet = activityMShowMask.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (activity != null) {
                        // read activity.cropCommand and activity.cancelCommand
                        activityCropCommand = activity.cropCommand;
                        activityCancelCommand = activity.cancelCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.layoutFrame, androidxDatabindingViewDataBindingSafeUnboxActivityMShowMaskGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, activityCropCommand,
                false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, activityCancelCommand,
                false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showMask
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
