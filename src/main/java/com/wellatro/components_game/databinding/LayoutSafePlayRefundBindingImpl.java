/*
 * Binds a refund-details layout to four variables: a details entity, a click command, an
 * observable list and an item binding for that list. Each setter and each change callback ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under a lock, then recomputes and pushes only the views whose bits are set. The nested refund
 * info and the list are observed under local field ids 0 and 1, so their changes reach the same
 * flags through onFieldChange. Bit 0x40 means a full rebind and is part of every mask checked.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity;
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity;
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutSafePlayRefundBindingImpl extends LayoutSafePlayRefundBinding {

    /**
     * The layout has no included layouts, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 10 to 18 in the bindings array,
        // after the bound views in slots 0 to 9, so the constructor can hand them to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_2, 12);
        sViewsWithIds.put(R.id.tv_4, 13);
        sViewsWithIds.put(R.id.tv_3, 14);
        sViewsWithIds.put(R.id.tv_line_1, 15);
        sViewsWithIds.put(R.id.tv_recharge_money, 16);
        sViewsWithIds.put(R.id.tv_refund, 17);
        sViewsWithIds.put(R.id.tv_refund_money, 18);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final SleTextButton mboundView9;
    /**
     * Bits are 0x1 for refundInfo as a whole, 0x2 for the list, 0x4 for the entity, 0x8 for the
     * click command, 0x10 for the item binding, 0x20 for refundInfo.refundCoin and 0x40 for a full
     * rebind. The field starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutSafePlayRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count: ten bound views (0 to 9) plus nine id-only views (10 to 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutSafePlayRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find the bound views keeps them from staying
        // on the views after mapping.
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerview.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are written by setters and change callbacks, so reads and writes all go through
        // this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because every mask in executeBindings includes 0x40,
            // which already covers all the other bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from updateRegistration: 0 is set for refundInfo inside executeBindings,
        // and 1 is set for the list in setMObservableList. Returning true reports that the change
        // marked something to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEntityRefundInfo((app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity) object, fieldId);
            case 1:
                return onChangeMObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntityRefundInfo(app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity EntityRefundInfo, int fieldId) {
        // A whole-object change sets 0x1, which lies in masks 0x45 and 0x65 and so refreshes the
        // recharge, rate and refund-coin texts. A refundCoin-only change sets 0x20, which only
        // mask 0x65 contains, so only the refund-coin view is rewritten. Any other field id
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.refundCoin) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMObservableList(androidx.databinding.ObservableList MObservableList, int fieldId) {
        // Only whole-list notifications mark the adapter for rebinding; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable ReliableGameRefundDetailsEntity Entity) {
        // The entity itself is not registered as observable; only its refundInfo is, and that
        // happens inside executeBindings.
        this.mEntity = Entity;
        synchronized (this) {
            // 0x4 lies within masks 0x65, 0x45 and 0x44, so a new entity refreshes every view
            // derived from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public void setMObservableList(@Nullable ObservableList MObservableList) {
        // Registering under id 1 subscribes to this list's changes and replaces the subscription
        // held for any earlier list.
        updateRegistration(1, MObservableList);
        this.mMObservableList = MObservableList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mObservableList);
        super.requestRebind();
    }

    @Override
    public void setMItemBinding(@Nullable ItemBinding<Object> MItemBinding) {
        this.mMItemBinding = MItemBinding;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mItemBinding);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.entity == variableId) {
            setEntity((ReliableGameRefundDetailsEntity) variable);
        } else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        } else if (BR.mObservableList == variableId) {
            setMObservableList((ObservableList) variable);
        } else if (BR.mItemBinding == variableId) {
            setMItemBinding((ItemBinding) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. Changes that arrive while binding runs
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReliableGameRefundDetailsEntity Entity = mEntity;
        BindingCommand OnClicklistener = mOnClicklistener;
        ObservableList MObservableList = mMObservableList;
        ItemBinding MItemBinding = mMItemBinding;

        RefundInfoEntity refundInfo = null;
        String totalRecharge = null;
        String discount = null;
        String refundCoin = null;
        String totalRechargeText = null;
        String discountText = null;
        String refundCoinText = null;
        ReliableGameDetailsEntity gameDetails = null;
        String startTime = null;
        String applyTime = null;
        String firstChargeTime = null;
        PosterEntity poster = null;
        String name = null;
        String posterUrl = null;
        String titleText = null;
        boolean applyTimeIsNull = false;
        boolean firstChargeTimeIsNull = false;

        // 0x65 matches a full rebind, a new entity, or any refundInfo change, including a
        // refundCoin-only one.
        if ((dirtyFlags & 0x65L) != 0) {
            if (Entity != null) {
                // read mEntity.refundInfo
                refundInfo = Entity.getRefundInfo();
            }
            // Re-registering id 0 on every pass makes observation follow whichever refundInfo the
            // entity currently holds.
            updateRegistration(0, refundInfo);

            if ((dirtyFlags & 0x45L) != 0) {
                if (refundInfo != null) {
                    // read mEntity.refundInfo.totalCharge
                    totalRecharge = refundInfo.getTotalCharge();
                    // read mEntity.refundInfo.refundRate
                    discount = refundInfo.getRefundRate();
                }

                totalRechargeText = DatabindingUtils.formatYuan(totalRecharge);

                // For example, a refund rate of "85" shows as "85%".
                discountText = discount + "%";
            }
            // read mEntity.refundInfo.refundCoin
            if (refundInfo != null) {
                refundCoin = refundInfo.getRefundCoin();
            }

            // Computed whenever 0x65 matched, so a refundCoin-only change (0x20) still updates
            // this text.
            refundCoinText = DatabindingUtils.formatYuan(refundCoin);

            // gameInfo values depend only on the entity or a full rebind, so refundInfo changes
            // skip this block.
            if ((dirtyFlags & 0x44L) != 0) {
                if (Entity != null) {
                    // read mEntity.gameInfo
                    gameDetails = Entity.getGameInfo();
                }

                if (gameDetails != null) {
                    // read mEntity.gameInfo.subTitle
                    startTime = gameDetails.getSubTitle();
                    // read mEntity.gameInfo.applyEndTime
                    applyTime = gameDetails.getApplyEndTime();
                    // read mEntity.gameInfo.firstChargeTime
                    firstChargeTime = gameDetails.getFirstChargeTime();
                    // read mEntity.gameInfo.icon
                    poster = gameDetails.getIcon();
                    // read mEntity.gameInfo.gameName
                    name = gameDetails.getGameName();
                }

                applyTimeIsNull = applyTime == null;
                firstChargeTimeIsNull = firstChargeTime == null;
                titleText = DatabindingUtils.joinRange(name, startTime);

                if ((dirtyFlags & 0x44L) != 0) {
                    dirtyFlags |= applyTimeIsNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    dirtyFlags |= firstChargeTimeIsNull ? 0x400L : 0x200L;
                }

                if (poster != null) {
                    posterUrl = poster.getThumbUrl();
                }
            }
        }
        String applyTimeText = null;
        String firstChargeTimeText = null;

        if ((dirtyFlags & 0x44L) != 0) {
            // When a time is null, the same fixed placeholder text is shown in its place for both
            // times.
            applyTimeText = applyTimeIsNull ? "\u6682\u65e0\u5145\u503c\u8bb0\u5f55" : applyTime;

            firstChargeTimeText = firstChargeTimeIsNull ? "\u6682\u65e0\u5145\u503c\u8bb0\u5f55" : firstChargeTime;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // The image and the three texts read from gameInfo are pushed only when the entity
            // changed or on a full rebind.
            ViewAdapter.bindImage(this.ivPicture, posterUrl, null, false, 12, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView3, firstChargeTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, applyTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // The recharge and rate views skip refreshes caused only by a refundCoin change.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, totalRechargeText);
            TextViewBindingAdapter.setText(this.mboundView7, discountText);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, refundCoinText);
        }
        // The click command is rebound only when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, OnClicklistener, false, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The adapter is reset when the item binding changes, the list reference changes, or
            // the list reports a whole-list change (0x2).
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, MItemBinding, MObservableList, null, null, null, null);
        }
    }

}
