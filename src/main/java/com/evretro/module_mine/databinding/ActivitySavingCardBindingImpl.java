/*
 * Keeps the saving-card screen's views in step with a SavingCardViewModel. A new view model, a
 * full invalidation or a change in one of nine observed values ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes those bits, re-reads only the view-model values whose
 * masks they hit, and writes the results onto the views. The toolbar and bottom-button layouts are
 * included child bindings: the lifecycle owner, invalidation and pending checks are forwarded to
 * them, and they are bound after this binding in each pass. Every read or write of mDirtyFlags is
 * done under a lock on this object.
 */
package com.evretro.module_mine.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.savingcard.SavingCardViewModel;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySavingCardBindingImpl extends ActivitySavingCardBinding {
    /**
     * Slot map for the two included layouts: the toolbar goes in slot 20 and the bottom button in
     * slot 21 of the 25-entry bindings array, both nested under the root in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by tag, placed in slots 22 to 24 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Capacity 25 matches the size of the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar", "layout_bottom_bt"},
                new int[]{20, 21},
                new int[]{me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar,
                        me.goldze.mvvmhabit.R.layout.layout_bottom_bt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evretro.module_mine.R.id.nest_scroll, 22);
        sViewsWithIds.put(com.evretro.module_mine.R.id.layout_info, 23);
        sViewsWithIds.put(com.evretro.module_mine.R.id.iv_bg_bottom, 24);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutWeekCard;
    @NonNull
    private final android.widget.TextView tvWeekPrice;
    @NonNull
    private final android.widget.TextView tvWeekOriginalPrice;
    @NonNull
    private final android.widget.LinearLayout layoutMonthCard;
    @NonNull
    private final android.widget.TextView tvMonthPrice;
    @NonNull
    private final android.widget.TextView tvMonthOriginalPrice;
    @NonNull
    private final android.widget.TextView tvMonthGifts;
    @NonNull
    private final android.widget.TextView tvDailyGifts;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton openButton;
    /**
     * Bits 0x1 to 0x100 follow registration ids 0 to 8, 0x200 marks a new view model and 0x400 a
     * full invalidation. The all-ones start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySavingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-slot array, with the root in
        // slot 0, which the private constructor then casts into fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySavingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching ids 0 to 8 as dispatched in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[24]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[20]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.Space) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (com.belletor.silhouette.widget.button.SleTextButton) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.ivHead.setTag(null);
        this.layoutActivate.setTag(null);
        // Marks the included toolbar and bottom-button bindings as contained by this one.
        setContainedBinding(this.layoutBottomBt);
        setContainedBinding(this.layoutToolbar);
        this.layoutUnActivate.setTag(null);
        // Tags are cleared after lookup so the views no longer carry the markers mapBindings used
        // to find them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutWeekCard = (android.widget.LinearLayout) bindings[10];
        this.layoutWeekCard.setTag(null);
        this.tvWeekPrice = (android.widget.TextView) bindings[11];
        this.tvWeekPrice.setTag(null);
        this.tvWeekOriginalPrice = (android.widget.TextView) bindings[12];
        this.tvWeekOriginalPrice.setTag(null);
        this.layoutMonthCard = (android.widget.LinearLayout) bindings[13];
        this.layoutMonthCard.setTag(null);
        this.tvMonthPrice = (android.widget.TextView) bindings[14];
        this.tvMonthPrice.setTag(null);
        this.tvMonthOriginalPrice = (android.widget.TextView) bindings[15];
        this.tvMonthOriginalPrice.setTag(null);
        this.tvMonthGifts = (android.widget.TextView) bindings[16];
        this.tvMonthGifts.setTag(null);
        this.tvDailyGifts = (android.widget.TextView) bindings[17];
        this.tvDailyGifts.setTag(null);
        this.openButton = (com.belletor.silhouette.widget.button.SleTextButton) bindings[6];
        this.openButton.setTag(null);
        this.recyclerview.setTag(null);
        this.space.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLook.setTag(null);
        this.tvName.setTag(null);
        this.tvOpen.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get filled even before a
        // view model is set; with a null view model every value falls back to null, false or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x400 is part of every mask executeBindings tests, so this
            // one bit forces every block to run.
            mDirtyFlags = 0x400L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        layoutToolbar.invalidateAll();
        layoutBottomBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has changes to
        // apply.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false
        // to show it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.savingcard.SavingCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.savingcard.SavingCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every view-model mask, so a new view model re-reads all
            // observed values and moves their registrations to the new objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded so both included layouts use this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBottomBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; each case turns a
        // change in that observable into its dirty bit, and unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEveryDayGiftLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelOpenPrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 3:
                return onChangeLayoutBottomBt((me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) object, fieldId);
            case 4:
                return onChangeViewModelChooseCardMonth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelShowVipStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<SavingCardInfoEntity>) object, fieldId);
            case 7:
                return onChangeViewModelOpenReturnGiftLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8:
                return onChangeViewModelMObservableList((androidx.databinding.ObservableList<SavingCardInfoEntity.Gifts>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEveryDayGiftLabel(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelEveryDayGiftLabel, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField sends on set) mark the
        // label dirty; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpenPrice(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOpenPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 2 and 3 belong to the included bindings. Their bits 0x4 and 0x8 lie outside every mask
     * tested in executeBindings, so they only cause a pass that re-runs the children.
     */
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding layoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBottomBt(me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding layoutBottomBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChooseCardMonth(androidx.databinding.ObservableBoolean viewModelChooseCardMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowVipStyle(androidx.databinding.ObservableBoolean viewModelShowVipStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives the largest block, which covers the header, both prices, the description and
     * the open-button state.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<SavingCardInfoEntity> viewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpenReturnGiftLabel(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOpenReturnGiftLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMObservableList(androidx.databinding.ObservableList<SavingCardInfoEntity.Gifts> viewModelMObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local; each lookup below checks it for null and otherwise keeps the
        // defaults declared here.
        SavingCardViewModel viewModel = mViewModel;
        ObservableField<CharSequence> viewModelOpenPrice = null;
        Spanned cardDesc = null;
        boolean openButtonVisible = false;
        boolean monthOriginalPriceVisible = false;
        boolean weekOriginalPriceVisible = false;
        String monthOriginalPriceText = null;
        String weekOriginalPriceText = null;
        ToolbarViewModel toolbarViewModel = null;
        CharSequence monthPriceText = null;
        String headUrl = null;
        BindingCommand<Object> lookCommand = null;
        CharSequence openReturnGiftLabel = null;
        String expireTime = null;
        ItemBinding itemBinding = null;
        CharSequence weekPriceText = null;
        CharSequence everyDayGiftLabel = null;
        Boolean lookVisible = null;
        boolean chooseCardMonth = false;
        String openText = null;
        ObservableList giftList = null;
        boolean showVipStyle = false;
        boolean notShowVipStyle = false;
        Boolean isVip = null;
        boolean notChooseCardMonth = false;
        String nickName = null;
        BindingCommand<Object> openCommand = null;
        BindingCommand<Boolean> chooseCardCommand = null;

        // Skips every view-model read when only the child-binding bits 0x4 or 0x8 are set.
        if ((dirtyFlags & 0x7f3L) != 0L) {
            // Example: a new daily-gift label sets only 0x1, so this is the only read block that
            // runs; a new view model sets 0x200, and every block below runs.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<CharSequence> viewModelEveryDayGiftLabel = null;
                if (viewModel != null) {
                    viewModelEveryDayGiftLabel = viewModel.getDailyGiftsText();
                }
                // Registering even a null field drops the listener on the previous view model's
                // field, so stale objects stop triggering rebinds.
                updateRegistration(0, viewModelEveryDayGiftLabel);
                if (viewModelEveryDayGiftLabel != null) {
                    everyDayGiftLabel = viewModelEveryDayGiftLabel.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                if (viewModel != null) {
                    viewModelOpenPrice = viewModel.getButtonText();
                }
                // The field object itself, not its value, is handed to the bottom-button binding
                // through setObMsg further down.
                updateRegistration(1, viewModelOpenPrice);
                if (viewModelOpenPrice != null) {
                    viewModelOpenPrice.get();
                }
            }
            // The toolbar model and the commands are not observed, so they are fetched only when a
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.viewModel;
                openCommand = viewModel.getPayCommand();
                chooseCardCommand = viewModel.getMonthCheckedCommand();
                lookCommand = viewModel.getLookCommand();
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean viewModelChooseCardMonth = null;
                if (viewModel != null) {
                    viewModelChooseCardMonth = viewModel.getMonthSelected();
                }
                updateRegistration(4, viewModelChooseCardMonth);
                if (viewModelChooseCardMonth != null) {
                    chooseCardMonth = viewModelChooseCardMonth.get();
                }
                // This runs outside the null checks, so with no view model or no field,
                // chooseCardMonth stays false and the week card becomes the chosen one.
                notChooseCardMonth = !chooseCardMonth;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableBoolean viewModelShowVipStyle = null;
                if (viewModel != null) {
                    viewModelShowVipStyle = viewModel.getInService();
                }
                updateRegistration(5, viewModelShowVipStyle);
                if (viewModelShowVipStyle != null) {
                    showVipStyle = viewModelShowVipStyle.get();
                }
                // Likewise, a missing in-service flag leaves showVipStyle false, which shows the
                // non-activated layout and the bottom bar.
                notShowVipStyle = !showVipStyle;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    giftList = viewModel.getGiftList();
                }
                // Registering the list means item changes set 0x100 and rebuild the adapter
                // binding.
                updateRegistration(8, giftList);
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<SavingCardInfoEntity> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.getCardInfo();
                }
                updateRegistration(6, viewModelEntity);
                SavingCardInfoEntity entity = null;
                if (viewModelEntity != null) {
                    entity = viewModelEntity.get();
                }
                SavingCardInfoEntity.SavingCard savingCard = null;
                SavingCardInfoEntity.UserInfo userInfo = null;
                if (entity != null) {
                    savingCard = entity.getSavingCard();
                    // Kept boxed: lookVisible and isVip go straight to setShowMsg as Boolean
                    // values and may be null.
                    lookVisible = entity.getHasUnavailableGame();
                    userInfo = entity.getUserInfo();
                    isVip = entity.getInService();
                }
                SavingCardInfoEntity.Week monthCard = null;
                String desc = null;
                SavingCardInfoEntity.Week weekCard = null;
                if (savingCard != null) {
                    monthCard = savingCard.getMonth();
                    desc = savingCard.getRule();
                    weekCard = savingCard.getWeek();
                }
                if (userInfo != null) {
                    nickName = userInfo.getNickname();
                    headUrl = userInfo.getAvatar();
                    expireTime = userInfo.getExpiredAt();
                }
                // safeUnbox turns a null inService into false, so an entity lacking the flag is
                // treated as not in service.
                boolean vip = ViewDataBinding.safeUnbox(isVip);
                if ((dirtyFlags & 0x640L) != 0L) {
                    dirtyFlags |= vip ? 0x1000L : 0x800L;
                }
                // A missing month or week card leaves both of its prices at zero, and equal values
                // hide the original price below.
                long monthPrice = 0L;
                long monthOriginalPrice = 0L;
                if (monthCard != null) {
                    monthPrice = monthCard.getPrice();
                    monthOriginalPrice = monthCard.getOriginalPrice();
                }
                cardDesc = DatabindingUtils.htmlToSpannedWithLineBreaks(desc);
                // One of two fixed labels for the open text, chosen by the unboxed vip flag.
                openText = vip ? "\u7acb\u5373\u7eed\u8d39" : "\u7acb\u5373\u5f00\u901a";
                // The separate open button is shown only when the user is not in service.
                openButtonVisible = !vip;
                long weekPrice = 0L;
                long weekOriginalPrice = 0L;
                if (weekCard != null) {
                    weekPrice = weekCard.getPrice();
                    weekOriginalPrice = weekCard.getOriginalPrice();
                }
                // The current price becomes styled text through formatPriceSpan, while the
                // original price is formatted as a plain string.
                monthPriceText = DatabindingUtils.formatPriceSpan(monthPrice);
                String monthOriginal = DatabindingUtils.formatCentsToYuan(monthOriginalPrice);
                // the original price is only shown when it differs from the current price
                monthOriginalPriceVisible = monthPrice != monthOriginalPrice;
                weekPriceText = DatabindingUtils.formatPriceSpan(weekPrice);
                // Example: a week price of 600 with an original of 600 hides the struck-through
                // price; 600 against 900 shows it.
                weekOriginalPriceVisible = weekPrice != weekOriginalPrice;
                String weekOriginal = DatabindingUtils.formatCentsToYuan(weekOriginalPrice);
                // Original prices get a fixed one-character prefix here. Current prices get only
                // what DatabindingUtils.formatPriceSpan returns.
                monthOriginalPriceText = "\u00a5" + monthOriginal;
                weekOriginalPriceText = "\u00a5" + weekOriginal;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<CharSequence> viewModelOpenReturnGiftLabel = null;
                if (viewModel != null) {
                    viewModelOpenReturnGiftLabel = viewModel.getMonthGiftsText();
                }
                updateRegistration(7, viewModelOpenReturnGiftLabel);
                if (viewModelOpenReturnGiftLabel != null) {
                    openReturnGiftLabel = viewModelOpenReturnGiftLabel.get();
                }
            }
        }
        // Every view fed from the entity is written together whenever 0x40, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x640L) != 0L) {
            // The header image comes from the avatar URL, which is null when there is no entity or
            // no user info.
            ViewAdapter.bindImage(ivHead, headUrl, null, false, 0, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(tvWeekPrice, weekPriceText);
            TextViewBindingAdapter.setText(tvWeekOriginalPrice, weekOriginalPriceText);
            XmAdapter.setShowMsg(tvWeekOriginalPrice, weekOriginalPriceVisible);
            TextViewBindingAdapter.setText(tvMonthPrice, monthPriceText);
            XmAdapter.setShowMsg(tvMonthOriginalPrice, monthOriginalPriceVisible);
            TextViewBindingAdapter.setText(tvMonthOriginalPrice, monthOriginalPriceText);
            XmAdapter.setShowMsg(openButton, openButtonVisible);
            TextViewBindingAdapter.setText(tvDesc, cardDesc);
            XmAdapter.setShowMsg(tvLook, lookVisible);
            TextViewBindingAdapter.setText(tvName, nickName);
            TextViewBindingAdapter.setText(tvOpen, openText);
            // The expiry line's visibility follows the boxed in-service value, and its text is the
            // expiry string.
            XmAdapter.setShowMsg(tvTime, isVip);
            TextViewBindingAdapter.setText(tvTime, expireTime);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // When in service the activated layout is shown; otherwise the non-activated layout
            // and the bottom bar are shown.
            XmAdapter.setShowMsg(layoutActivate, showVipStyle);
            XmAdapter.setShowMsg(layoutBottomBt.getRoot(), notShowVipStyle);
            XmAdapter.setShowMsg(layoutUnActivate, notShowVipStyle);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Passes the observable field rather than its current value.
            layoutBottomBt.setObMsg(viewModelOpenPrice);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The bottom bar and tvOpen are bound to the same pay command.
            layoutBottomBt.setOnClicklistener(openCommand);
            layoutToolbar.setToolbarViewModel(toolbarViewModel);
            // Both cards use one command, and the last argument tells them apart: false for the
            // week card, true for the month card.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(layoutWeekCard, chooseCardCommand, false, Boolean.FALSE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(layoutMonthCard, chooseCardCommand, false, Boolean.TRUE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvLook, lookCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvOpen, openCommand, false, null);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The two cards get opposite chosen values from the single month flag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(layoutWeekCard, notChooseCardMonth);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(layoutMonthCard, chooseCardMonth);
        }
        // static bindings, applied only on the initial bind
        if ((dirtyFlags & 0x400L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.textview.ViewAdapter.setStrikeThrough(tvWeekOriginalPrice, true);
            me.goldze.mvvmhabit.binding.viewadapter.textview.ViewAdapter.setStrikeThrough(tvMonthOriginalPrice, true);
            XmAdapter.setToolbarPadding(space, false, true);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(tvMonthGifts, openReturnGiftLabel);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(tvDailyGifts, everyDayGiftLabel);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Rebuilds the list binding from the view model's item binding and gift list, both of
            // which are null when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(recyclerview, itemBinding, giftList, null, null, null, null);
        }
        // The children are bound last, so values set on them in this pass, such as the toolbar
        // model and the bottom-bar message, take effect right away.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBottomBt);
    }
}
