/*
 * Keeps a refund-success screen in step with a refund details entity and a list adapter. Setters
 * store a variable, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes the
 * bits in one locked step and, for each bit mask, reads refundInfo and gameInfo from the entity,
 * formats them and writes the results to the text, image and list views. Changes inside the
 * observed refundInfo object or the observable list come back through onFieldChange, which sets
 * narrower bits so only the affected views are rewritten. Every later read and write of
 * mDirtyFlags happens under the lock on this instance.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

public class LayoutSafePayRefundSuccessBindingImpl extends LayoutSafePayRefundSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 18 of the array built
     * by mapBindings. The bound views take slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_line, 11);
        sViewsWithIds.put(R.id.tv_2, 12);
        // tv_4 takes slot 13 and tv_3 takes slot 14, and the super call reads them in that order,
        // so changing one here means changing the other there as well.
        sViewsWithIds.put(R.id.tv_4, 13);
        sViewsWithIds.put(R.id.tv_3, 14);
        sViewsWithIds.put(R.id.tv_line_1, 15);
        sViewsWithIds.put(R.id.tv_recharge_money, 16);
        sViewsWithIds.put(R.id.tv_refund, 17);
        sViewsWithIds.put(R.id.tv_refund_money, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Filled from bindings[1]. It shows formatYuan of refundInfo.totalCharge, the same text as
     * mTotalChargeLabelView.
     */
    @NonNull
    private final android.widget.TextView mTotalChargeView;
    @NonNull
    private final android.widget.TextView mRefundTimeView;
    /**
     * Filled from bindings[5]. It shows a fixed label prefix followed by gameInfo.firstChargeTime.
     */
    @NonNull
    private final android.widget.TextView mFirstChargeTimeView;
    @NonNull
    private final android.widget.TextView mRefundMoneyView;
    /**
     * Filled from bindings[8]. It shows refundInfo.refundRate with a "%" suffix.
     */
    @NonNull
    private final android.widget.TextView mRefundRateView;
    @NonNull
    private final android.widget.TextView mTotalChargeLabelView;

    public LayoutSafePayRefundSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sizes the view array so that it covers slots 0 to 18, which are all read by
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSafePayRefundSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots: slot 0 is entity.refundInfo and slot 1 is
        // mObservableList, matching the cases in onFieldChange. The views are passed by slot index
        // in the order of the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared here because mapBindings has already used them to
        // find the views.
        this.ivPicture1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTotalChargeView = (android.widget.TextView) bindings[1];
        this.mTotalChargeView.setTag(null);
        this.mRefundTimeView = (android.widget.TextView) bindings[2];
        this.mRefundTimeView.setTag(null);
        this.mFirstChargeTimeView = (android.widget.TextView) bindings[5];
        this.mFirstChargeTimeView.setTag(null);
        this.mRefundMoneyView = (android.widget.TextView) bindings[7];
        this.mRefundMoneyView.setTag(null);
        this.mRefundRateView = (android.widget.TextView) bindings[8];
        this.mRefundRateView.setTag(null);
        this.mTotalChargeLabelView = (android.widget.TextView) bindings[9];
        this.mTotalChargeLabelView.setTag(null);
        this.recyclerview.setTag(null);
        this.tvTitle1.setTag(null);
        // setRootTag lets a later bind() on the root find this binding. invalidateAll comes last
        // so that the first requested pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x75, 0x45, 0x65,
                // 0x55, 0x44 and 0x4a), so setting it alone rewrites every view. Overwriting the
                // other bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due. executeBindings resets the flags to 0, so this
            // returns false after a pass until a setter or a change notification sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id to the typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type fails its cast with ClassCastException.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity) variable);
        }
        else if (BR.mObservableList == variableId) {
            setMObservableList((androidx.databinding.ObservableList) variable);
        }
        else if (BR.mItemBinding == variableId) {
            setMItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 is in every mask except 0x4a. A new entity therefore rewrites all the text
            // and the image but leaves the RecyclerView adapter as it is.
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear about the change before the rebind request, and the views are written
        // later, not during this call.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setMItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> MItemBinding) {
        this.mMItemBinding = MItemBinding;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x4a, so a new item binding re-runs setAdapter and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mItemBinding);
        super.requestRebind();
    }
    @Override
    public void setMObservableList(@Nullable androidx.databinding.ObservableList MObservableList) {
        // Moves the slot-1 listener from the previous list to this one, or clears it when the
        // argument is null. Later changes to this list then reach onFieldChange as case 1.
        updateRegistration(1, MObservableList);
        this.mMObservableList = MObservableList;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x4a, so only the adapter is bound again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mObservableList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is registered in
        // executeBindings for entity.refundInfo, and slot 1 in setMObservableList. An unknown slot
        // returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityRefundInfo((app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity) object, fieldId);
            case 1 :
                return onChangeMObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true requests a rebind. The entity's bindable refundCoin refreshes every refundInfo
     * view (0x1) and refundTime its own (0x20); other fields show after a BR._all notification or
     * a new entity.
     */
    private boolean onChangeEntityRefundInfo(app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity EntityRefundInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.refundCoin) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.refundTime) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMObservableList(androidx.databinding.ObservableList MObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty. Any other field id is ignored and
        // returns false.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock makes this pass own those bits. A setter
        // that runs meanwhile sets fresh bits, which start the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one set of values
        // even if a setter replaces them part way through.
        app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity entity = mEntity;
        java.lang.String entityRefundInfoRefundMoneyMoney = null;
        androidx.databinding.ObservableList mObservableList = mMObservableList;
        java.lang.String entityGameInfoTitle = null;
        java.lang.String entityRefundInfoReceiveTimeMStrContentOrder = null;
        java.lang.String entityGameInfoTotalMoneyMoney = null;
        app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity entityGameInfo = null;
        app2.dfhondoctor.common.entity.game.reliable.RefundInfoEntity entityRefundInfo = null;
        java.lang.String entityRefundInfoMoneyMoney = null;
        java.lang.String entityRefundInfoRateMStrContentOrder = null;
        java.lang.String entityGameInfoCSign = null;
        java.lang.String entityRefundInfoRateSuperMSign = null;
        app2.dfhondoctor.common.entity.poster.PosterEntity entityGameInfoIcon = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mItemBinding = mMItemBinding;
        java.lang.String entityGameInfoCreateTime = null;
        java.lang.String entityGameInfoCreateStrContentOrder = null;
        java.lang.String entityGameInfoTitleText = null;
        java.lang.String entityGameInfoIconAddress = null;

        // Mask 0x75 covers entity, refundInfo, totalCharge, refundTime and a full rebind. Example:
        // a refundTime change sets 0x20, which passes 0x75 and 0x65 but not 0x45, 0x55 or 0x44, so
        // only mRefundTimeView is rewritten.
        if ((dirtyFlags & 0x75L) != 0) {


            if (entity != null) {
                // read entity.refundInfo
                entityRefundInfo = entity.getRefundInfo();
            }
            // Registering again on every such pass moves the slot-0 listener to whatever
            // refundInfo the entity holds now. It clears the listener when the entity or its
            // refundInfo is null.
            updateRegistration(0, entityRefundInfo);


            // Mask 0x45 covers refundInfo, entity and a full rebind. The refund coin goes through
            // formatYuan, and the rate gets a "%" suffix.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (entityRefundInfo != null) {
                        // read entity.refundInfo.refundCoin
                        entityRefundInfoRefundMoneyMoney = entityRefundInfo.getRefundCoin();
                        // read entity.refundInfo.refundRate
                        entityRefundInfoRateMStrContentOrder = entityRefundInfo.getRefundRate();
                    }


                    // read DatabindingUtils.formatYuan(entity.refundInfo.refundCoin)
                    entityRefundInfoMoneyMoney = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuan(entityRefundInfoRefundMoneyMoney);
                    // read entity.refundInfo.refundRate + "%"
                    entityRefundInfoRateSuperMSign = (entityRefundInfoRateMStrContentOrder) + ("%");
            }

                // Mask 0x65 adds the refundTime bit, so a refundTime notification alone rereads
                // the time. The time is shown as read, with no formatting.
                if (((dirtyFlags & 0x65L) != 0)) {

                        if (entityRefundInfo != null) {
                            // read entity.refundInfo.refundTime
                            entityRefundInfoReceiveTimeMStrContentOrder = entityRefundInfo.getRefundTime();
                        }
                }
                // Mask 0x55 covers refundInfo, entity, totalCharge and a full rebind. The total is
                // formatted once here and written to two views further down.
                if ((dirtyFlags & 0x55L) != 0) {

                        if (entityRefundInfo != null) {
                            // read entity.refundInfo.totalCharge
                            entityGameInfoTotalMoneyMoney = entityRefundInfo.getTotalCharge();
                        }


                        // read DatabindingUtils.formatYuan(entity.refundInfo.totalCharge)
                        entityGameInfoCSign = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuan(entityGameInfoTotalMoneyMoney);
                }
                // gameInfo is not observed, so only a new entity or a full rebind rereads it.
                // Changes inside gameInfo show only after setEntity or invalidateAll.
                if ((dirtyFlags & 0x44L) != 0) {


                    if (entity != null) {
                        // read entity.gameInfo
                        entityGameInfo = entity.getGameInfo();
                    }


                    if (entityGameInfo != null) {
                        // read entity.gameInfo.subTitle
                        entityGameInfoTitle = entityGameInfo.getSubTitle();
                        // read entity.gameInfo.firstChargeTime
                        entityGameInfoCreateTime = entityGameInfo.getFirstChargeTime();
                        // read entity.gameInfo.icon
                        entityGameInfoIcon = entityGameInfo.getIcon();
                        // read entity.gameInfo.gameName
                        entityGameInfoCreateStrContentOrder = entityGameInfo.getGameName();
                    }


                    // read DatabindingUtils.joinRange(entity.gameInfo.gameName, entity.gameInfo.subTitle)
                    entityGameInfoTitleText = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.joinRange(entityGameInfoCreateStrContentOrder, entityGameInfoTitle);
                    // read ("首笔充值时间：") + (entity.gameInfo.firstChargeTime)
                    entityGameInfoCreateTime = ("首笔充值时间：") + (entityGameInfoCreateTime);


                    // The URL stays null when the entity, gameInfo or icon is null, and in that
                    // case bindImage receives null.
                    if (entityGameInfoIcon != null) {
                        // read entity.gameInfo.icon.url
                        entityGameInfoIconAddress = entityGameInfoIcon.getUrl();
                    }
            }
        }
        // The locals used here were filled in the 0x44 block above. That block always ran when
        // this one runs, because 0x44 lies inside 0x75.
        if ((dirtyFlags & 0x44L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture1, entityGameInfoIconAddress, null, false, 12, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFirstChargeTimeView, entityGameInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, entityGameInfoTitleText);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Both views receive the same formatted total charge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalChargeView, entityGameInfoCSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalChargeLabelView, entityGameInfoCSign);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundTimeView, entityRefundInfoReceiveTimeMStrContentOrder);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundMoneyView, entityRefundInfoMoneyMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundRateView, entityRefundInfoRateSuperMSign);
        }
        // Mask 0x4a covers mObservableList, mItemBinding and a full rebind. setAdapter always gets
        // both values, so changing either one re-runs it with the current value of the other.
        if ((dirtyFlags & 0x4aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, mItemBinding, mObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: entity.refundInfo
        0x2L: mObservableList
        0x4L: entity
        0x8L: mItemBinding
        0x10L: entity.refundInfo.totalCharge
        0x20L: entity.refundInfo.refundTime
        0x40L: rebind everything
    */
}
