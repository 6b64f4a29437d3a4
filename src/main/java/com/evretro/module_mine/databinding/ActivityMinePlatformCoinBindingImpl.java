/*
 * Connects MinePlatformCoinViewModel to the platform-coin screen: it locates the layout's views
 * once, then on each rebind copies view-model values into them. The model's observables are
 * registered under local ids 0–8, and their change callbacks only set bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * intersect them. Setting a new model or invalidating sets a high bit that every mask contains, so
 * all values are read again. The included toolbar binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.evretro.module_mine.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.avatar.AvatarEntity;
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity;
import app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity;
import app2.dfhondoctor.common.entity.user.User;
import app2.dfhondoctor.common.entity.user.UserSummary;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;
import me.goldze.mvvmhabit.widget.et.ClearEditText;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMinePlatformCoinBindingImpl extends ActivityMinePlatformCoinBinding {
  /**
   * 23 matches the slot count passed to mapBindings; the root in slot 0 contains the toolbar
   * include, whose binding goes into slot 20.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {20}, new int[] {R.layout.xm_layout_center_toolbar});
    // Views that have ids but no expressions are mapped to slots 21 and 22, so mapBindings finds
    // them by id rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evretro.module_mine.R.id.tv_1, 21);
    sViewsWithIds.put(com.evretro.module_mine.R.id.layout_bottom, 22);
  }

  /**
   * Views reached only by expressions are kept private here rather than as public fields; the
   * number in each name is the view's slot in the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final Group mboundView1;
  @NonNull
  private final ImageView mboundView11;
  @NonNull
  private final ImageView mboundView13;
  @NonNull
  private final ImageView mboundView15;
  @NonNull
  private final ImageView mboundView17;
  @NonNull
  private final SleTextButton mboundView19;

  /**
   * mapBindings walks root and fills a 23-slot array with views and the toolbar's binding; the
   * private constructor then picks them out by slot.
   */
  public ActivityMinePlatformCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityMinePlatformCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observable slots, matching local field ids 0–8 used by
    // updateRegistration and onFieldChange; bindings[20] holds the toolbar's binding, not a view.
    super(bindingComponent, root, 9
        , (ClearEditText) bindings[9]
        , (ShapeableImageView) bindings[2]
        , (ImageView) bindings[6]
        , (SleFrameLayout) bindings[12]
        , (SleFrameLayout) bindings[16]
        , (FrameLayout) bindings[22]
        , (XmLayoutCenterToolbarBinding) bindings[20]
        , (SleFrameLayout) bindings[10]
        , (SleFrameLayout) bindings[14]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[21]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // Clears the tags that were used to find each view during mapping, for every view this binding
    // writes to.
    this.clearText.setTag(null);
    this.ivHead.setTag(null);
    this.ivLookSendCoinsTip.setTag(null);
    this.layoutAli.setTag(null);
    this.layoutAliCode.setTag(null);
    // Marks layoutToolbar as contained in this binding, so it is driven from here rather than on
    // its own.
    setContainedBinding(this.layoutToolbar);
    this.layoutWx.setTag(null);
    this.layoutWxCode.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Group) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (ImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView17 = (ImageView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView19 = (SleTextButton) bindings[19];
    this.mboundView19.setTag(null);
    this.recyclerview.setTag(null);
    this.tvMoney.setTag(null);
    this.tvName.setTag(null);
    this.tvRemark.setTag(null);
    this.tvSendCoins.setTag(null);
    this.tvSendCoinsDesc.setTag(null);
    // Stores this binding on the root view so that a later bind() on the same view can find it.
    setRootTag(root);
    // Comes last, so every field above is assigned before the first rebind is requested.
    invalidateAll();
  }

  /**
   * Assigns 0x400 rather than OR-ing it in; bit 10 on its own reaches every block of
   * executeBindings, since each mask there includes it. The toolbar is invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or the included toolbar still has dirty bits; the lock guards only the
   * read of mDirtyFlags.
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
    return false;
  }

  /**
   * Only BR.viewModel is accepted; any other id returns false and the value is ignored. The cast
   * throws ClassCastException if the object is not a MinePlatformCoinViewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MinePlatformCoinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 9 (0x200) reaches every block: for example 0x200 & 0x601 is nonzero. The next pass
   * therefore re-reads everything, and updateRegistration moves listeners from the old model's
   * observables to the new one's.
   */
  @Override
  public void setViewModel(@Nullable MinePlatformCoinViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Forwarded so that the included toolbar observes the same lifecycle as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches on the local id given to updateRegistration. Id n sets dirty bit 1 << n, so id 6
   * sets 0x40; an unknown id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRechargeType((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelUser((ObservableField<User>) object, fieldId);
      case 2 :
        return onChangeViewModelSendCoinsDescLabel((ObservableField<Spanned>) object, fieldId);
      case 3 :
        return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
      case 4 :
        return onChangeViewModelPlatformConfigEntity((ObservableField<PlatformConfigEntity>) object, fieldId);
      case 5 :
        return onChangeViewModelInputMsg((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelUserSummaryEntity((ObservableField<UserSummary>) object, fieldId);
      case 7 :
        return onChangeViewModelObservableList((ObservableArrayList<RechargeMoneyEntity>) object, fieldId);
      case 8 :
        return onChangeViewModelSelectRechargeMoneyLabel((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to BR._all, the id sent when a whole observable changes. Returning
   * true makes the superclass schedule a rebind; any other property id is ignored.
   */
  private boolean onChangeViewModelRechargeType(ObservableInt ViewModelRechargeType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUser(ObservableField<User> ViewModelUser, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendCoinsDescLabel(ObservableField<Spanned> ViewModelSendCoinsDescLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlatformConfigEntity(ObservableField<PlatformConfigEntity> ViewModelPlatformConfigEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputMsg(ObservableField<String> ViewModelInputMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserSummaryEntity(ObservableField<UserSummary> ViewModelUserSummaryEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableArrayList<RechargeMoneyEntity> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectRechargeMoneyLabel(ObservableField<String> ViewModelSelectRechargeMoneyLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Values are first computed in blocks guarded by masks, then applied to views under the same
   * masks.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies mDirtyFlags and zeroes it under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is read once, so the whole pass works on one instance even if setViewModel runs
    // meanwhile.
    MinePlatformCoinViewModel viewModel = mViewModel;
    boolean aliCode = false;
    boolean ali = false;
    boolean wechatCode = false;
    boolean wechat = false;
    java.lang.String viewModelUserGetNickName = null;
    ToolbarViewModel viewModelToolbarViewModel = null;
    Spanned sendCoinsRuleText = null;
    ItemBinding viewModelRechargeMoneyOnItemBind = null;
    long givingCoins = 0L;
    java.lang.String platformCoinsLabel = null;
    java.lang.String givingCoinsLabel = null;
    java.lang.String rechargeLabel = null;
    java.lang.String avatarUrl = null;
    BindingCommand<Integer> viewModelSelectPayCommand = null;
    ObservableArrayList viewModelObservableList = null;
    Spanned viewModelSendCoinsDescLabelGet = null;
    BindingCommand<Object> viewModelCreateOrderCommand = null;
    ObservableField<String> viewModelInputMsg = null;
    BindingCommand<Object> viewModelLookSendCoinsTipCommand = null;
    java.lang.String sendCoinsRuleTips = null;

    // 0x7f7 covers every bit except 0x8 (the toolbar), so a change in the toolbar alone skips all
    // reads here and reaches only executeBindingsOn.
    if ((dirtyFlags & 0x7f7L) != 0) {

        if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt viewModelRechargeType = null;
                if (viewModel != null) {
                    // read viewModel.rechargeType
                    viewModelRechargeType = viewModel.getSelectedPayIndex();
                }
                // Points local slot 0 at the current observable, or at none when it is null, so
                // that later set() calls on it reach onFieldChange.
                updateRegistration(0, viewModelRechargeType);

                // With no model or no observable, rechargeType stays 0 and all four flags are
                // false, so no tile is chosen; a value of 3 makes only ali true.
                int rechargeType = 0;
                if (viewModelRechargeType != null) {
                    // read viewModel.rechargeType.get()
                    rechargeType = viewModelRechargeType.get();
                }

                // 1: WeChat, 2: WeChat code, 3: Alipay, 4: Alipay code
                aliCode = rechargeType == 4;
                ali = rechargeType == 3;
                wechatCode = rechargeType == 2;
                wechat = rechargeType == 1;
            }
        if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<User> viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                updateRegistration(1, viewModelUser);

                User viewModelUserGet = null;
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }

                // The avatar URL and nickname both stay null if the model, the observable, the
                // user or the avatar is null.
                AvatarEntity viewModelUserGetAvatarEntity = null;
                if (viewModelUserGet != null) {
                    // read viewModel.user.get().getAvatarEntity()
                    viewModelUserGetAvatarEntity = viewModelUserGet.getAvatar();
                    // read viewModel.user.get().getNickName()
                    viewModelUserGetNickName = viewModelUserGet.getNickname();
                }

                if (viewModelUserGetAvatarEntity != null) {
                    // read viewModel.user.get().getAvatarEntity().getImageUrl()
                    avatarUrl = viewModelUserGetAvatarEntity.getThumbUrl();
                }
            }
        if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Spanned> viewModelSendCoinsDescLabel = null;
                if (viewModel != null) {
                    // read viewModel.sendCoinsDescLabel
                    viewModelSendCoinsDescLabel = viewModel.getTipSpanned();
                }
                updateRegistration(2, viewModelSendCoinsDescLabel);

                if (viewModelSendCoinsDescLabel != null) {
                    // read viewModel.sendCoinsDescLabel.get()
                    viewModelSendCoinsDescLabelGet = viewModelSendCoinsDescLabel.get();
                }
            }
        // The commands and the toolbar model are plain reads rather than observables, so they
        // refresh only when the model changes or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {
                if(viewModel != null) {
                    viewModelToolbarViewModel = viewModel.viewModel;
                    viewModelLookSendCoinsTipCommand = viewModel.getLookSendCoinsTipCommand();
                    // read viewModel.getCreateOrderCommand()
                    viewModelCreateOrderCommand = viewModel.getCreateOrderCommand();
                    // read viewModel.getSelectPayCommand()
                    viewModelSelectPayCommand = viewModel.getSelectPayCommand();
                }
            }
        if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<PlatformConfigEntity> viewModelPlatformConfigEntity = null;
                if (viewModel != null) {
                    // read viewModel.platformConfigEntity
                    viewModelPlatformConfigEntity = viewModel.getPlatformConfig();
                }
                updateRegistration(4, viewModelPlatformConfigEntity);

                PlatformConfigEntity viewModelPlatformConfigEntityGet = null;
                if (viewModelPlatformConfigEntity != null) {
                    // read viewModel.platformConfigEntity.get()
                    viewModelPlatformConfigEntityGet = viewModelPlatformConfigEntity.get();
                }

                java.lang.String viewModelPlatformConfigEntitySendCoinsRule = null;
                if (viewModelPlatformConfigEntityGet != null) {
                    // read viewModel.platformConfigEntity.get().getSendCoinsRule()
                    viewModelPlatformConfigEntitySendCoinsRule = viewModelPlatformConfigEntityGet.getRuleDesc();
                    // read viewModel.platformConfigEntity.get().getSendCoinsRuleTips()
                    sendCoinsRuleTips = viewModelPlatformConfigEntityGet.getDisabledDesc();
                }

                // Runs even when the config is null, in which case null is passed to
                // htmlToSpannedWithLineBreaks.
                sendCoinsRuleText = DatabindingUtils.htmlToSpannedWithLineBreaks(viewModelPlatformConfigEntitySendCoinsRule);
            }
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRechargeMoneyItemBinding()
                    viewModelRechargeMoneyOnItemBind = viewModel.getRechargeMoneyItemBinding();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getRechargeMoneyList();
                }
                // The list itself is registered, so adding or removing items sets bit 7 and the
                // adapter below is applied again.
                updateRegistration(7, viewModelObservableList);
            }
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputMsg
                    viewModelInputMsg = viewModel.getInputMoney();
                }
                // The field itself, not its current value, is what setEditTextInputMsg receives
                // later.
                updateRegistration(5, viewModelInputMsg);

                if (viewModelInputMsg != null) {
                    java.lang.String viewModelInputMsgGet = viewModelInputMsg.get();
                }
            }
        if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<UserSummary> viewModelUserSummaryEntity = null;
                if (viewModel != null) {
                    // read viewModel.userSummaryEntity
                    viewModelUserSummaryEntity = viewModel.getUserSummaryInfo();
                }
                updateRegistration(6, viewModelUserSummaryEntity);

                UserSummary viewModelUserSummaryEntityGet = null;
                if (viewModelUserSummaryEntity != null) {
                    // read viewModel.userSummaryEntity.get()
                    viewModelUserSummaryEntityGet = viewModelUserSummaryEntity.get();
                }

                // givingCoins stays 0L when the summary is missing; the same long is formatted for
                // the label and passed to setShowMsg for mboundView1.
                java.lang.String viewModelUserSummaryEntityGetPlatformCoins = null;
                if (viewModelUserSummaryEntityGet != null) {
                    // read viewModel.userSummaryEntity.get().getPlatformCoins()
                    viewModelUserSummaryEntityGetPlatformCoins = viewModelUserSummaryEntityGet.getPlatformCoins();
                    // read viewModel.userSummaryEntity.get().getGivingCoins()
                    givingCoins = viewModelUserSummaryEntityGet.getGivingCoins();
                }

                java.lang.String platformCoinsText = DatabindingUtils.formatYuan(viewModelUserSummaryEntityGetPlatformCoins);
                java.lang.String givingCoinsText = DatabindingUtils.formatCentsToYuan(givingCoins);
                // Each label wraps its formatted amount in fixed text, a prefix for the balance
                // and brackets around the gift amount.
                platformCoinsLabel = "\u5e73\u53f0\u5e01\uff1a" + platformCoinsText;
                givingCoinsLabel = "(\u542b" + givingCoinsText + "\u8d60\u5e01)";
            }
        if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelSelectRechargeMoneyLabel = null;
                if (viewModel != null) {
                    // read viewModel.selectRechargeMoneyLabel
                    viewModelSelectRechargeMoneyLabel = viewModel.getMoneyText();
                }
                updateRegistration(8, viewModelSelectRechargeMoneyLabel);

                // The button text is a fixed prefix followed by the observable's current value.
                rechargeLabel = "\u7acb\u5373\u5145\u503c " + (viewModelSelectRechargeMoneyLabel != null ? viewModelSelectRechargeMoneyLabel.get() : null);
            }
    }
    // The apply phase starts here; each view is touched only when its own mask matches the
    // snapshot.
    if ((dirtyFlags & 0x620L) != 0) {
        XmAdapter.setEditTextInputMsg(this.clearText, viewModelInputMsg);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        ViewAdapter.bindImage(this.ivHead, avatarUrl, null, false, 0, null, false, false, false, false, false);
        TextViewBindingAdapter.setText(this.tvName, viewModelUserGetNickName);
    }
    // All four payment tiles share viewModelSelectPayCommand. Each passes its own Integer, equal
    // to the rechargeType value tested above for that tile, so the command learns which tile was
    // tapped.
    if ((dirtyFlags & 0x600L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLookSendCoinsTip, viewModelLookSendCoinsTipCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAli, viewModelSelectPayCommand, true, 3);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAliCode, viewModelSelectPayCommand, true, 4);
        this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutWx, viewModelSelectPayCommand, true, 1);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutWxCode, viewModelSelectPayCommand, true, 2);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelCreateOrderCommand, false, null);
    }
    // Each tile and its indicator image get the same flag: layoutWx with mboundView11, layoutAli
    // with mboundView13, layoutWxCode with mboundView15, and layoutAliCode with mboundView17.
    if ((dirtyFlags & 0x601L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.layoutAli, ali);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.layoutAliCode, aliCode);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.layoutWx, wechat);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.layoutWxCode, wechatCode);
        XmAdapter.setShowMsg(this.mboundView11, wechat);
        XmAdapter.setShowMsg(this.mboundView13, ali);
        XmAdapter.setShowMsg(this.mboundView15, wechatCode);
        XmAdapter.setShowMsg(this.mboundView17, aliCode);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        XmAdapter.setShowMsg(this.mboundView1, givingCoins);
        TextViewBindingAdapter.setText(this.tvMoney, platformCoinsLabel);
        TextViewBindingAdapter.setText(this.tvSendCoins, givingCoinsLabel);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView19, rechargeLabel);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelRechargeMoneyOnItemBind, viewModelObservableList, null, null, null, null);
    }
    // tvSendCoinsDesc is also written in the next block; when bits 4 and 2 are both dirty, the
    // text set there comes after this call.
    if ((dirtyFlags & 0x610L) != 0) {
        TextViewBindingAdapter.setText(this.tvRemark, sendCoinsRuleText);
        XmAdapter.setShowMsg(this.tvSendCoinsDesc, sendCoinsRuleTips);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        TextViewBindingAdapter.setText(this.tvSendCoinsDesc, viewModelSendCoinsDescLabelGet);
    }
    // Runs the toolbar's pending bindings after setToolbarViewModel, so it binds with the model
    // assigned in this pass.
    executeBindingsOn(layoutToolbar);
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll then replaces it with 0x400. Each bit
   * follows the mapping below, and executeBindings reads and zeroes it under the lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.rechargeType
      flag 1 (0x2L): viewModel.user
      flag 2 (0x4L): viewModel.sendCoinsDescLabel
      flag 3 (0x8L): layoutToolbar
      flag 4 (0x10L): viewModel.platformConfigEntity
      flag 5 (0x20L): viewModel.inputMsg
      flag 6 (0x40L): viewModel.userSummaryEntity
      flag 7 (0x80L): viewModel.observableList
      flag 8 (0x100L): viewModel.selectRechargeMoneyLabel
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): invalidate all
    flag mapping end*/
}
