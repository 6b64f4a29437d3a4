/*
 * Binds one list cell, whose root is a ConstraintLayout, to four variables: a click command, an
 * observable camera flag, an observable message and an observable list. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and writes only the affected values into ivUrl, the root and tv1. The camera flag and
 * the message are registered through updateRegistration, so a change inside them arrives at
 * onFieldChange, which sets the same bits as the setters. The constructor's invalidateAll sets the
 * full-refresh bit, so the first pass writes every view.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListImageCameraBindingImpl extends ItemListImageCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; iv_1 lands in slot 3 of
        // the bindings array, after the root (0) and the two bound views (1 and 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListImageCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, ivUrl, tv1 and iv_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListImageCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange;
        // the casts expect slots 3, 1 and 2 to hold exactly these view types.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets 0x10, a bit that every mask in executeBindings contains, so the first pass binds
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone satisfies every mask; for example
                // 0x10 & 0x12 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.showCamera == variableId) {
            setShowCamera((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.list == variableId) {
            setList((androidx.databinding.ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // 0x8 is the click-command bit; executeBindings rebinds both click targets when it
            // sees 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    @Override
    public void setShowCamera(@Nullable androidx.databinding.ObservableBoolean ShowCamera) {
        // Ties slot 0 to the new ObservableBoolean, so later changes to it reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ShowCamera);
        this.mShowCamera = ShowCamera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCamera);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> Msg) {
        // Ties slot 1 to the new ObservableField, so its changes reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable androidx.databinding.ObservableList List) {
        // Only the field is stored here; no bit is set and no rebind is requested.
        this.mList = List;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Unknown ids return false,
        // which signals that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeShowCamera((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowCamera(androidx.databinding.ObservableBoolean ShowCamera, int fieldId) {
        // Only a whole-object change (BR._all) sets the showCamera bit; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsg(androidx.databinding.ObservableField<java.lang.String> Msg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableList List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running at the same time
        // either lands in this copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When an observable is null these defaults stay in place: showCameraGet false and msgGet
        // null. Those defaults are still written to the views.
        boolean showCameraGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String msgGet = null;
        androidx.databinding.ObservableField<java.lang.String> msg = mMsg;
        androidx.databinding.ObservableBoolean showCamera = mShowCamera;

        // 0x11 is showCamera (0x1) or full refresh (0x10). After only setMsg the flags are 0x2,
        // and 0x2 & 0x11 is 0, so the camera flag is neither read nor rebound.
        if ((dirtyFlags & 0x11L) != 0) {

                if (showCamera != null) {
                    // read showCamera.get()
                    showCameraGet = showCamera.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (msg != null) {
                    // read msg.get()
                    msgGet = msg.get();
                }
        }
        // 0x18 is the click command or full refresh; the same command goes to ivUrl and to the
        // root, each with false and a null parameter.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.ivUrl, onClicklistener, false, (java.lang.Object)null);
            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, (java.lang.Object)null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both adapters receive the same showCameraGet that was read under the same 0x11 mask.
            XmAdapter.setShowMsg(this.mboundView0, showCameraGet);
            XmAdapter.setEmptyVisibility(this.mboundView0, showCameraGet, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // tv1 receives the text, and the same string is also passed to XmAdapter.setShowMsg.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, msgGet);
            XmAdapter.setShowMsg(this.tv1, msgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCamera
        flag 1 (0x2L): msg
        flag 2 (0x4L): list
        flag 3 (0x8L): onClicklistener
        flag 4 (0x10L): null
    flag mapping end*/
}
