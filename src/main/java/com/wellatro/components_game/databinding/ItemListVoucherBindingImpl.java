/*
 * Binds a voucher list row to a VoucherItemModel, pushing the view model's observable fields, its
 * coupon entity and two click commands into the row's text views, images and layouts. Each
 * observable that is read is registered in one of six local slots. A change reported by any of
 * them sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object's lock and refreshes only the views whose bitmask overlaps them.
 * setViewModel marks the whole model dirty, and invalidateAll marks everything.
 */
package com.wellatro.components_game.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity;
import app2.dfhondoctor.common.utils.CommonUtils;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.voucher.VoucherItemModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListVoucherBindingImpl extends ItemListVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Views with ids but no binding expression get fixed slots
        // in the bindings array: guide_start at index 16 and tv_2 at 17, beyond the indices used
        // by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.tv_2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout toggleLayout;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout expandLayout;
    @NonNull
    private final android.widget.TextView gamesText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.ImageView stateIcon;
    @NonNull
    private final androidx.constraintlayout.widget.Group descGroup;

    public ItemListVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array (indices 0 to 17) with the row's views, found
        // either through their tags or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and the root then
        // receives this binding through setRootTag.
        this.ivBg.setTag(null);
        this.ivDrop.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.toggleLayout.setTag(null);
        this.expandLayout = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[13];
        this.expandLayout.setTag(null);
        this.gamesText = (android.widget.TextView) bindings[14];
        this.gamesText.setTag(null);
        this.descText = (android.widget.TextView) bindings[15];
        this.descText.setTag(null);
        this.stateIcon = (android.widget.ImageView) bindings[2];
        this.stateIcon.setTag(null);
        this.descGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.descGroup.setTag(null);
        this.tv1.setTag(null);
        this.tvBalance.setTag(null);
        this.tvMoney.setTag(null);
        this.tvScope.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs after every final field is assigned; it replaces the
        // all-ones initial value of mDirtyFlags with only the 0x200 bit.
        invalidateAll();
    }

    /**
     * Bit 0x200 is part of every mask tested in executeBindings, so this single bit forces every
     * view to be rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including one left by a change that arrived after the
     * last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.voucher.VoucherItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every mask, so a new model, or null, re-reads all of its fields and
     * re-registers their slots. With null, every view gets its default of null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.voucher.VoucherItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateRegistration in executeBindings: 0 background,
     * 1 face value text, 2 amount text, 3 coupon field, 4 selectable flag, 5 the coupon entity
     * itself. An unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelValueLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.coupon.MyCouponListEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLookGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEntityGet((app2.dfhondoctor.common.entity.coupon.MyCouponListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other property id returns false, so
     * no rebind is scheduled.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the background slot, using bit 0x2 for the face value text.
     */
    private boolean onChangeViewModelValueLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelValueLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the amount text shown in tvMoney.
     */
    private boolean onChangeViewModelMoneyLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMoneyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides BR._all (bit 0x8), the property ids useState and expanded map onto the bits the
     * entity itself uses for state (0x80) and expand (0x100), so either source refreshes the same
     * views.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.coupon.MyCouponListEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.useState) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10 for the selectable flag that feeds gamesText.
     */
    private boolean onChangeViewModelShowLookGame(androidx.databinding.ObservableBoolean ViewModelShowLookGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes reported by the coupon entity itself: BR._all sets 0x20, BR.state sets 0x80
     * and BR.expand sets 0x100. For example, a state change sets only 0x80, which lies in masks
     * 0x3e8 and 0x2e8 but not in 0x268 or 0x368. Only the state icon, the drop flag and the
     * balance color are then recomputed.
     */
    private boolean onChangeViewModelEntityGet(app2.dfhondoctor.common.entity.coupon.MyCouponListEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving while views are being
     * written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherItemModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelBackground = null;
        Drawable viewModelBackgroundGet = null;
        ObservableField<CharSequence> viewModelValueLabel = null;
        CharSequence viewModelValueLabelGet = null;
        ObservableField<CharSequence> viewModelMoneyLabel = null;
        CharSequence viewModelMoneyLabelGet = null;
        BindingCommand<Object> viewModelToggleCommand = null;
        BindingCommand<Object> viewModelLookGameCommand = null;
        ObservableField<MyCouponListEntity> viewModelEntity = null;
        MyCouponListEntity viewModelEntityGet = null;
        String viewModelEntityGetScope = null;
        String viewModelEntityGetTitle = null;
        int viewModelEntityGetScopeType = 0;
        long viewModelEntityGetAmount = 0L;
        List<String> viewModelEntityGetGameNames = null;
        String viewModelEntityGetExpireTime = null;
        boolean descGroupVisible = false;
        String amountText = null;
        String gameNamesText = null;
        String expireTimeText = null;
        boolean viewModelEntityGetExpanded = false;
        Drawable dropDrawable = null;
        int viewModelEntityGetUseState = 0;
        boolean stateIconVisible = false;
        boolean expired = false;
        boolean usable = false;
        Drawable stateDrawable = null;
        int balanceColor = 0;
        ObservableBoolean viewModelShowLookGame = null;
        boolean viewModelShowLookGameGet = false;

        // Mask 0x3ff covers bits 0x1 through 0x200, that is, every change source. The
        // value-computing blocks below run only if one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Re-registers slot 0 with whichever field is now current, so replacing the
                    // view model moves the listener to the new model's field.
                    updateRegistration(0, viewModelBackground);

                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.faceValueText
                        viewModelValueLabel = viewModel.getFaceValueText();
                    }
                    updateRegistration(1, viewModelValueLabel);

                if (viewModelValueLabel != null) {
                    viewModelValueLabelGet = viewModelValueLabel.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelMoneyLabel = viewModel.getAmountText();
                    }
                    updateRegistration(2, viewModelMoneyLabel);

                if (viewModelMoneyLabel != null) {
                    viewModelMoneyLabelGet = viewModelMoneyLabel.get();
                }
            }
            // Commands are read only when the model itself changes or everything is invalidated,
            // because no observable slot tracks them.
            if ((dirtyFlags & 0x240L) != 0 && viewModel != null) {
                viewModelToggleCommand = viewModel.getToggleCommand();
                viewModelLookGameCommand = viewModel.getGamesCommand();
            }
            // The coupon is read whenever any bit feeding the text, expand or state blocks is set.
            // Slot 5 registers the entity object itself, so its own property notifications reach
            // onChangeViewModelEntityGet.
            if ((dirtyFlags & 0x3e8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coupon
                        viewModelEntity = viewModel.getCoupon();
                    }
                    updateRegistration(3, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.coupon.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                updateRegistration(5, viewModelEntityGet);

                // With a null entity these values keep their defaults: scope type 0 hides the game
                // list group, threshold 0 goes to thresholdText, and the expiry text becomes the
                // literal null followed by the suffix.
                if ((dirtyFlags & 0x268L) != 0) {

                        if (viewModelEntityGet != null) {
                            viewModelEntityGetScope = viewModelEntityGet.getScopeText();
                            viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                            viewModelEntityGetScopeType = viewModelEntityGet.getScope();
                            viewModelEntityGetAmount = viewModelEntityGet.getThreshold();
                            viewModelEntityGetGameNames = viewModelEntityGet.getDesc();
                            viewModelEntityGetExpireTime = viewModelEntityGet.getExpireAt();
                        }
                        // the game list group is only shown for scope type 2
                        descGroupVisible = 2 == viewModelEntityGetScopeType;
                        amountText = DatabindingUtils.thresholdText(viewModelEntityGetAmount);
                        // The list from getDesc is joined by CommonUtils.joinWithNewline to form
                        // the text of descText.
                        gameNamesText = CommonUtils.joinWithNewline(viewModelEntityGetGameNames);
                        // A fixed suffix is appended to the expireAt string as given; no date
                        // parsing happens here.
                        expireTimeText = viewModelEntityGetExpireTime + "\u5230\u671f";
                }
                if ((dirtyFlags & 0x368L) != 0) {

                        if (viewModelEntityGet != null) {
                            // read viewModel.coupon.get().expand
                            viewModelEntityGetExpanded = viewModelEntityGet.getExpand();
                        }
                    if((dirtyFlags & 0x368L) != 0) {
                        if(viewModelEntityGetExpanded) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // expand true selects icon_drop_up_2 and false selects icon_drop_down_2, both
                    // resolved through ivDrop's context.
                    dropDrawable = viewModelEntityGetExpanded ? AppCompatResources.getDrawable(ivDrop.getContext(), R.drawable.icon_drop_up_2) : AppCompatResources.getDrawable(ivDrop.getContext(), R.drawable.icon_drop_down_2);
                }
                if ((dirtyFlags & 0x2e8L) != 0) {

                        if (viewModelEntityGet != null) {
                            // read viewModel.coupon.get().state
                            viewModelEntityGetUseState = viewModelEntityGet.getState();
                        }
                        // State 1 gives usable true, stateIconVisible false and expired false.
                        // State 3 gives expired true and usable false. Any other state, such as 2,
                        // gives both false with stateIconVisible true.
                        stateIconVisible = 1 != viewModelEntityGetUseState;
                        expired = 3 == viewModelEntityGetUseState;
                        usable = 1 == viewModelEntityGetUseState;
                    if((dirtyFlags & 0x2e8L) != 0) {
                        if(expired) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x2e8L) != 0) {
                        if(usable) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // state 3 shows the expired icon
                    stateDrawable = AppCompatResources.getDrawable(stateIcon.getContext(), expired ? R.drawable.game_icon_coupon_expire : R.drawable.game_icon_coupon_use);
                    // Continuing the trace: state 1 colors tvBalance color_auxiliary_brown and
                    // every other state color_999999. The state icon uses game_icon_coupon_expire
                    // only for state 3 and game_icon_coupon_use otherwise.
                    balanceColor = ViewDataBinding.getColorFromResource(tvBalance, usable ? R.color.color_auxiliary_brown : R.color.color_999999);
                }
            }
            // Slot 4 tracks the selectable flag, whose value feeds gamesText. A null model leaves
            // it false.
            if ((dirtyFlags & 0x250L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectable
                        viewModelShowLookGame = viewModel.getSelectable();
                    }
                    updateRegistration(4, viewModelShowLookGame);

                if (viewModelShowLookGame != null) {
                    viewModelShowLookGameGet = viewModelShowLookGame.get();
                }
            }
        }
        // Views are written only after all values are computed. Each group sits under the same
        // mask that produced its values, so it never reads a variable whose block was skipped.
        if ((dirtyFlags & 0x241L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBg, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x2e8L) != 0) {
            // ivDrop's flag follows usable under the state mask, while its image follows expand
            // under mask 0x368 further down.
            XmAdapter.setShowMsg(this.ivDrop, usable);
            XmAdapter.setShowMsg(this.stateIcon, stateIconVisible);
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateDrawable);
            this.tvBalance.setTextColor(balanceColor);
        }
        if ((dirtyFlags & 0x368L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDrop, dropDrawable);
            XmAdapter.setShowMsg(this.expandLayout, viewModelEntityGetExpanded);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // toggleLayout and gamesText receive the model's commands. A null model passes null
            // commands.
            ViewAdapter.onClickCommand(this.toggleLayout, viewModelToggleCommand, true, null);
            ViewAdapter.onClickCommand(this.gamesText, viewModelLookGameCommand, false, null);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            XmAdapter.setShowMsg(this.gamesText, viewModelShowLookGameGet);
        }
        // These six writes share mask 0x268, so replacing the coupon or the model rewrites all of
        // them together.
        if ((dirtyFlags & 0x268L) != 0) {
            TextViewBindingAdapter.setText(this.descText, gameNamesText);
            XmAdapter.setShowMsg(this.descGroup, descGroupVisible);
            TextViewBindingAdapter.setText(this.tv1, amountText);
            TextViewBindingAdapter.setText(this.tvScope, viewModelEntityGetScope);
            TextViewBindingAdapter.setText(this.tvTime, expireTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyLabelGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, viewModelValueLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
