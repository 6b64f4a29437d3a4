/*
 * Implements the binding for layout_tool_mg_rv and forwards its two variables into the two
 * included layouts. The static tables place the includes in slots 1 and 2 and the indicator and
 * frame in slots 3 and 4, and the constructor pulls all five from mapBindings before marking
 * everything dirty. Setters and child-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those flags under the lock, passes the listener to
 * layoutSmRv and the view model to layoutToolbar when their bit or the invalidate-all bit is set,
 * and then runs the children's pending bindings.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class LayoutToolMgRvBindingImpl extends LayoutToolMgRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to cover slots 0 to 4. Slot 0, the root LinearLayout, hosts both includes, which
        // go to slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar", "layout_sm_rv"},
            new int[] {1, 2},
            new int[] {R.layout.xm_layout_center_toolbar,
                R.layout.layout_sm_rv});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take the slots after the includes: the indicator
        // gets 3 and the frame gets 4, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.layout_frame, 4);
    }

    public LayoutToolMgRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-element array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolMgRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed child bindings, which arrive as ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) bindings[2]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            );
        // Clears the layout tag on the root LinearLayout; setRootTag below then marks the root as
        // belonging to this binding.
        this.layoutLine.setTag(null);
        // Registering the included bindings makes them report changes back to this parent through
        // onFieldChange.
        setContainedBinding(this.layoutSmRv);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pushes both variables to the
        // children even if neither setter has been called; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 is part of both masks,
                // 0x14 and 0x18, used in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views are rebuilt in the same
        // pass.
        layoutToolbar.invalidateAll();
        layoutSmRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child, so the result is true if
            // anything anywhere in the tree still needs binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSmRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that matches neither variable, letting the caller tell that this
        // layout does not declare it.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSmRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar and id 1 is the list; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSmRv((me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar binding sets a dirty bit. No step in
        // executeBindings tests 0x1 alone, so the bit mainly keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSmRv(me.goldze.mvvmhabit.databinding.LayoutSmRvBinding LayoutSmRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's listener property, then schedules executeBindings,
        // which pushes the new value down.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so any flag set while binding runs
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.smart.SmartRefreshListener listener = mListener;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModel = mViewModel;
        // Mask 0x14 is listener (0x4) plus invalidate-all (0x10). After only setListener, the
        // flags are 0x4: 0x4 & 0x14 is non-zero, so the list is updated, while 0x4 & 0x18 is 0, so
        // the toolbar is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // The refresh listener is handed to the included list layout as that layout's
            // viewModel variable.
            layoutSmRv.setViewModel(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is viewModel (0x8) plus invalidate-all (0x10), so the toolbar gets a new
            // value only after setViewModel or a full invalidation.
            layoutToolbar.setToolbarViewModel(viewModel);
        }
        // Children run after their variables are assigned above, so they bind with the current
        // values in this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSmRv);
    }
    /**
     * Starts with all bits set before the constructor's invalidateAll replaces the value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layout_toolbar
        0x2L: layout_sm_rv
        0x4L: listener
        0x8L: viewModel
        0x10L: invalidate all
    */
}
