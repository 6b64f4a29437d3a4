/*
 * Keeps a search-history row in step with its four variables by recording each change as a bit in
 * mDirtyFlags and applying the changes in executeBindings. Each setter stores its value, sets its
 * bit (isShow 0x1, delete command 0x2, entity 0x4, row command 0x8) and requests a rebind.
 * invalidateAll sets 0x10, which every mask in executeBindings includes, so a full pass updates
 * all views. The isShow flag is also watched as observable field 0, so a new value marks 0x1
 * through onFieldChange without a setter call. executeBindings takes and clears the flags under
 * the lock, then touches only the views whose masks match.
 */
package com.evretro.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.evretro.module_search.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListSearchHistoryBindingImpl extends ItemListSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final SleLinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    // State variables
    private long mDirtyFlags = -1L;

    public ItemListSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the layout into an array: index 0 the root, 1 the
        // title, 2 the plain view, 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views are held in fields. The root instead
        // gets the binding's own tag, so the binding can be found from the view later.
        this.ivIcon.setTag(null);
        this.mboundView0 = (SleLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x10 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.onDeleteClicklistener == variableId) {
            setOnDeleteClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((xm.xxg.http.room.entity.SearchHistoryLocalEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Moves the listener in observable slot 0 from the previous flag to the new one, so later
        // changes of the new flag reach onChangeIsShow.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnDeleteClicklistener) {
        this.mOnDeleteClicklistener = OnDeleteClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable xm.xxg.http.room.entity.SearchHistoryLocalEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only a whole-object notification marks the flag dirty, and this is how an
        // ObservableBoolean reports a new value. Any other field id is ignored and returns false.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean androidxDatabindingObservableIsShow = mIsShow;
        java.lang.String javaLangStringEntityContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand MeGoldzeMvvmhabitBindingCommandBindingCommandOnDeleteClicklistenerMOnDeleteClicklistener = mOnDeleteClicklistener;
        xm.xxg.http.room.entity.SearchHistoryLocalEntity mEntity = this.mEntity;
        boolean androidxDatabindingObservableIsShowGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener = mOnClicklistener;
        boolean androidxDatabindingObservableIsShowAndroidxDatabindingObservableIsShowGetBoolean0 = false;

        // A null flag leaves the read value false, so the icon receives false and the plain view
        // receives true. With the flag true, the two receive true and false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (androidxDatabindingObservableIsShow != null) {
                // read IsShow.get()
                androidxDatabindingObservableIsShowGet = androidxDatabindingObservableIsShow.get();
            }

            // read !IsShow.get()
            androidxDatabindingObservableIsShowAndroidxDatabindingObservableIsShowGetBoolean0 = !androidxDatabindingObservableIsShowGet;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Entity content is read only when the entity changed or on a full pass (0x14). A null
            // entity leaves the title text null.
            if ((dirtyFlags & 0x14L) != 0) {
                if (mEntity != null) {
                    // read Entity.content
                    javaLangStringEntityContent = mEntity.getContent();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
                XmAdapter.setShowMsg(this.ivIcon, androidxDatabindingObservableIsShowGet);
                XmAdapter.setShowMsg(this.mboundView2, androidxDatabindingObservableIsShowAndroidxDatabindingObservableIsShowGetBoolean0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Mask 0x16 re-binds the delete command when it or the entity changes, because the
                // entity is the value passed along with the click. Example: setEntity alone gives
                // flags 0x4. That matches 0x16, 0x1c and 0x14 but not 0x11, so both clicks and the
                // title update while the visibility pair is left untouched.
                ViewAdapter.onClickCommand(this.ivIcon, MeGoldzeMvvmhabitBindingCommandBindingCommandOnDeleteClicklistenerMOnDeleteClicklistener, false, mEntity);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                ViewAdapter.onClickCommand(this.mboundView0, MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener, false, mEntity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringEntityContent);
        }
    }
}
