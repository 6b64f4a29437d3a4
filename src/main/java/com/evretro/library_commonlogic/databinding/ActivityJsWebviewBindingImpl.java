/*
 * Concrete binding for activity_js_webview that pushes the JsWebviewViewModel's toolbar view model
 * into the included toolbar binding. Setting the view model, invalidating, or a change in the
 * toolbar binding sets bits in a mask under this object's lock. executeBindings takes and clears
 * the mask, applies only the parts whose bits are set, and always lets the toolbar run its own
 * pending bindings.
 */
package com.evretro.library_commonlogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.library_commonlogic.BR;
import com.evretro.library_commonlogic.ui.js.JsWebviewViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class ActivityJsWebviewBindingImpl extends ActivityJsWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 layoutRootView, 2 timeout view, 3 included toolbar, 4 progress, 5
        // frame. The toolbar layout is included under slot 0 and bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar"}, new int[]{3}, new int[]{R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evretro.library_commonlogic.R.id.layout_timeout_loadsir, 2);
        sViewsWithIds.put(com.evretro.library_commonlogic.R.id.progress, 4);
        sViewsWithIds.put(com.evretro.library_commonlogic.R.id.layout_frame, 5);
    }

    /**
     * Dirty bits: 0x1 toolbar binding changed, 0x2 view model set, 0x4 full invalidate. Starting
     * at -1 marks every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJsWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityJsWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (View) bindings[2]
                , (XmLayoutCenterToolbarBinding) bindings[3]
                , (ProgressBar) bindings[4]
        );
        this.layoutRootView.setTag(null);
        // Links the included toolbar binding to this one as its parent.
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; 0x4 alone is enough to trigger every part of
            // executeBindings.
            mDirtyFlags = 4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((JsWebviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JsWebviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the only one, is the toolbar binding.
            case 0 :
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1; any single-property change returns false.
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
        // The JsWebviewViewModel is read through its ToolbarViewModel type, whose viewModel field
        // holds the toolbar's own view model.
        ToolbarViewModel viewModelVariable = mViewModel;
        ToolbarViewModel viewModelVariableToolbarViewModel = null;
        // Mask 0x6 means view model set or full invalidate. After invalidateAll, 4 & 6 = 4, so the
        // toolbar view model is pushed. A toolbar-only change gives 1 & 6 = 0 and skips this step.
        // A null view model passes null on.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelVariable != null) {
                    viewModelVariableToolbarViewModel = viewModelVariable.viewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutToolbar.setToolbarViewModel(viewModelVariableToolbarViewModel);
        }
        // Runs the toolbar's pending bindings every time, whatever the mask.
        executeBindingsOn(layoutToolbar);
    }
}
