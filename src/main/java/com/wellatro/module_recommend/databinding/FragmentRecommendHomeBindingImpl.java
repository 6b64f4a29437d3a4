/*
 * Implements the recommend-home binding with a single bound view. The toolbar at slot 1 receives
 * XmAdapter.setToolbarPadding whenever bit 0x2 is set, and only invalidateAll sets that bit. The
 * other views are located by resource id and handed to the base class unchanged. The view model
 * can be stored and read back, but executeBindings never reads it, so nothing is registered for
 * observation and onFieldChange always returns false.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;
import com.wellatro.module_recommend.ui.RecommendHomeViewModel;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.widget.vp2.ViewPage2FrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentRecommendHomeBindingImpl extends FragmentRecommendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 2 to 10 are found by resource id; slot 0 (root frame) and slot 1 (toolbar) are
        // found through tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line, 2);
        sViewsWithIds.put(R.id.layout_toolbar_con, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.iv_un_read, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.layout_frame, 9);
        sViewsWithIds.put(R.id.vp2, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRecommendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which has nothing to handle.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ShapeableImageView) bindings[7]
            , (ViewPage2FrameLayout) bindings[9]
            , (SleLinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (MagicIndicator) bindings[4]
            , (Toolbar) bindings[1]
            , (ViewPager2) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is the one view executeBindings writes to, so its locating tag is removed
        // after lookup.
        this.tbToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so every invalidate reapplies the
                // toolbar padding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide.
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
        if (BR.viewModel == variableId) {
            setViewModel((RecommendHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendHomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // a view model does not by itself cause executeBindings to run.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidate that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is non-zero, so the padding
        // is applied; a pass with 0x2 clear changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            XmAdapter.setToolbarPadding(this.tbToolbar, true, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
