/*
 * Backs a savings card screen: it loads card info from the repository, fills the gift list and the
 * styled texts bound by the layout, and tells the view what to do through one-shot events in
 * UIChangeObservable. On creation it reads the renewal flag from the arguments and calls
 * resetData. resetData fetches the card, rebuilds giftList, calls selectCardMonth to recompute the
 * texts, sets inService and may raise the first-visit popup. It then clears renewal, so any later
 * call uses the server's service state.
 */
package com.evretro.module_mine.ui.savingcard

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity
import com.blankj.utilcode.util.SpanUtils
import com.evretro.module_mine.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SavingCardViewModel(
    application: Application,
    savedStateHandle: SavedStateRegistryOwner?,
    args: Bundle?,
    model: DemoRepository?
) : ToolbarViewModel<DemoRepository>(
    application, savedStateHandle, args, model
) {
    var giftList: ObservableList<SavingCardInfoEntity.Gifts> = ObservableArrayList()
    /**
     * Binds each gift to BR.entity in the item layout; init adds its click command as an extra
     * that calls obtainGift.
     */
    var itemBinding: ItemBinding<SavingCardInfoEntity.Gifts> = ItemBinding.of(
        BR.entity,
        R.layout.item_list_saving_card_receive
    )
    /**
     * Keeps the first-visit popup to at most one showing per ViewModel instance.
     */
    var firstPopupPending = true
    val inService = ObservableBoolean()
    /**
     * Set from the arguments; it only affects the first successful load and is cleared after it.
     */
    var renewal = false
    val monthSelected = ObservableBoolean()
    var cardInfo = ObservableField<SavingCardInfoEntity>()
    var monthGiftsText = ObservableField<CharSequence>()
    var dailyGiftsText = ObservableField<CharSequence>()
    var buttonText = ObservableField<CharSequence>()
    var uiChangeObservable = UIChangeObservable()

    val monthCheckedCommand = BindingCommand(BindingConsumer<Boolean> { selectCardMonth(it) })

    //支付
    val payCommand = BindingCommand<Any>(BindingAction {
        // Does nothing until cardInfo has been loaded.
        cardInfo.get()?.also {
            // On renewal entry inService is forced to false, so the tap opens the pay dialog
            // rather than firing renewEvent.
            if (inService.get()) {
                uiChangeObservable.renewEvent.call()
            } else {
                // Sends the raw price of the selected plan, the same value the button text passes
                // to formatCentsToYuan.
                uiChangeObservable.showPayDialogEvent.value = if (monthSelected.get()) {
                    it.savingCard.month.price
                } else {
                    it.savingCard.week.price
                }
            }
        }
    })

    //查看不可用游戏
    val lookCommand = BindingCommand<Any>(BindingAction {
        uiChangeObservable.showGameListEvent.call()
    })

    //关闭
    val closeCommand = BindingCommand<Any>(BindingAction {
        uiChangeObservable.closeEvent.call()
    })


    //封装一个界面发生改变的观察者
    class UIChangeObservable {
        val closeEvent: SingleLiveEvent<Any> = SingleLiveEvent()

        val showPayDialogEvent: SingleLiveEvent<Long> = SingleLiveEvent<Long>()

        val tipEvent: SingleLiveEvent<Any> = SingleLiveEvent()

        val renewEvent: SingleLiveEvent<Any> = SingleLiveEvent()

        val firstPopupEvent: SingleLiveEvent<Any> = SingleLiveEvent()

        val showGameListEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }

    

    init {
        setTitleCharSequence("省钱卡")
        setBackgroundColor(0)
        // With null arguments renewal stays false.
        args?.let {
            renewal = it.getBoolean(IntentConfig.pageType)
        }
        resetData();
        itemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand(BindingConsumer<SavingCardInfoEntity.Gifts> { obtainGift(it) })
        )
    }

    override fun resetData() {
        super.resetData()

        viewModelScope.launch {
            handleRequest(block = {
                model.getSavingCardInfo()
            }, uc = getUC())?.let {
                cardInfo.set(it)
                // Clearing first stops repeated loads from duplicating gifts; null or empty daily
                // gifts leave the list empty.
                giftList.clear()
                val gifts = it.inServiceInfo?.dayObtain?.gifts
                if(!gifts.isNullOrEmpty()){
                    giftList.addAll(gifts)
                }
                //根据默认选择情况设置价格和按钮文字
               selectCardMonth(monthSelected.get())
                uiChangeObservable.tipEvent.call()
                //设置会员状态，续费进入时按未开通处理
                inService.set(if (renewal) false else it.inService)
                // Must run before renewal is cleared so that a renewal entry suppresses the popup.
                showFirstPopup()
                renewal = false
            }
        }
    }

    /**
     * Stores the tab choice, then rebuilds the coupon texts and button label from the chosen plan,
     * or only stores the choice when no card is loaded yet.
     */
    fun selectCardMonth(chooseCardMonth: Boolean) {
        monthSelected.set(chooseCardMonth)
        cardInfo.get()?.let {
            //根据默认选择情况设置价格和按钮文字
            val currentCardInfo = if (chooseCardMonth) it.savingCard.month else it.savingCard.week
            //包含优惠券
            run {
                val utils: SpanUtils = SpanUtils()
                // With no gifts monthGiftsText is cleared.
                if (!currentCardInfo.gifts.isNullOrEmpty()) {
                    // The first gift gets the opening phrase and each later one the joining word.
                    // For two gifts: phrase, count, amount, coupon word, joiner, count, amount,
                    // coupon word. Each amount span is colored.
                    var index = 0;

                    currentCardInfo.gifts.forEach { gift ->
                        utils.append(if (index == 0) "开通立返" else "和")
                            .append(gift.coupon.num.toString() + "张")
                            .append(DatabindingUtils.formatYuan(gift.coupon.amount) + "元")
                            .setForegroundColor(Utils.getColor3(R.color.color_ff5967))
                            .append("代金券")
                        index++
                    }
                    monthGiftsText.set(utils.create())
                } else {
                    monthGiftsText.set(null)
                }

            }
            //每日礼包
            run {
                // Daily gifts come from savingCard for both plans. When they are null,
                // dailyGiftsText keeps its previous value.
                it.savingCard?.dayObtain?.gifts?.also { dayGifts ->
                    val utils: SpanUtils = SpanUtils()
                    var index = 0;
                    dayGifts.forEach { gift ->
                        utils.append(if (index == 0) "每日领取" else "和")
                            .append(gift.coupon.num.toString() + "张")
                            .append(DatabindingUtils.formatYuan(gift.coupon.amount) + "元")
                            .setForegroundColor(Utils.getColor3(R.color.color_ff5967))
                            .append("代金券")
                        index++
                    }
                    dailyGiftsText.set(utils.create())
                }
            }
            // The label follows the entity's own inService, not the inService observable, and
            // shows the chosen plan's price.
            buttonText.set(if (it.inService) "立即续费 ¥${
                DatabindingUtils.formatCentsToYuan(
                    currentCardInfo.price
                )
            }" else "立即开通 ¥${DatabindingUtils.formatCentsToYuan(currentCardInfo.price)}")

        }

    }

     


    //首次进入弹框
    fun showFirstPopup() {
        // The popup appears only on a non-renewal entry, for a user not in service, and only once.
        if (!renewal && !inService.get() && firstPopupPending) {
            uiChangeObservable.firstPopupEvent.call()
            firstPopupPending = false
        }
    }

    /**
     * Already claimed gifts are ignored. On success the same gift object is marked claimed, so a
     * second tap returns early.
     */
    fun obtainGift(gift: SavingCardInfoEntity.Gifts) {
        if (gift.hasObtain){
            return
        }

        viewModelScope.launch {
            handleRequest(
                block = {
                    model.claimCoupon(gift.coupon.id)
                },
                uc = getUC(), onSuccess = {
                    gift.hasObtain = true
                    ToastUtils.showShort("领取成功")
                })
        }

    }

   
}
