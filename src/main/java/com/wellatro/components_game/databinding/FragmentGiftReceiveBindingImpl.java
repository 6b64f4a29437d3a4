/*
 * Binds the gift-receive screen's views to a GiftReceiveViewModel using dirty bits. The observable
 * lists, the selected-user field and two included layouts report changes through onFieldChange,
 * which sets one bit per source in mDirtyFlags. setViewModel and invalidateAll set bits of their
 * own. A later requestRebind leads to executeBindings, which snapshots and clears the bits,
 * re-reads only the view-model values whose masks match, re-registers listeners on any new
 * observables, pushes the values into the views and then runs the three included bindings. The
 * constructor picks every view from the tag-indexed array that mapBindings fills.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.wellatro.components_game.BR;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentGiftReceiveBindingImpl extends FragmentGiftReceiveBinding {

    /**
     * Three included layouts: under tagged parent 0 the toolbar lands in array slot 15, under
     * parent 5 a spacer lands in slot 16, and under parent 14 the bottom button lands in slot 17.
     * The 25 matches the array size passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have plain ids instead of binding tags are mapped to array slots 18 to 24, so the
     * constructor can pick them up by index like the tagged ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar"},
            new int[] {15},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_space"},
            new int[] {16},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_space});
        sIncludes.setIncludes(14, 
            new String[] {"layout_bottom_bt"},
            new int[] {17},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_bottom_bt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_bg, 18);
        sViewsWithIds.put(com.wellatro.components_game.R.id.layout_line, 19);
        sViewsWithIds.put(com.wellatro.components_game.R.id.nest_scroll, 20);
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_gift, 21);
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_recharge, 22);
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_vip, 23);
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_sign, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Binding of the spacer layout included inside mboundView5. It is registered as a contained
     * binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
     * forward to it.
     */
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutSpaceBinding mboundView51;

    /**
     * mapBindings walks the root view and fills a 25-slot array using the binding tags, the id
     * table and the include table. The private constructor then casts each slot to its view or
     * binding type.
     */
    public FragmentGiftReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentGiftReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the tables above. Slots 15 and 17 are the included toolbar and
        // bottom-button bindings, 18 to 24 are the id-only views, and the rest are tagged views.
        // The 10 is the number of local observable ids, 0 to 9, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 10
            , (me.goldze.mvvmhabit.widget.image.ImageViewExt) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // The tags were needed only by mapBindings to place each view in the array, so they are
        // cleared to null here.
        this.layoutAccount.setTag(null);
        // The included bindings are registered as contained bindings of this one, alongside the
        // spacer registered further down.
        setContainedBinding(this.layoutBottomBt);
        this.layoutGift.setTag(null);
        this.layoutRecharge.setTag(null);
        this.layoutSign.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.layoutVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (me.goldze.mvvmhabit.databinding.LayoutSpaceBinding) bindings[16];
        setContainedBinding(this.mboundView51);
        this.rvGift.setTag(null);
        this.rvRecharge.setTag(null);
        this.rvSign.setTag(null);
        this.rvType.setTag(null);
        this.rvVip.setTag(null);
        this.tvAccount.setTag(null);
        // setRootTag ties this binding to the root view so that data-binding lookups from that
        // view find it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 instead of OR-ing into them. Every mask in executeBindings
     * contains 0x800, so the next pass re-reads all view-model values and also removes the
     * RecyclerView item animators. The three included bindings are invalidated as well.
     * mDirtyFlags starts with every bit set, but this call from the constructor overwrites it
     * before any bind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutToolbar.invalidateAll();
        mboundView51.invalidateAll();
        layoutBottomBt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings does. The own flags are read under the same lock that guards every write to
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id is ignored and returns false, telling the caller
     * that this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.gift.receive.GiftReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400. That bit appears in every data mask in executeBindings, meaning all of them
     * except the animator-only 0x800 check, so the whole screen re-reads from the new model. A
     * null model leaves every read value null.
     */
    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.gift.receive.GiftReceiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to the three included bindings, so they observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        layoutBottomBt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local observable id to its dirty bit: 0 toolbar 0x1, 1 normal list 0x2, 2 bottom
     * button 0x4, 3 selected user object 0x8, 4 gift id list 0x10, 5 selected-user field 0x20, 6
     * recharge list 0x40, 7 sign list 0x80, 8 vip list 0x100, 9 type list 0x200. Returning true
     * tells the base class a rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNormalGiftList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity>) object, fieldId);
            case 2 :
                return onChangeLayoutBottomBt((me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding) object, fieldId);
            case 3 :
                return onChangeViewModelChooseSmallUserGet((app2.dfhondoctor.common.entity.user.SmallUser) object, fieldId);
            case 4 :
                return onChangeViewModelUnObtainGiftIdList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChooseSmallUser((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser>) object, fieldId);
            case 6 :
                return onChangeViewModelRechargeGiftList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelSignList((androidx.databinding.ObservableList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel>) object, fieldId);
            case 8 :
                return onChangeViewModelVipList((androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity>) object, fieldId);
            case 9 :
                return onChangeViewModelGiftTypeList((androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.entity.SpinnerEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the whole-object notification. A change
     * reported for any specific property id returns false and marks nothing dirty.
     */
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalGiftList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelNormalGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBt(me.goldze.mvvmhabit.databinding.LayoutBottomBtBinding LayoutBottomBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the SmallUser object itself rather than the field that holds it. A whole-object
     * notification from the chosen user therefore also refreshes the nickname-based views through
     * mask 0xc28.
     */
    private boolean onChangeViewModelChooseSmallUserGet(app2.dfhondoctor.common.entity.user.SmallUser ViewModelChooseSmallUserGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnObtainGiftIdList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelUnObtainGiftIdList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseSmallUser(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser> ViewModelChooseSmallUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeGiftList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelRechargeGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignList(androidx.databinding.ObservableList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel> ViewModelSignList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipList(androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelVipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftTypeList(androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.entity.SpinnerEntity> ViewModelGiftTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. Anything flagged while this pass
        // runs sets fresh bits and is handled in the next pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.user.SmallUser> ViewModelChooseSmallUser = null;
        com.wellatro.components_game.ui.gift.receive.GiftReceiveViewModel viewModel = mViewModel;
        boolean ViewModelChooseSmallUserGetNicknameIsEmpty = false;
        androidx.databinding.ObservableArrayList<java.lang.String> ViewModelUnObtainGiftIdList = null;
        java.lang.String ViewModelChooseSmallUserGetNickname = null;
        androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.entity.SpinnerEntity> ViewModelGiftTypeList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel> ViewModelSignItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.entity.SpinnerEntity> ViewModelGiftTypeItemBinding = null;
        BindingCommand<Object> ViewModelOneKeyObtainCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelGiftItemBinding = null;
        app2.dfhondoctor.common.entity.user.SmallUser ViewModelChooseSmallUserGet = null;
        java.lang.String viewModelChooseSmallUserGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelChooseSmallUserGetNicknameViewModelViewModelChooseSmallUserGetNickname = null;
        java.lang.String viewModelUnObtainGiftIdListSizeInt0Int = null;
        java.lang.String oneKeyLabel = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelVipGiftList = null;
        ToolbarViewModel ViewModelToolbarViewModel = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelNormalGiftList = null;
        androidx.databinding.ObservableList<app2.dfhondoctor.common.entity.gift.GiftListEntity> ViewModelRechargeGiftList = null;
        BindingCommand<Object> ViewModelChooseUserCommand = null;
        androidx.databinding.ObservableList<com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel> ViewModelSignList = null;

        // 0xffa is every tracked bit except 0x1 and 0x4. When only an included layout changed, no
        // view-model values are read, and only the executeBindingsOn calls at the end do any work.
        if ((dirtyFlags & 0xffaL) != 0) {


            // Each block reads only when its own source bit, 0x400 or 0x800 is set. For example, a
            // sign-list change alone gives 0x80, which matches 0xc80 but not 0xd42, so
            // giftItemBinding stays null. That has no effect, because only the sign block below
            // uses the values read in that pass.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseUserCommand
                        ViewModelChooseUserCommand = viewModel.getChooseUserCommand();
                        // read viewModel.viewModel
                        ViewModelToolbarViewModel = viewModel.viewModel;
                        // read viewModel.oneKeyObtainCommand
                        ViewModelOneKeyObtainCommand = viewModel.getOneKeyObtainCommand();
                    }
            }
            // giftItemBinding is shared by the normal, recharge and vip lists, so its mask 0xd42
            // combines their bits 0x2, 0x40 and 0x100 with 0xc00.
            if ((dirtyFlags & 0xd42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftItemBinding
                        ViewModelGiftItemBinding = viewModel.getGiftItemBinding();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signItemBinding
                        ViewModelSignItemBinding = viewModel.getSignItemBinding();
                        // read viewModel.signGiftList
                        ViewModelSignList = viewModel.getSignGiftList();
                    }
                    // updateRegistration moves listener id 7 onto the current list and drops any
                    // earlier one. With a null view model it registers null and stops observing.
                    updateRegistration(7, ViewModelSignList);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeItemBinding
                        ViewModelGiftTypeItemBinding = viewModel.getTypeItemBinding();
                        // read viewModel.giftTypeList
                        ViewModelGiftTypeList = viewModel.getGiftTypeList();
                    }
                    updateRegistration(9, ViewModelGiftTypeList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalGiftList
                        ViewModelNormalGiftList = viewModel.getNormalGiftList();
                    }
                    updateRegistration(1, ViewModelNormalGiftList);
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.giftIdList
                        ViewModelUnObtainGiftIdList = viewModel.getGiftIdList();
                    }
                    // The label is built even for a null list, where the size counts as 0. For
                    // example, 3 pending ids give the fixed prefix, then "3", then the fixed
                    // suffix.
                    updateRegistration(4, ViewModelUnObtainGiftIdList);


                    // read ("一键领取") + (viewModel.unObtainGiftIdList.size())
                    viewModelUnObtainGiftIdListSizeInt0Int = ("一键领取") + (ViewModelUnObtainGiftIdList != null ? ViewModelUnObtainGiftIdList.size() : 0);


                    // read ("一键领取") + (viewModel.unObtainGiftIdList.size()) + ("个礼包")
                    oneKeyLabel = (viewModelUnObtainGiftIdListSizeInt0Int) + ("个礼包");
            }
            // Two registrations are chained here. Id 5 watches the ObservableField that holds the
            // user, and id 3 watches the user it currently holds. Swapping the user sets 0x20, a
            // change inside the user sets 0x8, and both lead back into this block through mask
            // 0xc28.
            if ((dirtyFlags & 0xc28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUser
                        ViewModelChooseSmallUser = viewModel.getSelectedUser();
                    }
                    updateRegistration(5, ViewModelChooseSmallUser);


                    if (ViewModelChooseSmallUser != null) {
                        // read viewModel.chooseSmallUser.get()
                        ViewModelChooseSmallUserGet = ViewModelChooseSmallUser.get();
                    }
                    updateRegistration(3, ViewModelChooseSmallUserGet);


                    if (ViewModelChooseSmallUserGet != null) {
                        // read viewModel.chooseSmallUser.get().nickname
                        ViewModelChooseSmallUserGetNickname = ViewModelChooseSmallUserGet.getNickname();
                    }


                    // decides whether the user is asked to create a game account first
                    ViewModelChooseSmallUserGetNicknameIsEmpty = StringUtils.isAnyEmpty(ViewModelChooseSmallUserGetNickname);
                if((dirtyFlags & 0xc28L) != 0) {
                    if(ViewModelChooseSmallUserGetNicknameIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }



                    // With an empty nickname the account text becomes the fixed create-account
                    // prompt. Otherwise it is the fixed prefix followed by the nickname.
                    viewModelChooseSmallUserGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelChooseSmallUserGetNicknameViewModelViewModelChooseSmallUserGetNickname = ((ViewModelChooseSmallUserGetNicknameIsEmpty) ? ("请先创建游戏账号") : (("领取到小号：") + (ViewModelChooseSmallUserGetNickname)));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeGiftList
                        ViewModelRechargeGiftList = viewModel.getRechargeGiftList();
                    }
                    updateRegistration(6, ViewModelRechargeGiftList);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipGiftList
                        ViewModelVipGiftList = viewModel.getVipGiftList();
                    }
                    updateRegistration(8, ViewModelVipGiftList);
            }
        }
        // The commands and the toolbar view model change only with the view model itself, so they
        // are rebound only on 0x400 or 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The command is passed with false and null as the extra arguments of
            // ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.layoutAccount, ViewModelChooseUserCommand, false, null);
            this.layoutBottomBt.setOnClicklistener(ViewModelOneKeyObtainCommand);
            this.layoutToolbar.setToolbarViewModel(ViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.layoutBottomBt.setMsg(oneKeyLabel);
            // mboundView14 is the frame that holds the included bottom-button layout. It receives
            // the same id list that drives the button label.
            XmAdapter.setShowMsg(this.mboundView14, ViewModelUnObtainGiftIdList);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            XmAdapter.setShowMsg(this.layoutGift, ViewModelNormalGiftList);
            // The four trailing nulls leave the remaining optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGift, ViewModelGiftItemBinding, ViewModelNormalGiftList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            XmAdapter.setShowMsg(this.layoutRecharge, ViewModelRechargeGiftList);
            // The recharge and vip lists use the same giftItemBinding as the normal list, so all
            // three take their item binding from one source.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecharge, ViewModelGiftItemBinding, ViewModelRechargeGiftList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            XmAdapter.setShowMsg(this.layoutSign, ViewModelSignList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSign, ViewModelSignItemBinding, ViewModelSignList, null, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            XmAdapter.setShowMsg(this.layoutVip, ViewModelVipGiftList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvVip, ViewModelGiftItemBinding, ViewModelVipGiftList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            // The button and the account text both depend on the nickname, so they are rebound
            // together under mask 0xc28.
            XmAdapter.setShowMsg(this.mboundView3, ViewModelChooseSmallUserGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelChooseSmallUserGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelChooseSmallUserGetNicknameViewModelViewModelChooseSmallUserGetNickname);
        }
        // Only a full invalidation, from the constructor or invalidateAll, removes the item
        // animators. Setting a new view model alone does not.
        if ((dirtyFlags & 0x800L) != 0) {

            this.rvGift.setItemAnimator(null);
            this.rvRecharge.setItemAnimator(null);
            this.rvSign.setItemAnimator(null);
            this.rvType.setItemAnimator(null);
            this.rvVip.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            XmAdapter.setShowMsg(this.rvType, ViewModelGiftTypeList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvType, ViewModelGiftTypeItemBinding, ViewModelGiftTypeList, null, null, null, null);
        }
        // The included bindings run after this binding's own updates. That way the toolbar view
        // model, click command and message set above are applied in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView51);
        executeBindingsOn(layoutBottomBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
