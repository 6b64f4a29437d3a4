/*
 * Concrete binding for activity_photo_view. It renders the two variables as "curr/max" text on a
 * button view and pads that button with XmAdapter.setToolbarPadding. Setters and the ObservableInt
 * listener set bits in mDirtyFlags (0x1 curr, 0x2 max, 0x4 full invalidate) and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only what they touch.
 * setVariable routes BR ids to the matching setter.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.layout_line, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView1;

    public ActivityPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the listener on the mCurr ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (me.goldze.mvvmhabit.ui.photoview.HackyViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 text check and is also the only bit that reapplies the
                // padding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mCurr == variableId) {
            setMCurr((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.mMax == variableId) {
            setMMax((java.lang.Integer) variable);
        }
        else {
            // An unknown id returns false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCurr(@Nullable androidx.databinding.ObservableInt MCurr) {
        // Moves the change listener from the previous ObservableInt to the new one under local
        // field 0, so later value changes reach onFieldChange.
        updateRegistration(0, MCurr);
        this.mMCurr = MCurr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mCurr);
        super.requestRebind();
    }
    @Override
    public void setMMax(@Nullable java.lang.Integer MMax) {
        // No registration is made, because a plain Integer cannot report later changes.
        this.mMMax = MMax;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mMax);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mCurr slot registered in setMCurr.
                return onChangeMCurr((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCurr(androidx.databinding.ObservableInt MCurr, int fieldId) {
        // Only the whole-object id marks curr dirty; any other field id returns false and causes
        // no rebind.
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
        androidx.databinding.ObservableInt mCurr = mMCurr;
        java.lang.Integer mMax = mMMax;
        // Default used when mCurr is null, so the text then starts with 0.
        int mCurrGet = 0;
        java.lang.String mCurrGetJavaLangString = null;
        java.lang.String mCurrGetMMax = null;

        // Any of the three bits rebuilds the text. With mCurr holding 3 and mMax 10 it becomes
        // "3/10", and with mMax null it becomes "3/null".
        if ((dirtyFlags & 0x7L) != 0) {



                if (mCurr != null) {
                    // read mCurr.get()
                    mCurrGet = mCurr.get();
                }


                // read (mCurr.get()) + ("/")
                mCurrGetJavaLangString = (mCurrGet) + ("/");


                // read ((mCurr.get()) + ("/")) + (mMax)
                mCurrGetMMax = (mCurrGetJavaLangString) + (mMax);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mCurrGetMMax);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, not after setter or value changes, so construction
            // applies the padding once.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setToolbarPadding(this.mboundView1, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
