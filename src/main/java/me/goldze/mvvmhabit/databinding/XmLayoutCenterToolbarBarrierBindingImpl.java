package me.goldze.mvvmhabit.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class XmLayoutCenterToolbarBarrierBindingImpl extends XmLayoutCenterToolbarBarrierBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"simple_count_badge_layout"}, new int[]{8}, new int[]{me.goldze.mvvmhabit.R.layout.simple_count_badge_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.space_1, 9);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.barrier, 10);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.space, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;

    public XmLayoutCenterToolbarBarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private XmLayoutCenterToolbarBarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (me.goldze.mvvmhabit.databinding.SimpleCountBadgeLayoutBinding) bindings[8]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.layoutToolbarCon.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.simpleCountBadgeLayout);
        this.tbToolbar.setTag(null);
        this.tvLine.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        simpleCountBadgeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleCountBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((me.goldze.mvvmhabit.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleCountBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelIsFitsSystem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelTitleColor((androidx.databinding.ObservableField<ColorStateList>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelHasEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelIsShowViewLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeSimpleCountBadgeLayout((me.goldze.mvvmhabit.databinding.SimpleCountBadgeLayoutBinding) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelUnReadCircle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelRightIconIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightColor((androidx.databinding.ObservableField<ColorStateList>) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelRightTextIsThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeToolbarViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeToolbarViewModelUnReadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeToolbarViewModelIvBack((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeToolbarViewModelIsBold((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelIsFitsSystem(androidx.databinding.ObservableBoolean ToolbarViewModelIsFitsSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleColor(androidx.databinding.ObservableField<ColorStateList> ToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelHasEnable(androidx.databinding.ObservableBoolean ToolbarViewModelHasEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelIsShowViewLine(androidx.databinding.ObservableBoolean ToolbarViewModelIsShowViewLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableInt ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.CharSequence> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleCountBadgeLayout(me.goldze.mvvmhabit.databinding.SimpleCountBadgeLayoutBinding SimpleCountBadgeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelUnReadCircle(androidx.databinding.ObservableBoolean ToolbarViewModelUnReadCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightIconIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightColor(androidx.databinding.ObservableField<ColorStateList> ToolbarViewModelRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSize(androidx.databinding.ObservableInt ToolbarViewModelTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextIsThrottleFirst(androidx.databinding.ObservableBoolean ToolbarViewModelRightTextIsThrottleFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelUnReadCount(androidx.databinding.ObservableInt ToolbarViewModelUnReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelIvBack(androidx.databinding.ObservableInt ToolbarViewModelIvBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelIsBold(androidx.databinding.ObservableBoolean ToolbarViewModelIsBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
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
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelUnReadCountGet = 0;
        boolean toolbarViewModelRightIconIsThrottleFirstGet = false;
        ColorStateList toolbarViewModelTitleColorGet = null;
        ColorStateList toolbarViewModelRightColorGet = null;
        int toolbarViewModelIvBackGet = 0;
        int toolbarViewModelRightIconGet = 0;
        boolean toolbarViewModelUnReadCircleGet = false;
        CharSequence toolbarViewModelTitleTextGet = null;
        boolean toolbarViewModelIsFitsSystemGet = false;
        BindingCommand toolbarViewModelBackOnClick = null;
        boolean toolbarViewModelHasEnableGet = false;
        CharSequence toolbarViewModelRightTextGet = null;
        boolean toolbarViewModelIsBoldGet = false;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        int toolbarViewModelIsShowViewLineVisibility = 0;
        Drawable toolbarViewModelBackgroundGet = null;
        int toolbarViewModelTitleSizeGet = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        boolean toolbarViewModelRightTextIsThrottleFirstGet = false;

        if ((dirtyFlags & 0x7ff7fL) != 0) {

            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableBoolean toolbarViewModelRightTextIsThrottleFirst = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextClickCommand;
                    toolbarViewModelRightTextIsThrottleFirst = toolbarViewModel.rightTextIsThrottleFirst;
                }
                updateRegistration(12, toolbarViewModelRightTextIsThrottleFirst);
                if (toolbarViewModelRightTextIsThrottleFirst != null) {
                    toolbarViewModelRightTextIsThrottleFirstGet = toolbarViewModelRightTextIsThrottleFirst.get();
                }
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableBoolean toolbarViewModelIsFitsSystem = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelIsFitsSystem = toolbarViewModel.isFitsSystem;
                }
                updateRegistration(0, toolbarViewModelIsFitsSystem);
                if (toolbarViewModelIsFitsSystem != null) {
                    toolbarViewModelIsFitsSystemGet = toolbarViewModelIsFitsSystem.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<ColorStateList> toolbarViewModelTitleColor = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                }
                updateRegistration(1, toolbarViewModelTitleColor);
                if (toolbarViewModelTitleColor != null) {
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean toolbarViewModelHasEnable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelHasEnable = toolbarViewModel.hasEnable;
                }
                updateRegistration(2, toolbarViewModelHasEnable);
                if (toolbarViewModelHasEnable != null) {
                    toolbarViewModelHasEnableGet = toolbarViewModelHasEnable.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableBoolean toolbarViewModelIsShowViewLine = null;
                boolean toolbarViewModelIsShowViewLineGet = false;
                if (toolbarViewModel != null) {
                    toolbarViewModelIsShowViewLine = toolbarViewModel.isShowViewLine;
                }
                updateRegistration(3, toolbarViewModelIsShowViewLine);
                if (toolbarViewModelIsShowViewLine != null) {
                    toolbarViewModelIsShowViewLineGet = toolbarViewModelIsShowViewLine.get();
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    if (toolbarViewModelIsShowViewLineGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                toolbarViewModelIsShowViewLineVisibility = toolbarViewModelIsShowViewLineGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<CharSequence> toolbarViewModelTitleText = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(4, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableInt toolbarViewModelRightIcon = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(5, toolbarViewModelRightIcon);
                if (toolbarViewModelRightIcon != null) {
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<CharSequence> toolbarViewModelRightText = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(6, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableBoolean toolbarViewModelUnReadCircle = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelUnReadCircle = toolbarViewModel.unReadCircle;
                }
                updateRegistration(8, toolbarViewModelUnReadCircle);
                if (toolbarViewModelUnReadCircle != null) {
                    toolbarViewModelUnReadCircleGet = toolbarViewModelUnReadCircle.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableBoolean toolbarViewModelRightIconIsThrottleFirst = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIconIsThrottleFirst = toolbarViewModel.rightIconIsThrottleFirst;
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconClickCommand;
                }
                updateRegistration(9, toolbarViewModelRightIconIsThrottleFirst);
                if (toolbarViewModelRightIconIsThrottleFirst != null) {
                    toolbarViewModelRightIconIsThrottleFirstGet = toolbarViewModelRightIconIsThrottleFirst.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<ColorStateList> toolbarViewModelRightColor = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightColor = toolbarViewModel.rightColor;
                }
                updateRegistration(10, toolbarViewModelRightColor);
                if (toolbarViewModelRightColor != null) {
                    toolbarViewModelRightColorGet = toolbarViewModelRightColor.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableInt toolbarViewModelTitleSize = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleSize = toolbarViewModel.titleSize;
                }
                updateRegistration(11, toolbarViewModelTitleSize);
                if (toolbarViewModelTitleSize != null) {
                    toolbarViewModelTitleSizeGet = toolbarViewModelTitleSize.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<Drawable> toolbarViewModelBackground = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelBackground = toolbarViewModel.background;
                }
                updateRegistration(13, toolbarViewModelBackground);
                if (toolbarViewModelBackground != null) {
                    toolbarViewModelBackgroundGet = toolbarViewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableInt toolbarViewModelUnReadCount = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelUnReadCount = toolbarViewModel.unReadCount;
                }
                updateRegistration(14, toolbarViewModelUnReadCount);
                if (toolbarViewModelUnReadCount != null) {
                    toolbarViewModelUnReadCountGet = toolbarViewModelUnReadCount.get();
                }
            }
            if ((dirtyFlags & 0x60000L) != 0 && toolbarViewModel != null) {
                toolbarViewModelBackOnClick = toolbarViewModel.backClickCommand;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableInt toolbarViewModelIvBack = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelIvBack = toolbarViewModel.ivBack;
                }
                updateRegistration(15, toolbarViewModelIvBack);
                if (toolbarViewModelIvBack != null) {
                    toolbarViewModelIvBackGet = toolbarViewModelIvBack.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean toolbarViewModelIsBold = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelIsBold = toolbarViewModel.isBold;
                }
                updateRegistration(16, toolbarViewModelIsBold);
                if (toolbarViewModelIsBold != null) {
                    toolbarViewModelIsBoldGet = toolbarViewModelIsBold.get();
                }
            }
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            XmAdapter.setShowMsg(this.ivBack, toolbarViewModelIvBackGet);
            ViewAdapter.bindImage(this.ivBack, toolbarViewModelIvBackGet, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false, null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            XmAdapter.setShowMsg(this.ivRight, toolbarViewModelRightIconGet);
            ViewAdapter.bindImage(this.ivRight, toolbarViewModelRightIconGet, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, toolbarViewModelRightIconOnClick, toolbarViewModelRightIconIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            XmAdapter.setShowMsg(this.mboundView6, toolbarViewModelUnReadCircleGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.simpleCountBadgeLayout.setUnReadCount(toolbarViewModelUnReadCountGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            XmAdapter.setBackgroundDrawable(this.tbToolbar, toolbarViewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            XmAdapter.setToolbarPadding(this.tbToolbar, toolbarViewModelIsFitsSystemGet, false);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.tvLine.setVisibility(toolbarViewModelIsShowViewLineVisibility);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, toolbarViewModelRightTextGet);
            XmAdapter.setShowMsg(this.tvRight, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.tvRight.setTextColor(toolbarViewModelRightColorGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.tvRight.setEnabled(toolbarViewModelHasEnableGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRight, toolbarViewModelRightTextOnClick, toolbarViewModelRightTextIsThrottleFirstGet, null);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvTitle, toolbarViewModelTitleSizeGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            XmAdapter.setBoldTypeface(this.tvTitle, toolbarViewModelIsBoldGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.tvTitle.setTextColor(toolbarViewModelTitleColorGet);
        }
        executeBindingsOn(simpleCountBadgeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
