/*
 * Binds MineViewModel to the mine-screen views. It fills user, VIP-level, progress, coin and
 * voucher text, drives opposite Group pairs from whether the VIP entity's user id is empty,
 * attaches click commands, and configures five included column rows with fixed icons and titles. A
 * 64-bit dirty mask records what changed: 0x1, 0x2 and 0x4 stand for the three observed
 * ObservableFields, 0x8 for a new view model and 0x10 for a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask, refreshes only the view groups whose mask intersects it, and finally runs the
 * included bindings.
 */
package com.evretro.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.MineViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Describes the included layouts. 31 is the total number of binding slots that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 17 (layoutFunction) contains five includes of the same column layout, and their
        // bindings go to slots 19 to 23. The private constructor reads those slots into
        // mboundView17 through mboundView174, in that order.
        sIncludes.setIncludes(17,
            new String[] {"layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {R.layout.layout_colunm_tv, R.layout.layout_colunm_tv, R.layout.layout_colunm_tv, R.layout.layout_colunm_tv, R.layout.layout_colunm_tv});
        // Views found by resource id rather than by binding tag get fixed slots 24 to 30 here.
        // mapBindings places them at those indexes in the array that the private constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evretro.module_mine.R.id.iv_un_login, 24);
        sViewsWithIds.put(com.evretro.module_mine.R.id.tv_un_login, 25);
        sViewsWithIds.put(com.evretro.module_mine.R.id.barrier, 26);
        sViewsWithIds.put(com.evretro.module_mine.R.id.tv_vip, 27);
        sViewsWithIds.put(com.evretro.module_mine.R.id.tv_un_login_tip, 28);
        sViewsWithIds.put(com.evretro.module_mine.R.id.iv_space_1, 29);
        sViewsWithIds.put(com.evretro.module_mine.R.id.iv_bg_bottom, 30);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with exactly
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final Group mboundView10;
    /**
     * The five included column rows, in include order. executeBindings gives them the savingCard,
     * download, gift, help and setUp commands respectively.
     */
    @Nullable
    private final LayoutColunmTvBinding mboundView17;
    @Nullable
    private final LayoutColunmTvBinding mboundView171;
    @Nullable
    private final LayoutColunmTvBinding mboundView172;
    @Nullable
    private final LayoutColunmTvBinding mboundView173;
    @Nullable
    private final LayoutColunmTvBinding mboundView174;
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Group mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 31-slot array using binding tags and
        // sViewsWithIds. The private constructor then takes each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local ids 0 to
        // 2 in onFieldChange. The slot order below must match the parameter order of
        // FragmentMineBinding's constructor, or views are cast to the wrong fields.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[16]
            );
        // Once each bound view has been captured, its mapping tag is cleared.
        this.ivCall.setTag(null);
        this.ivHead.setTag(null);
        this.ivSpace.setTag(null);
        this.ivVip.setTag(null);
        this.layoutFunction.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (LayoutColunmTvBinding) bindings[19];
        // Registers each included row as a child binding of this one.
        setContainedBinding(this.mboundView17);
        this.mboundView171 = (LayoutColunmTvBinding) bindings[20];
        setContainedBinding(this.mboundView171);
        this.mboundView172 = (LayoutColunmTvBinding) bindings[21];
        setContainedBinding(this.mboundView172);
        this.mboundView173 = (LayoutColunmTvBinding) bindings[22];
        setContainedBinding(this.mboundView173);
        this.mboundView174 = (LayoutColunmTvBinding) bindings[23];
        setContainedBinding(this.mboundView174);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.tvName.setTag(null);
        this.tvPlatform.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipLabel.setTag(null);
        this.tvVoucher.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // root later.
        setRootTag(root);
        // Schedules the first full bind. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x10 lies inside every mask that executeBindings
        // tests. It forces every block, including the fixed icon and title block, which no other
        // bit selects.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included rows are invalidated too, because their bindings execute only through
        // executeBindingsOn at the end of this class's pass.
        mboundView17.invalidateAll();
        mboundView171.invalidateAll();
        mboundView172.invalidateAll();
        mboundView173.invalidateAll();
        mboundView174.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use. Any set bit counts as pending, and
        // so does any included row with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView172.hasPendingBindings()) {
            return true;
        }
        if (mboundView173.hasPendingBindings()) {
            return true;
        }
        if (mboundView174.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 is vipInfo, 1 is
        // platformCoinsText and 2 is couponCountText. Returning true reports that this binding
        // became dirty. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMineVip((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPlatformCoinLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelVoucherLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMineVip(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity> ViewModelMineVip, int fieldId) {
        // Only BR._all is handled, which an ObservableField reports when its value is set. Any
        // other field id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformCoinLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPlatformCoinLabel, int fieldId) {
        // Bit 0x2 on its own selects only the platform coin text block (mask 0x1a) in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelVoucherLabel, int fieldId) {
        // Bit 0x4 on its own selects only the voucher text block (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included row, so the rows observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView172.setLifecycleOwner(lifecycleOwner);
        mboundView173.setLifecycleOwner(lifecycleOwner);
        mboundView174.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. For any other id, nothing changes and false is returned
        // so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered afterwards reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore refreshes the
            // commands, the VIP data and both labels, but not the fixed icons and titles, which
            // need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so each view still receives a defined value when the
        // model or vipInfo is null.
        MineViewModel viewModel = mViewModel;
        ObservableField<MineVipInfoFillEntity> viewModelMineVip = null;
        MineVipInfoFillEntity viewModelVipInfo = null;
        ObservableField<CharSequence> viewModelPlatformCoinLabel = null;
        ObservableField<CharSequence> viewModelVoucherLabel = null;
        CharSequence viewModelPlatformCoinLabelGet = null;
        CharSequence viewModelVoucherLabelGet = null;
        boolean viewModelUserIdIsEmpty = false;
        boolean viewModelUserIdIsNotEmpty = false;
        String progressText = null;
        String timeText = null;
        String userNameText = null;
        Drawable vipLevelIcon = null;
        int vipLevelColor = 0;
        BindingCommand<Object> viewModelPlatformCoinCommandOnClickCommand = null;
        BindingCommand<Object> viewModelEditCommandOnClickCommand = null;
        BindingCommand<Object> viewModelSavingCardCommandOnClickCommand = null;
        BindingCommand<Object> viewModelCopyUsernameCommandOnClickCommand = null;
        BindingCommand<Object> viewModelSetUpCommandOnClickCommand = null;
        BindingCommand<Object> viewModelGiftCommandOnClickCommand = null;
        BindingCommand<Object> viewModelHelpCommandOnClickCommand = null;
        BindingCommand<Object> viewModelVoucherCommandOnClickCommand = null;
        BindingCommand<Object> viewModelContactServiceCommandOnClickCommand = null;
        BindingCommand<Object> viewModelDownloadCommandOnClickCommand = null;
        BindingCommand<Object> viewModelVipCommandOnClickCommand = null;
        String viewModelVipInfoHead = null;
        String viewModelVipInfoUserId = null;
        int viewModelVipInfoGrowthValue = 0;
        String viewModelVipInfoExpiredAt = null;
        int viewModelVipInfoMax = 0;
        int viewModelVipInfoBenefitsCount = 0;
        int viewModelVipInfoProgress = 0;
        String viewModelVipInfoNickname = null;
        int viewModelVipInfoLevel = 0;
        String viewModelVipInfoLevelName = null;
        String viewModelVipInfoUsername = null;

        // 0x1f covers all five bits, and each inner block then tests its own mask. Example: if
        // only couponCountText changed, the mask is 0x4. Masks 0x18, 0x19 and 0x1a miss, so only
        // the 0x1c block reads the voucher label.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read again only for a new model or a full invalidation, because no
            // observable field carries them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platformCoinCommand
                        viewModelPlatformCoinCommandOnClickCommand = viewModel.getPlatformCoinCommand();
                        // read viewModel.editCommand
                        viewModelEditCommandOnClickCommand = viewModel.getEditCommand();
                        // read viewModel.savingCardCommand
                        viewModelSavingCardCommandOnClickCommand = viewModel.getSavingCardCommand();
                        // read viewModel.copyUsernameCommand
                        viewModelCopyUsernameCommandOnClickCommand = viewModel.getCopyUsernameCommand();
                        // read viewModel.setUpCommand
                        viewModelSetUpCommandOnClickCommand = viewModel.getSetUpCommand();
                        // read viewModel.giftCommand
                        viewModelGiftCommandOnClickCommand = viewModel.getGiftCommand();
                        // read viewModel.helpCommand
                        viewModelHelpCommandOnClickCommand = viewModel.getHelpCommand();
                        // read viewModel.voucherCommand
                        viewModelVoucherCommandOnClickCommand = viewModel.getVoucherCommand();
                        // read viewModel.contactServiceCommand
                        viewModelContactServiceCommandOnClickCommand = viewModel.getContactServiceCommand();
                        // read viewModel.downloadCommand
                        viewModelDownloadCommandOnClickCommand = viewModel.getDownloadCommand();
                        // read viewModel.vipCommand
                        viewModelVipCommandOnClickCommand = viewModel.getVipCommand();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipInfo
                        viewModelMineVip = viewModel.getVipInfo();
                    }
                // Called even when the model or field is null. With null, any listener previously
                // held in slot 0 is dropped. Otherwise the field is observed, so its changes reach
                // onChangeViewModelMineVip.
                updateRegistration(0, viewModelMineVip);


                    if (viewModelMineVip != null) {
                        // read viewModel.vipInfo.get()
                        viewModelVipInfo = viewModelMineVip.get();
                    }


                    // With no entity, the strings stay null and the numbers stay 0, so the
                    // progress bar gets max 0 and progress 0.
                    if (viewModelVipInfo != null) {
                        // read viewModel.vipInfo.get().head
                        viewModelVipInfoHead = viewModelVipInfo.getHead();
                        // read viewModel.vipInfo.get().userId
                        viewModelVipInfoUserId = viewModelVipInfo.getUserId();
                        // read viewModel.vipInfo.get().growthValue
                        viewModelVipInfoGrowthValue = viewModelVipInfo.getGrowthValue();
                        // read viewModel.vipInfo.get().expiredAt
                        viewModelVipInfoExpiredAt = viewModelVipInfo.getExpiredAt();
                        // read viewModel.vipInfo.get().max
                        viewModelVipInfoMax = viewModelVipInfo.getMax();
                        // read viewModel.vipInfo.get().benefitsCount
                        viewModelVipInfoBenefitsCount = viewModelVipInfo.getBenefitsCount();
                        // read viewModel.vipInfo.get().progress
                        viewModelVipInfoProgress = viewModelVipInfo.getProgress();
                        // read viewModel.vipInfo.get().nickname
                        viewModelVipInfoNickname = viewModelVipInfo.getNickname();
                        // read viewModel.vipInfo.get().level
                        viewModelVipInfoLevel = viewModelVipInfo.getLevel();
                        // read viewModel.vipInfo.get().levelName
                        viewModelVipInfoLevelName = viewModelVipInfo.getLevelName();
                        // read viewModel.vipInfo.get().username
                        viewModelVipInfoUsername = viewModelVipInfo.getUsername();
                    }


                    // The empty check rests only on userId. The result and its negation are sent
                    // to opposite Group pairs below.
                    viewModelUserIdIsEmpty = StringUtils.isAnyEmpty(viewModelVipInfoUserId);
                    // The label's background drawable and its text colour are both looked up from
                    // the same numeric level, so they always change together.
                    vipLevelIcon = DatabindingUtils.vipIcon(viewModelVipInfoLevel);
                    vipLevelColor = DatabindingUtils.vipColor(viewModelVipInfoLevel);
                    // The username gets a fixed text prefix before it is set on tvUserName.
                    userNameText = "账号：" + viewModelVipInfoUsername;
                    viewModelUserIdIsNotEmpty = !viewModelUserIdIsEmpty;
                    // Example: a growth value of 120 and a max of 500 give the text 120/500.
                    progressText = viewModelVipInfoGrowthValue + "/" + viewModelVipInfoMax;
                    // Builds one line from the expiry value, fixed wording and the unlocked
                    // benefit count.
                    timeText = viewModelVipInfoExpiredAt + "到期 | " + "已解锁" + viewModelVipInfoBenefitsCount + "项权益";
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platformCoinsText
                        viewModelPlatformCoinLabel = viewModel.getPlatformCoinsText();
                    }
                // Slot 1 follows the same registration rule as slot 0. A null field drops the old
                // listener, and a non-null field is observed.
                updateRegistration(1, viewModelPlatformCoinLabel);


                    if (viewModelPlatformCoinLabel != null) {
                        // read viewModel.platformCoinsText.get()
                        viewModelPlatformCoinLabelGet = viewModelPlatformCoinLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCountText
                        viewModelVoucherLabel = viewModel.getCouponCountText();
                    }
                // Slot 2 registration works the same way, routing changes to
                // onChangeViewModelVoucherLabel.
                updateRegistration(2, viewModelVoucherLabel);


                    if (viewModelVoucherLabel != null) {
                        // read viewModel.couponCountText.get()
                        viewModelVoucherLabelGet = viewModelVoucherLabel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivCall receives the raw userId. The four Group views below receive the derived
            // flags: mboundView1 and mboundView9 get the not-empty flag, and mboundView2 and
            // mboundView10 get the empty flag.
            XmAdapter.setShowMsg(this.ivCall, viewModelVipInfoUserId);
            // Loads the head value into ivHead, with the default avatar drawable supplied in two
            // argument positions. The remaining arguments are fixed values.
            ViewAdapter.bindImage(this.ivHead, viewModelVipInfoHead, AppCompatResources.getDrawable(ivHead.getContext(), com.evretro.module_mine.R.drawable.icon_default_avatar), false, 0, AppCompatResources.getDrawable(ivHead.getContext(), com.evretro.module_mine.R.drawable.icon_default_avatar), false, false, false, false, false);
            XmAdapter.setShowMsg(this.mboundView1, viewModelUserIdIsNotEmpty);
            XmAdapter.setShowMsg(this.mboundView10, viewModelUserIdIsEmpty);
            XmAdapter.setShowMsg(this.mboundView2, viewModelUserIdIsEmpty);
            XmAdapter.setShowMsg(this.mboundView9, viewModelUserIdIsNotEmpty);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // With an old max of 100, setting progress 300 first would keep 100 even after the max
            // became 500.
            this.progress.setMax(viewModelVipInfoMax);
            this.progress.setProgress(viewModelVipInfoProgress);
            TextViewBindingAdapter.setText(this.tvName, viewModelVipInfoNickname);
            TextViewBindingAdapter.setText(this.tvProgress, progressText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
            // The background and the text colour of the level label both come from values derived
            // from the level above, and the level name comes from the entity.
            ViewBindingAdapter.setBackground(this.tvVipLabel, vipLevelIcon);
            TextViewBindingAdapter.setText(this.tvVipLabel, viewModelVipInfoLevelName);
            this.tvVipLabel.setTextColor(vipLevelColor);
        }
        // Click commands are bound only when bit 0x8 or 0x10 is set. With a null model, null
        // commands are passed.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCall, viewModelContactServiceCommandOnClickCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVip, viewModelVipCommandOnClickCommand, false, null);
            // The five rows get their commands in include order: saving card, download, gift,
            // help, then setup.
            this.mboundView17.setOnClicklistener(viewModelSavingCardCommandOnClickCommand);
            this.mboundView171.setOnClicklistener(viewModelDownloadCommandOnClickCommand);
            this.mboundView172.setOnClicklistener(viewModelGiftCommandOnClickCommand);
            this.mboundView173.setOnClicklistener(viewModelHelpCommandOnClickCommand);
            this.mboundView174.setOnClicklistener(viewModelSetUpCommandOnClickCommand);
            // mboundView3, captured by binding tag, carries the edit command. tvUserName carries
            // the copy-username command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelEditCommandOnClickCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlatform, viewModelPlatformCoinCommandOnClickCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, viewModelCopyUsernameCommandOnClickCommand, false, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVoucher, viewModelVoucherCommandOnClickCommand, false, null);
        }
        // Runs only on a full invalidation, never on setViewModel alone, because these icons and
        // titles do not depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            // Applies the toolbar padding adapter to ivSpace with fixed flag values.
            XmAdapter.setToolbarPadding(this.ivSpace, false, true);
            // Drawables are resolved through the root view's context, and each row gets a fixed
            // title string.
            this.mboundView17.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.evretro.module_mine.R.drawable.mine_icon_mine_saving_card));
            this.mboundView17.setTitle("省钱卡");
            this.mboundView171.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.evretro.module_mine.R.drawable.mine_icon_mine_game_manage));
            this.mboundView171.setTitle("游戏管理");
            this.mboundView172.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.evretro.module_mine.R.drawable.mine_icon_mine_gift));
            this.mboundView172.setTitle("我的礼包");
            this.mboundView173.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.evretro.module_mine.R.drawable.mine_icon_mine_help));
            this.mboundView173.setTitle("帮助与反馈");
            this.mboundView174.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.evretro.module_mine.R.drawable.mine_icon_mine_setup));
            this.mboundView174.setTitle("设置");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text comes from platformCoinsText and is written only when bit 0x2, 0x8 or 0x10
            // is set.
            TextViewBindingAdapter.setText(this.tvPlatform, viewModelPlatformCoinLabelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text comes from couponCountText and is written only when bit 0x4, 0x8 or 0x10 is
            // set.
            TextViewBindingAdapter.setText(this.tvVoucher, viewModelVoucherLabelGet);
        }
        // The included rows run their pending bindings after this pass has written their icons,
        // titles and listeners, so they apply those values in the same frame.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView172);
        executeBindingsOn(mboundView173);
        executeBindingsOn(mboundView174);
    }
}
