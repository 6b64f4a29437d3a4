/*
 * Binds the custom edit screen's views to an XmCustomEditActivity and a max count: the title shows
 * the current position as "n/max" and three text views forward clicks to the activity's commands.
 * Setters and the observed mCurr counter each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The counter is registered for observation only inside executeBindings, so its changes
 * reach onFieldChange only after a pass has run with a non-null activity.
 */
package com.ypx.imagepickerdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.style.custom.activity.XmCustomEditActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutCustomEditXmBindingImpl extends LayoutCustomEditXmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no bound values are looked up by id into fixed slots 5 to 8 of the mapped
        // array; slots 0 to 4 hold the root and the four text views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.layout_utils, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the mCurr value changed, 0x2 means max was set, 0x4 means activity was
     * set and 0x8 means a full invalidation; starting at -1 marks everything dirty until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutCustomEditXmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutCustomEditXmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Group) bindings[6], (ImageView) bindings[5], (FrameLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (ViewPager) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views have been mapped into the
        // array.
        this.mboundView0.setTag(null);
        this.tvCropUtils.setTag(null);
        this.tvNext.setTag(null);
        this.tvStickUtils.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass, so the title and click handlers are applied even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 on its own satisfies both the 0xc and 0xf checks in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id this layout does not declare returns false, so callers can tell the
        // value was ignored.
        if (BR.max == variableId) {
            setMax((Integer) variable);
        } else if (BR.activity == variableId) {
            setActivity((XmCustomEditActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMax(@Nullable Integer Max) {
        this.mMax = Max;
        synchronized (this) {
            // Bit 0x2 affects only the title; the click commands test 0xc and are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable XmCustomEditActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 refreshes both the click commands and the title, because both are read from
            // the activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityMCurr((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityMCurr(ObservableInt activityMCurr, int fieldId) {
        // Only a whole-object change notification marks the title dirty; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setter running during this
            // pass sets fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Max = mMax;
        XmCustomEditActivity Activity = mActivity;
        String activityMMaxJavaLangString = null;
        BindingCommand activityMShowCropCommand = null;
        String androidDatabindingCollectionTextViewAActivityMCurrAndroidDatabindingCollectionTextViewBjavaLangString = null;
        BindingCommand activityMNextCommand = null;
        BindingCommand activityMShowStickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (Activity != null) {
                        // read Activity.mShowCropCommand
                        activityMShowCropCommand = Activity.mShowCropCommand;
                        // read Activity.mNextCommand
                        activityMNextCommand = Activity.mNextCommand;
                        // read Activity.mShowStickCommand
                        activityMShowStickCommand = Activity.mShowStickCommand;
                    }
            }

            ObservableInt activityMCurr = null;
            if (Activity != null) {
                // read Activity.mCurr
                activityMCurr = Activity.mCurr;
            }
            // Registers the current mCurr as observed field 0, replacing any earlier one, so its
            // later changes call onFieldChange; a null activity leaves nothing observed.
            updateRegistration(0, activityMCurr);


            int activityMCurrGet = 0;
            if (activityMCurr != null) {
                // read Activity.mCurr.get()
                activityMCurrGet = activityMCurr.get();
            }
            // The position is shown 1-based: with mCurr at 0 and Max 9 the title becomes "1/9". A
            // null Max gives "1/null", and a null activity counts from 0, so the title starts with
            // "1/".
            int androidDatabindingCollectionTextViewAActivityMCurr = activityMCurrGet + 1;


            androidDatabindingCollectionTextViewAActivityMCurrAndroidDatabindingCollectionTextViewBjavaLangString = (androidDatabindingCollectionTextViewAActivityMCurr) + ("/");

            activityMMaxJavaLangString = (androidDatabindingCollectionTextViewAActivityMCurrAndroidDatabindingCollectionTextViewBjavaLangString) + (Max);
        }

        if ((dirtyFlags & 0xcL) != 0) {


            ViewAdapter.onClickCommand(this.tvCropUtils, activityMShowCropCommand, false, null);

            ViewAdapter.onClickCommand(this.tvNext, activityMNextCommand, false, null);

            ViewAdapter.onClickCommand(this.tvStickUtils, activityMShowStickCommand, false, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, activityMMaxJavaLangString);
        }
    }
}
