/*
 * Implements the grey 4:3 camera item binding. Setters store variables, OR bits into mDirtyFlags
 * and call requestRebind; executeBindings then takes and clears the bits and updates only the
 * views those bits cover. setMsg and setShowCamera register their observables in slots 1 and 0, so
 * onFieldChange sets the same bits when the contents change. All access to mDirtyFlags happens
 * under synchronized(this). Construction maps the views and ends with invalidateAll to run one
 * full pass.
 */
package com.ypx.imagepickerdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListImageCamera43GreyBindingImpl extends ItemListImageCamera43GreyBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with an id but no binding expression, mapped to their array index; iv_1 goes to index
     * 3.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    // dirty bits: 1 showCamera, 2 msg, 4 list, 8 onClicklistener, 16 rebind all
    private long mDirtyFlags;

    /**
     * Root ConstraintLayout from index 0; it gets the click command and the showCamera-based
     * calls.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_1, 3);
    }

    public ItemListImageCamera43GreyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills 4 slots: 0 root, 1 ivUrl, 2 tv1 from binding tags, and 3 iv_1 from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notice marks bit 4 and returns true; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeList(ObservableList observableList, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Runs for slot 1 when the watched msg field notifies, so the next pass rereads the text.
     */
    private boolean onChangeMsg(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Runs for slot 0 and sets bit 1 so the next pass rereads the boolean.
     */
    private boolean onChangeShowCamera(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps a change made during
            // the update from being lost; it sets a new bit and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand bindingCommand = this.mOnClicklistener;
        ObservableBoolean observableBoolean = this.mShowCamera;
        ObservableField<String> observableField = this.mMsg;
        boolean z = false;
        // The masks pair bit 16 with one variable bit: 24 = 16|8 (click), 17 = 16|1 (showCamera),
        // 18 = 16|2 (msg). With flags 16 all three branches run; with flags 1 only the 17 branch
        // runs.
        long j2 = 24 & j;
        // z stays false when showCamera is null or its bit is clear.
        if ((17 & j) != 0 && observableBoolean != null) {
            z = observableBoolean.get();
        }
        // null when msg is null or neither bit 2 nor bit 16 is set; the null reaches tv1
        // unchanged.
        String str = ((18 & j) == 0 || observableField == null) ? null : observableField.get();
        if (j2 != 0) {
            // The same command goes to ivUrl and to the root.
            ViewAdapter.onClickCommand(this.ivUrl, bindingCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false, null);
        }
        if ((j & 17) != 0) {
            // Driven by z only; msg plays no part here.
            XmAdapter.setShowMsg(this.mboundView0, z);
            XmAdapter.setEmptyVisibility(this.mboundView0, z, true);
        }
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.tv1, str);
            XmAdapter.setShowMsg(this.tv1, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the first pass clears bit 16.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR; bit 16 alone matches every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is showCamera and slot 1 is msg, as registered by their setters; slot 2 goes to
        // the list handler, and any other slot returns false.
        if (i == 0) {
            return onChangeShowCamera((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeMsg((ObservableField) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeList((ObservableList) obj, i2);
    }

    @Override // com.ypx.imagepickerdemo.databinding.ItemListImageCamera43GreyBinding
    public void setList(@Nullable ObservableList observableList) {
        // mList is not read in executeBindings, so no bit is set and no rebind is asked for.
        this.mList = observableList;
    }

    @Override // com.ypx.imagepickerdemo.databinding.ItemListImageCamera43GreyBinding
    public void setMsg(@Nullable ObservableField<String> observableField) {
        // Moves the slot-1 listener to the new field, so changes to a field set earlier stop
        // reaching this binding.
        updateRegistration(1, observableField);
        this.mMsg = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override // com.ypx.imagepickerdemo.databinding.ItemListImageCamera43GreyBinding
    public void setOnClicklistener(@Nullable BindingCommand bindingCommand) {
        // A BindingCommand cannot notify, so there is no registration; bit 8 makes the next pass
        // re-attach it.
        this.mOnClicklistener = bindingCommand;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override // com.ypx.imagepickerdemo.databinding.ItemListImageCamera43GreyBinding
    public void setShowCamera(@Nullable ObservableBoolean observableBoolean) {
        // Same steps as setMsg, using slot 0 and bit 1.
        updateRegistration(0, observableBoolean);
        this.mShowCamera = observableBoolean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.showCamera);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Sets a variable by BR id; unknown ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.onClicklistener == i) {
            setOnClicklistener((BindingCommand) obj);
        } else if (BR.showCamera == i) {
            setShowCamera((ObservableBoolean) obj);
        } else if (BR.msg == i) {
            setMsg((ObservableField) obj);
        } else {
            if (BR.list != i) {
                return false;
            }
            setList((ObservableList) obj);
        }
        return true;
    }

    private ItemListImageCamera43GreyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (ImageView) objArr[3], (ShapeableImageView) objArr[1], (TextView) objArr[2]);
        // Overwritten with 16 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Clears the lookup tags once the views are found; setRootTag then ties the root to this
        // binding.
        this.ivUrl.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tv1.setTag(null);
        setRootTag(view);
        // Queues the first full pass, which shows null text and false for showCamera until the
        // setters run.
        invalidateAll();
    }
}
