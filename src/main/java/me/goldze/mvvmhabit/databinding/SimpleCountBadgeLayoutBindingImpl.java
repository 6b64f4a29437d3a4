/*
 * Keeps the root TextView of simple_count_badge_layout in step with an int unread count. Two dirty
 * bits drive it: 0x1 from setUnReadCount and 0x2 from invalidateAll. Either bit makes
 * executeBindings, which first takes and clears the mask under the lock, rewrite both the text and
 * the visibility.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

/**
 * Binding for simple_count_badge_layout, the unread-count badge of the toolbars. The count is
 * shown as text and the badge is gone while it is 0.
 */
public class SimpleCountBadgeLayoutBindingImpl extends SimpleCountBadgeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SimpleCountBadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is mapped, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleCountBadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind once the view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, which is enough because 0x2 alone
                // passes the 0x3 test.
                mDirtyFlags = 0x2L;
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
        if (BR.unReadCount == variableId) {
            // Unboxes the value, so it must be a non-null Integer: null throws
            // NullPointerException and any other type throws ClassCastException.
            setUnReadCount(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnReadCount(int UnReadCount) {
        this.mUnReadCount = UnReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then requests the rebind that updates the
        // view.
        notifyPropertyChanged(BR.unReadCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unReadCount = mUnReadCount;
        java.lang.String countText = null;
        // Example: a count of 12 gives "12" and VISIBLE. A count of 0 gives "0" and GONE, so the
        // text is still set while the view is hidden. A count of -1 is GONE too.
        int countVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read String.valueOf(unReadCount)
                countText = java.lang.String.valueOf(unReadCount);
                // read unReadCount > 0 ? View.VISIBLE : View.GONE
                countVisibility = ((unReadCount) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Uses the same mask test as above, so text and visibility are never updated apart.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, countText);
            this.mboundView0.setVisibility(countVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unReadCount
        flag 1 (0x2L): null
    flag mapping end*/
}
