/*
 * Connects a frame layout, the linear layout and text button inside it, and an included list
 * layout to a DownManagePlayViewModel. Setting the view model, or a change in its logged-in
 * ObservableBoolean, sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * later takes those bits and pushes only the affected values into the views. The included list
 * binding is handled as a child: invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to it.
 */
package com.wellatro.components_download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.BR;

import me.goldze.mvvmhabit.R;

/**
 * Dirty bits used below: 0x1 is the included list binding, 0x2 the ObservableBoolean from
 * getLoggedIn, 0x4 the view model, and 0x8 a full invalidation.
 */
public class FragmentDownManagePlayBindingImpl extends FragmentDownManagePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the included layout_sm_rv sits inside the root view at index
        // 0 and is stored at slot 3, using the layout resource from the mvvmhabit R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_sm_rv"}, new int[] {3}, new int[] {R.layout.layout_sm_rv});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView2;
    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownManagePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-entry array: slots 0 to 2 hold this
        // layout's own views and slot 3 the included list binding, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownManagePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) bindings[3]
            );
        setContainedBinding(this.layoutSmRv);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings recomputes
        // every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        layoutSmRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSmRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_download.ui.manage.play.DownManagePlayViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_download.ui.manage.play.DownManagePlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread both the login command and the
            // logged-in flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSmRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSmRv((me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSmRv(me.goldze.mvvmhabit.databinding.LayoutSmRvBinding object, int fieldId) {
        // Only a whole-object change sets the bit; a change reported for one specific property id
        // returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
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
        // The flags are copied and reset inside one lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatro.components_download.ui.manage.play.DownManagePlayViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        boolean viewModelIsLoginGetBoolean0 = false;

        // Mask 0xe covers the logged-in flag (0x2), the view model (0x4) and full invalidation
        // (0x8); with 0x1 alone this block is skipped and only the included binding runs.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.getLoginCommand();
                }
            }

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelIsLogin = viewModel.getLoggedIn();
                }
                // Ties the current observable to local field 1, so its changes reach
                // onChangeViewModelIsLogin through case 1 of onFieldChange.
                updateRegistration(1, viewModelIsLogin);


                if (viewModelIsLogin != null) {
                    // read viewModel.loggedIn.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }

                // read !viewModel.loggedIn.get()
                viewModelIsLoginGetBoolean0 = !viewModelIsLoginGet;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Example: dirtyFlags 0x2 gives 0x2 & 0xe = 2, so this view is updated, while 0x2 &
            // 0xc = 0, so the click handler below is left as it was.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView1, viewModelIsLoginGetBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLoginCommand, false, null);
        }
        // Runs the included list binding's pending work as part of this same pass.
        executeBindingsOn(layoutSmRv);
    }
}
