/*
 * Binds a GameDetailsViewModel to the game details screen. It maps the inflated view tree into
 * fields, listens to sixteen observable properties of the view model, and pushes their values and
 * click commands into the views. Each observable change, a new view model or a full invalidation
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, then recomputes and reapplies only the values whose bits are set.
 * Bits 0 to 15 follow the local field ids used by onFieldChange and updateRegistration, bit 16
 * marks a new view model, and bit 17 marks a full invalidation.
 */
package com.wellatro.components_game.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.GameDetailsEntity;
import app2.dfhondoctor.common.entity.game.developers.GameDevelopersEntity;
import app2.dfhondoctor.common.entity.game.openserver.OpenServerInfoEntity;
import app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity;
import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.platformcoin.sys.PlatformSystemInfoEntity;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.details.GameDetailsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

/**
 * The named views passed to the superclass constructor are reached as this.flexBox, this.ivBack
 * and so on. The views that only receive expression values are kept here as mboundView fields,
 * each numbered by its slot in the bindings array.
 */
public class ActivityGameDetailsBindingImpl extends ActivityGameDetailsBinding {

  /**
   * No included layouts are mapped, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to the bindings-array slots 45 to 55, which lie past the expression views in
   * slots 0 to 44, so mapBindings can place views found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 45 to 55 are the views the superclass receives as banner, ivBg, tvTitle and the other
    // id-only views; none of them is touched in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_frame, 45);
    sViewsWithIds.put(R.id.layout_line, 46);
    sViewsWithIds.put(R.id.nest_scroll, 47);
    sViewsWithIds.put(R.id.iv_bg, 48);
    sViewsWithIds.put(R.id.banner, 49);
    sViewsWithIds.put(R.id.multi_switch, 50);
    sViewsWithIds.put(R.id.layout_game_info, 51);
    sViewsWithIds.put(R.id.tv_title, 52);
    sViewsWithIds.put(R.id.iv_648, 53);
    sViewsWithIds.put(R.id.layout_welfare_desc, 54);
    sViewsWithIds.put(R.id.layot_game_desc, 55);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final LinearLayout mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final LinearLayout mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final LinearLayout mboundView16;
  @NonNull
  private final LinearLayout mboundView17;
  @NonNull
  private final LinearLayout mboundView18;
  @NonNull
  private final SleLinearLayout mboundView19;
  @NonNull
  private final SleLinearLayout mboundView21;
  @NonNull
  private final LinearLayout mboundView23;
  @NonNull
  private final TextView mboundView24;
  @NonNull
  private final LinearLayout mboundView25;
  @NonNull
  private final TextView mboundView26;
  @NonNull
  private final LinearLayout mboundView27;
  @NonNull
  private final TextView mboundView28;
  @NonNull
  private final LinearLayout mboundView29;
  @NonNull
  private final TextView mboundView30;
  @NonNull
  private final LinearLayout mboundView31;
  @NonNull
  private final TextView mboundView32;
  @NonNull
  private final LinearLayout mboundView33;
  @NonNull
  private final TextView mboundView34;
  @NonNull
  private final LinearLayout mboundView35;
  @NonNull
  private final LinearLayout mboundView36;
  @NonNull
  private final ShapeableImageView mboundView43;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final ConstraintLayout mboundView7;
  @NonNull
  private final SleTextButton mboundView8;
  @NonNull
  private final TextView mboundView9;

  /**
   * mapBindings walks the root view and fills an array of 56 slots. Slots 0 to 44 are bound views
   * and 45 to 55 come from sViewsWithIds. That array is handed to the private constructor.
   */
  public ActivityGameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
  }

  /**
   * Every cast here assumes the layout's view at that slot has exactly this type; a mismatch fails
   * with ClassCastException during construction.
   */
  private ActivityGameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 16 is the number of observable local fields, matching the cases 0 to 15 in onFieldChange
    // and the ids passed to updateRegistration.
    super(bindingComponent, root, 16
        , (com.zhpan.bannerview.BannerViewPager) bindings[49]
        , (com.google.android.flexbox.FlexboxLayout) bindings[5]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.FrameLayout) bindings[55]
        , (android.widget.FrameLayout) bindings[45]
        , (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[51]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
        , (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[54]
        , (me.goldze.mvvmhabit.widget.sw.ms.MultiSwitch) bindings[50]
        , (androidx.core.widget.NestedScrollView) bindings[47]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[39]
        , (android.widget.TextView) bindings[3]
        , (me.goldze.mvvmhabit.widget.tv.gradient.GradientTextView) bindings[4]
        , (me.goldze.mvvmhabit.widget.tv.down.DownloadTextview) bindings[38]
        , (me.goldze.mvvmhabit.widget.tv.exp.ExpandableTextView) bindings[22]
        , (me.goldze.mvvmhabit.widget.tv.down.DownloadTextview) bindings[37]
        , (me.goldze.mvvmhabit.widget.tv.MarqueeTextView) bindings[52]
        , (android.widget.TextView) bindings[41]
        , (me.goldze.mvvmhabit.widget.tv.exp.ExpandableTextView) bindings[20]
        );
    // Each bound view's tag is cleared once the view has been captured into a field. The tag was
    // only needed so mapBindings could locate that view.
    this.flexBox.setTag(null);
    this.ivBack.setTag(null);
    this.ivDownload.setTag(null);
    this.ivPicture.setTag(null);
    this.ivShare.setTag(null);
    // Slot 0 is the root FrameLayout of the layout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView21 = (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView23 = (android.widget.LinearLayout) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (android.widget.TextView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (android.widget.LinearLayout) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (android.widget.TextView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (android.widget.LinearLayout) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (android.widget.TextView) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (android.widget.LinearLayout) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView30 = (android.widget.TextView) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (android.widget.LinearLayout) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (android.widget.TextView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (android.widget.LinearLayout) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView34 = (android.widget.TextView) bindings[34];
    this.mboundView34.setTag(null);
    this.mboundView35 = (android.widget.LinearLayout) bindings[35];
    this.mboundView35.setTag(null);
    this.mboundView36 = (android.widget.LinearLayout) bindings[36];
    this.mboundView36.setTag(null);
    this.mboundView43 = (com.google.android.material.imageview.ShapeableImageView) bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.space.setTag(null);
    this.tbToolbar.setTag(null);
    this.tv1.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvDownload.setTag(null);
    this.tvGameDesc.setTag(null);
    this.tvOnlinePlay.setTag(null);
    this.tvToolbarTitle.setTag(null);
    this.tvWelfareDesc.setTag(null);
    // Stores this binding on the root view, so the binding can be found again from that view.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first executeBindings never meets an
    // unset view.
    invalidateAll();
  }

  /**
   * Plain assignment, not OR: any pending bits are replaced by bit 17 alone. Every section mask in
   * executeBindings contains 0x20000, so the next pass recomputes and reapplies everything. Bit 17
   * alone also triggers the toolbar spacer padding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20000L;
    }
    requestRebind();
  }

  /**
   * Reports work pending while any dirty bit has not yet been consumed by executeBindings. No
   * child bindings are included, so nothing else is asked.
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
   * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged. A
   * value of the wrong type fails with ClassCastException in the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.wellatro.components_game.ui.details.GameDetailsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The field is written before bit 16 is set. A rebind that picks up the bit therefore reads the
   * new model. Bit 16 (0x10000) is part of every section mask, so all values are reread and every
   * listener moves to the new model's observables. With null, each section falls back to its
   * default value.
   */
  @Override
  public void setViewModel(@Nullable com.wellatro.components_game.ui.details.GameDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    // Tells listeners on this binding that its viewModel property changed, then schedules the
    // rebind through the superclass.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Dispatches on the local field id given to updateRegistration. Ids outside 0 to 15 return
   * false. The casts are unchecked and rely on each id only ever being registered with the
   * matching observable type.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelBtLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelHasObtain648Gift((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelHas648Gift((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelLabelList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.label.Label>) object, fieldId);
      case 5 :
        return onChangeViewModelIsFitsSystem((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelGameVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelWelfareEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity>) object, fieldId);
      case 8 :
        return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 9 :
        return onChangeViewModelIsBold((androidx.databinding.ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeViewModelIvBack((androidx.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 12 :
        return onChangeViewModelTitleColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
      case 13 :
        return onChangeViewModelEntity((androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.GameDetailsEntity>) object, fieldId);
      case 14 :
        return onChangeViewModelShowDoubleWelfare((androidx.databinding.ObservableBoolean) object, fieldId);
      case 15 :
        return onChangeViewModelUnReadCircle((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the sixteen handlers works the same way: a BR._all notification sets the handler's own
   * bit and returns true, so the base class schedules a rebind. A notification for any other
   * property id returns false and marks nothing. For example, a titleSize change sets 0x1, which
   * matches only the 0x30001 sections and refreshes the toolbar title size alone.
   */
  private boolean onChangeViewModelTitleSize(androidx.databinding.ObservableInt ViewModelTitleSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelBtLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasObtain648Gift(androidx.databinding.ObservableBoolean ViewModelHasObtain648Gift, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHas648Gift(androidx.databinding.ObservableBoolean ViewModelHas648Gift, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 matches only the 0x30010 sections, so a label list change refreshes flexBox and
   * nothing else.
   */
  private boolean onChangeViewModelLabelList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.label.Label> ViewModelLabelList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFitsSystem(androidx.databinding.ObservableBoolean ViewModelIsFitsSystem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGameVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameVersionName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 is part of both 0x30080 and 0x32080. A welfare change therefore also re-reads the
   * entity, because one row's visibility depends on both.
   */
  private boolean onChangeViewModelWelfareEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity> ViewModelWelfareEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBold(androidx.databinding.ObservableBoolean ViewModelIsBold, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIvBack(androidx.databinding.ObservableInt ViewModelIvBack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 matches the 0x32000 and 0x32080 sections, which refresh every entity-derived view.
   */
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<app2.dfhondoctor.common.entity.game.GameDetailsEntity> ViewModelEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDoubleWelfare(androidx.databinding.ObservableBoolean ViewModelShowDoubleWelfare, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUnReadCircle(androidx.databinding.ObservableBoolean ViewModelUnReadCircle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. The first, guarded by 0x3ffff, reads from the view model only the values
   * whose bits are dirty and derives texts, colors and flags. The second applies those values to
   * the views under the same masks. Locals not read in this pass keep their defaults, and they are
   * only written to views whose mask also matched.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives while binding runs
    // then sets fresh bits for a later pass, and none is lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A single local copy means every section reads the same view model, even if setViewModel runs
    // during this pass.
    GameDetailsViewModel viewModel = mViewModel;
    // These defaults stand in whenever the view model, an observable or an entity is null. For
    // example, a null welfare entity yields counts of 0.
    boolean viewModelIsFitsSystemGet = false;
    boolean viewModelWelfareInfoScUnavailableGame = false;
    boolean viewModelWelfareInfoAvailable = false;
    int viewModelIvBackGet = 0;
    boolean viewModelEntityHasPermission = false;
    int viewModelEntityAgeRange = 0;
    BindingCommand<Object> viewModelVoucherCommand = null;
    BindingCommand<Object> viewModelWebCommand = null;
    String viewModelEntityGameDesc = null;
    String viewModelEntityAgeRating = null;
    String viewModelEntityDiscountLabel = null;
    String viewModelEntityIconThumbUrl = null;
    String viewModelEntityWelfareDesc = null;
    Spanned viewModelEntityGameDescSpanned = null;
    CharSequence viewModelEntityDiscountLabelText = null;
    Spanned viewModelEntityWelfareDescSpanned = null;
    boolean viewModelEntityAndroidPlatformIsOne = false;
    boolean viewModelEntityH5StateIsSix = false;
    BindingCommand viewModelBackCommand = null;
    BindingCommand<Object> viewModelSafePlayCommand = null;
    BindingCommand<Object> viewModelBenefitCommand = null;
    BindingCommand<Object> viewModelRebateCommand = null;
    BindingCommand<Object> viewModelAgeCommand = null;
    long viewModelWelfareInfoCouponAmount = 0L;
    CharSequence viewModelTitleTextGet = null;
    BindingCommand<Label> viewModelLabelCommand = null;
    BindingCommand<Object> viewModelGiftCommand = null;
    int couponAmountColor = 0;
    int rebateNumColor = 0;
    boolean viewModelUnReadCircleGet = false;
    boolean viewModelShowDoubleWelfareGet = false;
    boolean viewModelHas648GiftGet = false;
    ObservableArrayList<Label> viewModelLabelList = null;
    BindingCommand<Object> viewModelDownloadManagerCommand = null;
    int viewModelTitleSizeGet = 0;
    boolean viewModelEntityWorryFreePlay = false;
    BindingCommand<Object> viewModelShareCommand = null;
    String viewModelBenefitLabel = null;
    String viewModelBtLabelGet = null;
    Drawable viewModelBenefitBackground = null;
    boolean couponAmountPositive = false;
    BindingCommand<Object> viewModelPermissionCommand = null;
    GameWelfareEntity viewModelWelfareInfoGet = null;
    Drawable viewModelBackgroundGet = null;
    ColorStateList viewModelTitleColorGet = null;
    int giftNumColor = 0;
    BindingCommand<Object> viewModelDownloadCommand = null;
    boolean viewModelIsBoldGet = false;
    String viewModelWelfareInfoGiftNumString = null;
    String viewModelWelfareInfoRebateNumString = null;
    BindingCommand<Object> viewModelOpenServerCommand = null;
    ObservableField<GameWelfareEntity> viewModelWelfareInfo = null;
    BindingCommand<Object> viewModelSavingCardCommand = null;
    BindingCommand<Object> viewModelPrivacyCommand = null;
    String viewModelDeveloper = null;
    String viewModelPublisher = null;
    String viewModelIdentify = null;
    String viewModelEntityBizId = null;
    String viewModelEntityOpenServerDesc = null;
    String viewModelVersionTextGet = null;

    // 0x3ffff covers bits 0 to 17. Bits above that are only ever set on the local copy below, so
    // they cannot trigger this block by themselves.
    if ((dirtyFlags & 0x3ffffL) != 0) {


      // Each section runs when its own bit, bit 16 or bit 17 is set. It re-registers the
      // observable under its id and then reads the current value.
      if ((dirtyFlags & 0x30001L) != 0) {
        ObservableInt viewModelTitleSize = null;
        if (viewModel != null) {
          // read viewModel.titleSize
          viewModelTitleSize = viewModel.titleSize;
        }
        // updateRegistration replaces any listener previously held for id 0, and registering null
        // just drops the old one. Without this, a replaced view model would keep notifying this
        // binding.
        updateRegistration(0, viewModelTitleSize);

        if (viewModelTitleSize != null) {
          viewModelTitleSizeGet = viewModelTitleSize.get();
        }
      }
      if ((dirtyFlags & 0x30002L) != 0) {
        ObservableField<String> viewModelBtLabel = null;
        if (viewModel != null) {
          // read viewModel.btLabel
          viewModelBtLabel = viewModel.getButtonText();
        }
        updateRegistration(1, viewModelBtLabel);

        if (viewModelBtLabel != null) {
          viewModelBtLabelGet = viewModelBtLabel.get();
        }
      }
      if ((dirtyFlags & 0x30004L) != 0) {
        ObservableBoolean viewModelHasObtain648Gift = null;
        if (viewModel != null) {
          // read viewModel.hasObtain648Gift
          viewModelHasObtain648Gift = viewModel.getBenefitClaimed();
        }
        updateRegistration(2, viewModelHasObtain648Gift);

        boolean viewModelHasObtain648GiftGet = false;
        if (viewModelHasObtain648Gift != null) {
          viewModelHasObtain648GiftGet = viewModelHasObtain648Gift.get();
        }
        // The branch taken is recorded in the local copy as 0x80000000 or 0x40000000; mDirtyFlags
        // is not touched.
        if((dirtyFlags & 0x30004L) != 0) {
          if(viewModelHasObtain648GiftGet) {
            {
              dirtyFlags |= 0x80000000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x40000000L;
            }
          }
        }


        // read viewModel.hasObtain648Gift ? "去使用" : "快捷领取"
        viewModelBenefitLabel = ((viewModelHasObtain648GiftGet) ? ("去使用") : ("快捷领取"));
      }
      if ((dirtyFlags & 0x30008L) != 0) {
        ObservableBoolean viewModelHas648Gift = null;
        if (viewModel != null) {
          // read viewModel.has648Gift
          viewModelHas648Gift = viewModel.getBenefitVisible();
        }
        updateRegistration(3, viewModelHas648Gift);

        if (viewModelHas648Gift != null) {
          viewModelHas648GiftGet = viewModelHas648Gift.get();
        }
        if((dirtyFlags & 0x30008L) != 0) {
          if(viewModelHas648GiftGet) {
            {
              dirtyFlags |= 0x20000000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x10000000L;
            }
          }
        }

        // The drawable is resolved against mboundView6's own context. It is game_bg_648_voucher
        // when the flag is true and shape_10_fef8f1 otherwise, including when the observable is
        // null.
        viewModelBenefitBackground = AppCompatResources.getDrawable(this.mboundView6.getContext(),
            viewModelHas648GiftGet ? R.drawable.game_bg_648_voucher : R.drawable.shape_10_fef8f1);
      }
      // Commands are plain reads with no listener. They are fetched only when the view model is
      // replaced or everything is invalidated, so a command swapped on the same model is not
      // picked up until setViewModel or invalidateAll.
      if ((dirtyFlags & 0x30000L) != 0) {

        if (viewModel != null) {
          viewModelSafePlayCommand = viewModel.getSafePlayCommand();
          viewModelDownloadCommand = viewModel.getDownloadCommand();
          viewModelSavingCardCommand = viewModel.getSavingCardCommand();
          viewModelShareCommand = viewModel.getShareCommand();
          viewModelBenefitCommand = viewModel.getBenefitCommand();
          viewModelOpenServerCommand = viewModel.getOpenServerCommand();
          viewModelGiftCommand = viewModel.getGiftCommand();
          viewModelRebateCommand = viewModel.getRebateCommand();
          viewModelBackCommand = viewModel.backClickCommand;
          viewModelPermissionCommand = viewModel.getPermissionCommand();
          viewModelAgeCommand = viewModel.getAgeCommand();
          viewModelPrivacyCommand = viewModel.getPrivacyCommand();
          viewModelVoucherCommand = viewModel.getVoucherCommand();
          viewModelWebCommand = viewModel.getWebCommand();
          viewModelDownloadManagerCommand = viewModel.getDownloadManagerCommand();
        }
      }
      // The list and its item command are read together. Only the list is registered, under id 4.
      if ((dirtyFlags & 0x30010L) != 0) {

        if (viewModel != null) {
          // read viewModel.labelList
          viewModelLabelList = viewModel.getLabelList();
          // read viewModel.labelCommand
          viewModelLabelCommand = viewModel.getLabelCommand();
        }
        updateRegistration(4, viewModelLabelList);
      }
      if ((dirtyFlags & 0x30020L) != 0) {
        ObservableBoolean viewModelIsFitsSystem = null;
        if (viewModel != null) {
          // read viewModel.isFitsSystem
          viewModelIsFitsSystem = viewModel.isFitsSystem;
        }
        updateRegistration(5, viewModelIsFitsSystem);

        if (viewModelIsFitsSystem != null) {
          viewModelIsFitsSystemGet = viewModelIsFitsSystem.get();
        }
      }
      // The observable from getVersionText is registered under id 6, whose handler sets bit 0x40;
      // its string feeds mboundView23 and mboundView24.
      if ((dirtyFlags & 0x30040L) != 0) {
        ObservableField<String> viewModelVersionText = null;
        if (viewModel != null) {
          // read viewModel.versionText
          viewModelVersionText = viewModel.getVersionText();
        }
        updateRegistration(6, viewModelVersionText);

        if (viewModelVersionText != null) {
          viewModelVersionTextGet = viewModelVersionText.get();
        }
      }
      // Derives the three welfare counts, their texts and their colors in one pass. For example,
      // rebateNum 3 gives "3" in font_black_default, while rebateNum 0 gives "0" in
      // color_594a494a.
      if ((dirtyFlags & 0x30080L) != 0) {

        if (viewModel != null) {
          // read viewModel.welfareInfo
          viewModelWelfareInfo = viewModel.getWelfareInfo();
        }
        updateRegistration(7, viewModelWelfareInfo);


        if (viewModelWelfareInfo != null) {
          viewModelWelfareInfoGet = viewModelWelfareInfo.get();
        }
        // These stay 0 when the welfare entity is null, so all three texts show "0" and the dimmed
        // color.
        int viewModelWelfareInfoRebateNum = 0;
        int viewModelWelfareInfoGiftNum = 0;
        if (viewModelWelfareInfoGet != null) {
          viewModelWelfareInfoScUnavailableGame = viewModelWelfareInfoGet.getScUnavailableGame();
          viewModelWelfareInfoRebateNum = viewModelWelfareInfoGet.getRebateNum();
          viewModelWelfareInfoCouponAmount = viewModelWelfareInfoGet.getCouponAmount();
          viewModelWelfareInfoGiftNum = viewModelWelfareInfoGet.getGiftNum();
        }

        // Availability is the inverse of getScUnavailableGame. With no welfare entity the flag
        // stays false, so availability is true.
        viewModelWelfareInfoAvailable = !viewModelWelfareInfoScUnavailableGame;
        viewModelWelfareInfoRebateNumString = "" + viewModelWelfareInfoRebateNum;

        boolean rebateNumPositive = viewModelWelfareInfoRebateNum > 0;
        couponAmountPositive = viewModelWelfareInfoCouponAmount > 0L;
        boolean giftNumPositive = viewModelWelfareInfoGiftNum > 0;
        viewModelWelfareInfoGiftNumString = "" + viewModelWelfareInfoGiftNum;
        if((dirtyFlags & 0x30080L) != 0) {
          if(rebateNumPositive) {
            {
              dirtyFlags |= 0x2000000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x1000000L;
            }
          }
        }
        // A positive coupon sets 0x8000000, which later formats the amount; otherwise 0x100000 and
        // 0x4000000 are set. The test is strictly greater than 0, so a negative amount is treated
        // like 0.
        if((dirtyFlags & 0x30080L) != 0) {
          if(couponAmountPositive) {
            {
              dirtyFlags |= 0x200000L | 0x8000000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x100000L | 0x4000000L;
            }
          }
        }
        if((dirtyFlags & 0x30080L) != 0) {
          if(giftNumPositive) {
            {
              dirtyFlags |= 0x80000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x40000L;
            }
          }
        }

        // Each color is resolved from its own text view, and the view it is read from is the same
        // one it is applied to.
        rebateNumColor = getColorFromResource(this.mboundView15,
            rebateNumPositive ? R.color.font_black_default : R.color.color_594a494a);
        couponAmountColor = getColorFromResource(this.mboundView11,
            couponAmountPositive ? R.color.font_black_default : R.color.color_594a494a);
        giftNumColor = getColorFromResource(this.mboundView13,
            giftNumPositive ? R.color.font_black_default : R.color.color_594a494a);
      }
      if ((dirtyFlags & 0x30100L) != 0) {
        ObservableField<Drawable> viewModelBackground = null;
        if (viewModel != null) {
          // read viewModel.background
          viewModelBackground = viewModel.background;
        }
        updateRegistration(8, viewModelBackground);


        if (viewModelBackground != null) {
          // read viewModel.background.get()
          viewModelBackgroundGet = viewModelBackground.get();
        }
      }
      if ((dirtyFlags & 0x30200L) != 0) {
        ObservableBoolean viewModelIsBold = null;
        if (viewModel != null) {
          // read viewModel.isBold
          viewModelIsBold = viewModel.isBold;
        }
        updateRegistration(9, viewModelIsBold);


        if (viewModelIsBold != null) {
          // read viewModel.isBold.get()
          viewModelIsBoldGet = viewModelIsBold.get();
        }
      }
      if ((dirtyFlags & 0x30400L) != 0) {
        ObservableInt viewModelIvBack = null;
        if (viewModel != null) {
          // read viewModel.ivBack
          viewModelIvBack = viewModel.ivBack;
        }
        updateRegistration(10, viewModelIvBack);


        if (viewModelIvBack != null) {
          // read viewModel.ivBack.get()
          viewModelIvBackGet = viewModelIvBack.get();
        }
      }
      if ((dirtyFlags & 0x30800L) != 0) {
        ObservableField<CharSequence> viewModelTitleText = null;
        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitleText = viewModel.titleText;
        }
        updateRegistration(11, viewModelTitleText);


        if (viewModelTitleText != null) {
          // read viewModel.titleText.get()
          viewModelTitleTextGet = viewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x31000L) != 0) {
        ObservableField<ColorStateList> viewModelTitleColor = null;
        if (viewModel != null) {
          // read viewModel.titleColor
          viewModelTitleColor = viewModel.titleColor;
        }
        updateRegistration(12, viewModelTitleColor);


        if (viewModelTitleColor != null) {
          // read viewModel.titleColor.get()
          viewModelTitleColorGet = viewModelTitleColor.get();
        }
      }
      // This section also runs on a welfare-only change, because the worry-free flag read here
      // decides whether mboundView16's visibility comes from welfare availability.
      if ((dirtyFlags & 0x32080L) != 0) {
        ObservableField<GameDetailsEntity> viewModelEntity = null;
        if (viewModel != null) {
          // read viewModel.entity
          viewModelEntity = viewModel.getGameDetails();
        }
        updateRegistration(13, viewModelEntity);


        GameDetailsEntity viewModelEntityGet = null;
        if (viewModelEntity != null) {
          // read viewModel.entity.get()
          viewModelEntityGet = viewModelEntity.get();
        }
        // Individual entity fields are only extracted for entity, view-model or full changes. On a
        // welfare-only change they keep their defaults, but the 0x32000 apply block is skipped as
        // well, so no view is cleared.
        if ((dirtyFlags & 0x32000L) != 0) {
          PlatformSystemInfoEntity viewModelEntityH5 = null;
          OpenServerInfoEntity viewModelEntityOpenServerInfo = null;
          PosterEntity viewModelEntityIcon = null;
          GameDevelopersEntity viewModelEntityDevelopers = null;
          PlatformSystemInfoEntity viewModelEntityAndroid = null;

          if (viewModelEntityGet != null) {
            viewModelEntityH5 = viewModelEntityGet.getH5();
            viewModelEntityHasPermission = viewModelEntityGet.getHasPermission();
            viewModelEntityOpenServerInfo = viewModelEntityGet.getOpenServerInfo();
            viewModelEntityAgeRange = viewModelEntityGet.getAgeRange();
            viewModelEntityBizId = viewModelEntityGet.getBizId();
            viewModelEntityGameDesc = viewModelEntityGet.getGameDesc();
            viewModelEntityAgeRating = viewModelEntityGet.getAgeRating();
            viewModelEntityDiscountLabel = viewModelEntityGet.getDiscountLabel();
            viewModelEntityIcon = viewModelEntityGet.getIcon();
            viewModelEntityWelfareDesc = viewModelEntityGet.getWelfareDesc();
            viewModelEntityDevelopers = viewModelEntityGet.getDevelopers();
            viewModelEntityAndroid = viewModelEntityGet.getAndroid();
          }
          // With no H5 info the state is 0, so the comparison with 6 is false.
          int viewModelEntityH5State = viewModelEntityH5 != null ? viewModelEntityH5.getAndroidState() : 0;
          if (viewModelEntityOpenServerInfo != null) {
            viewModelEntityOpenServerDesc = viewModelEntityOpenServerInfo.getOpenServerDesc();
          }
          // Both descriptions go through renderMarkdown even when null; what comes back for null
          // is decided in DatabindingUtils.
          viewModelEntityGameDescSpanned = DatabindingUtils.renderMarkdown(viewModelEntityGameDesc);
          viewModelEntityDiscountLabelText = DatabindingUtils.discountText(viewModelEntityDiscountLabel);
          viewModelEntityWelfareDescSpanned = DatabindingUtils.renderMarkdown(viewModelEntityWelfareDesc);
          if (viewModelEntityIcon != null) {
            viewModelEntityIconThumbUrl = viewModelEntityIcon.getThumbUrl();
          }
          if (viewModelEntityDevelopers != null) {
            viewModelPublisher = viewModelEntityDevelopers.getPublisher();
            viewModelDeveloper = viewModelEntityDevelopers.getDeveloper();
            viewModelIdentify = viewModelEntityDevelopers.getIdentify();
          }
          // Defaults to 0 when no Android info exists, so the platform test below is false.
          int viewModelEntityAndroidPlatform = 0;
          if (viewModelEntityAndroid != null) {
            viewModelEntityAndroidPlatform = viewModelEntityAndroid.getAndroidPlatform();
          }


          // These integers are compared as they stand: tvOnlinePlay's flag needs an H5 android
          // state of 6, and tvDownload's flag needs an android platform of 1.
          viewModelEntityH5StateIsSix = 6 == viewModelEntityH5State;
          viewModelEntityAndroidPlatformIsOne = 1 == viewModelEntityAndroidPlatform;
        }

        // read (viewModel.entity.get().getWorryFreePlay() == 1)
        viewModelEntityWorryFreePlay = 1 == (viewModelEntityGet != null ? viewModelEntityGet.getWorryFreePlay() : 0);
        // Worry-free equal to 1 sets 0x800000. Any other value, or a null entity, sets 0x400000,
        // which makes the welfare availability be re-read below.
        if((dirtyFlags & 0x32080L) != 0) {
          if(viewModelEntityWorryFreePlay) {
            {
              dirtyFlags |= 0x800000L;
            }
          }
          else {
            {
              dirtyFlags |= 0x400000L;
            }
          }
        }
      }
      if ((dirtyFlags & 0x34000L) != 0) {
        ObservableBoolean viewModelShowDoubleWelfare = null;
        if (viewModel != null) {
          // getBothBenefitsClaimable is tracked under id 14 and drives mboundView9.
          viewModelShowDoubleWelfare = viewModel.getBothBenefitsClaimable();
        }
        updateRegistration(14, viewModelShowDoubleWelfare);

        if (viewModelShowDoubleWelfare != null) {
          viewModelShowDoubleWelfareGet = viewModelShowDoubleWelfare.get();
        }
      }
      if ((dirtyFlags & 0x38000L) != 0) {
        ObservableBoolean viewModelUnReadCircle = null;
        if (viewModel != null) {
          // read viewModel.unReadCircle
          viewModelUnReadCircle = viewModel.unReadCircle;
        }
        updateRegistration(15, viewModelUnReadCircle);

        if (viewModelUnReadCircle != null) {
          viewModelUnReadCircleGet = viewModelUnReadCircle.get();
        }
      }
    }
    // batch finished
    CharSequence viewModelCouponAmountText = null;
    // Runs only when this pass saw a positive coupon. The long is turned into its decimal string
    // first, so an amount of 150 reaches formatYuanSpan as "150".
    if ((dirtyFlags & 0x8000000L) != 0) {
        viewModelCouponAmountText = DatabindingUtils.formatYuanSpan("" + viewModelWelfareInfoCouponAmount);
    }
    // Runs only when worry-free is not 1. If only the entity bit was dirty, the welfare section
    // above did not run and viewModelWelfareInfoGet is still null, so the observable is fetched
    // and registered again under id 7 here. When it holds null, the availability from the welfare
    // section, or false if that section did not run, is used instead.
    if ((dirtyFlags & 0x400000L) != 0) {
        ObservableField<GameWelfareEntity> viewModelWelfareInfo1 = viewModel != null ? viewModel.getWelfareInfo() : viewModelWelfareInfo;
        updateRegistration(7, viewModelWelfareInfo1);

        if (viewModelWelfareInfo1 != null) {
          viewModelWelfareInfoGet = viewModelWelfareInfo1.get();
        }


        // read !viewModel.welfareInfo.get().getScUnavailableGame()
        viewModelWelfareInfoAvailable = !(viewModelWelfareInfoGet != null ? viewModelWelfareInfoGet.getScUnavailableGame() : viewModelWelfareInfoScUnavailableGame);
    }
    // When worry-free is 1 the row is shown regardless of welfare. Otherwise it follows
    // availability: for example, worry-free 0 with getScUnavailableGame true gives false.
    boolean mboundView16Visible = false;
    if ((dirtyFlags & 0x32080L) != 0) {
        mboundView16Visible = viewModelEntityWorryFreePlay ? true : viewModelWelfareInfoAvailable;
    }
    // A zero or negative coupon shows a plain "0". When no welfare bit is dirty the text is reset
    // to null, but the 0x30080 apply block is then skipped, so mboundView11 keeps its old text.
    if ((dirtyFlags & 0x30080L) != 0) {
        if (!couponAmountPositive) {
            viewModelCouponAmountText = "0";
        }
    }
    else {
        viewModelCouponAmountText = null;
    }
    if ((dirtyFlags & 0x30010L) != 0) {

        // The same list feeds both the flexBox display flag and its items. The integers are passed
        // to setFlexItems unchanged, and each item is given viewModelLabelCommand.
        XmAdapter.setShowMsg(this.flexBox, viewModelLabelList);
        XmAdapter.setFlexItems(this.flexBox, viewModelLabelList, 0, 0, 25, viewModelLabelCommand);
    }
    if ((dirtyFlags & 0x30400L) != 0) {

        // The same int is given to both the display flag and bindImage for the back button.
        XmAdapter.setShowMsg(this.ivBack, viewModelIvBackGet);
        ViewAdapter.bindImage(this.ivBack, viewModelIvBackGet, null, false, 0, null, false, false, false, false, false);
    }
    // Click handlers are reattached only when the view model is replaced or everything is
    // invalidated, because the commands are read only under those bits.
    if ((dirtyFlags & 0x30000L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDownload, viewModelDownloadManagerCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, viewModelShareCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelVoucherCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelGiftCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelRebateCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelSafePlayCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelSavingCardCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView33, viewModelAgeCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView35, viewModelPermissionCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView36, viewModelPrivacyCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelBenefitCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv1, viewModelOpenServerCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDownload, viewModelDownloadCommand, false, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOnlinePlay, viewModelWebCommand, false, null);
    }
    // All entity-derived views are refreshed together. tv1 gets both its text and
    // setShowMsgInvisible from the open server description, and tvDiscount's flag uses the raw
    // label while its text uses the discountText result.
    if ((dirtyFlags & 0x32000L) != 0) {

        ViewAdapter.bindImage(this.ivPicture, viewModelEntityIconThumbUrl, null, false, 14, null, false, false, false, false, true);
        // setShowMsg is called with booleans, strings and ints across these lines; the handling of
        // each type is in XmAdapter.
        XmAdapter.setShowMsg(this.mboundView17, viewModelEntityWorryFreePlay);
        XmAdapter.setShowMsg(this.mboundView19, viewModelEntityWelfareDesc);
        XmAdapter.setShowMsg(this.mboundView21, viewModelEntityGameDesc);
        XmAdapter.setShowMsg(this.mboundView25, viewModelDeveloper);
        TextViewBindingAdapter.setText(this.mboundView26, viewModelDeveloper);
        XmAdapter.setShowMsg(this.mboundView27, viewModelPublisher);
        TextViewBindingAdapter.setText(this.mboundView28, viewModelPublisher);
        XmAdapter.setShowMsg(this.mboundView29, viewModelIdentify);
        TextViewBindingAdapter.setText(this.mboundView30, viewModelIdentify);
        XmAdapter.setShowMsg(this.mboundView31, viewModelEntityBizId);
        TextViewBindingAdapter.setText(this.mboundView32, viewModelEntityBizId);
        // mboundView33's flag takes the numeric age range, while its text view mboundView34 shows
        // the separate age rating string.
        XmAdapter.setShowMsg(this.mboundView33, viewModelEntityAgeRange);
        TextViewBindingAdapter.setText(this.mboundView34, viewModelEntityAgeRating);
        XmAdapter.setShowMsg(this.mboundView35, viewModelEntityHasPermission);
        TextViewBindingAdapter.setText(this.tv1, viewModelEntityOpenServerDesc);
        XmAdapter.setShowMsgInvisible(this.tv1, viewModelEntityOpenServerDesc);
        XmAdapter.setShowMsg(this.tvDiscount, viewModelEntityDiscountLabel);
        TextViewBindingAdapter.setText(this.tvDiscount, viewModelEntityDiscountLabelText);
        XmAdapter.setShowMsg(this.tvDownload, viewModelEntityAndroidPlatformIsOne);
        me.goldze.mvvmhabit.binding.viewadapter.textview.ViewAdapter.setExpandableContent(this.tvGameDesc, viewModelEntityGameDescSpanned);
        XmAdapter.setShowMsg(this.tvOnlinePlay, viewModelEntityH5StateIsSix);
        me.goldze.mvvmhabit.binding.viewadapter.textview.ViewAdapter.setExpandableContent(this.tvWelfareDesc, viewModelEntityWelfareDescSpanned);
    }
    // Each count is applied together with its color, so a text never shows with the color computed
    // for a different value.
    if ((dirtyFlags & 0x30080L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView11, viewModelCouponAmountText);
        this.mboundView11.setTextColor(couponAmountColor);
        TextViewBindingAdapter.setText(this.mboundView13, viewModelWelfareInfoGiftNumString);
        this.mboundView13.setTextColor(giftNumColor);
        TextViewBindingAdapter.setText(this.mboundView15, viewModelWelfareInfoRebateNumString);
        this.mboundView15.setTextColor(rebateNumColor);
        // The savings-card row follows the availability from the welfare section, and on
        // worry-free false that value is the one re-read from the welfare observable above.
        XmAdapter.setShowMsg(this.mboundView18, viewModelWelfareInfoAvailable);
    }
    if ((dirtyFlags & 0x32080L) != 0) {

        // Applied under 0x32080 because both the entity and the welfare bits feed this flag.
        XmAdapter.setShowMsg(this.mboundView16, mboundView16Visible);
    }
    if ((dirtyFlags & 0x30040L) != 0) {

        XmAdapter.setShowMsg(this.mboundView23, viewModelVersionTextGet);
        TextViewBindingAdapter.setText(this.mboundView24, viewModelVersionTextGet);
    }
    // The unread-circle image's flag comes from the field registered under id 15.
    if ((dirtyFlags & 0x38000L) != 0) {

        XmAdapter.setShowMsg(this.mboundView43, viewModelUnReadCircleGet);
    }
    // Both mboundView6's background and mboundView7's flag come from the same id 3 value, so they
    // always change together.
    if ((dirtyFlags & 0x30008L) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView6, viewModelBenefitBackground);
        XmAdapter.setShowMsg(this.mboundView7, viewModelHas648GiftGet);
    }
    if ((dirtyFlags & 0x30004L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView8, viewModelBenefitLabel);
    }
    if ((dirtyFlags & 0x34000L) != 0) {

        XmAdapter.setShowMsg(this.mboundView9, viewModelShowDoubleWelfareGet);
    }
    // Runs only on bit 17, so a full invalidation pads the spacer but setViewModel alone does not.
    if ((dirtyFlags & 0x20000L) != 0) {

        XmAdapter.setToolbarPadding(this.space, false, true);
    }
    if ((dirtyFlags & 0x30100L) != 0) {

        XmAdapter.setBackgroundDrawable(this.tbToolbar, viewModelBackgroundGet);
    }
    // The toolbar's padding follows isFitsSystem and is applied on its own bit, apart from the
    // background applied just above.
    if ((dirtyFlags & 0x30020L) != 0) {

        XmAdapter.setToolbarPadding(this.tbToolbar, viewModelIsFitsSystemGet, false);
    }
    if ((dirtyFlags & 0x30002L) != 0) {

        TextViewBindingAdapter.setText(this.tvDownload, viewModelBtLabelGet);
    }
    // Title size, text, color and bold each have their own bit. Changing one of them does not
    // reapply the other three.
    if ((dirtyFlags & 0x30001L) != 0) {

        TextViewBindingAdapter.setTextSize(this.tvToolbarTitle, viewModelTitleSizeGet);
    }
    if ((dirtyFlags & 0x30800L) != 0) {

        TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x31000L) != 0) {

        this.tvToolbarTitle.setTextColor(viewModelTitleColorGet);
    }
    if ((dirtyFlags & 0x30200L) != 0) {

        XmAdapter.setBoldTypeface(this.tvToolbarTitle, viewModelIsBoldGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
