/*
 * Builds the payment payload for a saving-card purchase. The dialog fills money and
 * chooseCardMonth through initFromArguments, the toggle command sets chooseWeChatPay, and
 * createOrderCommand runs createOrder. That method asks the repository for an order and combines
 * its order token with the local user's token and the chosen pay type in a
 * RequestOrderPayH5Entity. It then serializes the entity to JSON, Base64-encodes it and posts the
 * string on payDataEvent, which the dialog observes.
 */
package com.evretro.module_mine.ui.savingcard.pay

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.request.pay.RequestOrderPayH5Entity
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.evretro.module_mine.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SavingCardPayViewModel(
    application: Application,
    savedStateHandle: SavedStateRegistryOwner?,
    defaultArgs: Bundle?,
    model: DemoRepository?
) : ToolbarViewModel<DemoRepository>(application, savedStateHandle, defaultArgs, model) {

    init {
        setTitleText("选择支付方式")
        setRightIconRes(R.drawable.icon_close_big)
    }

    override fun onRightIconClick() {
        super.onRightIconClick()
        dismissPop()
    }


    class UIChangeObservable {
        val payDataEvent = SingleLiveEvent<String>()
    }

    var uiChangeObservable = UIChangeObservable()
    /**
     * The amount stays 0 until initFromArguments sets it.
     */
    var money = ObservableLong(0)
    var chooseCardMonth = false
    val chooseWeChatPay = ObservableBoolean(true)
    val createOrderCommand = BindingCommand<Any> {
        createOrder()
    }
    val chooseWeChatPayCommand =
        BindingCommand<Boolean> {
            chooseWeChatPay.set(it)
        }

    fun initFromArguments(money: Long, chooseCardMonth: Boolean) {
        this.money.set(money)
        this.chooseCardMonth = chooseCardMonth
    }


    fun createOrder() {
        viewModelScope.launch {
            val platformCoinPayOrderEntity = handleRequest({
                model.createSavingCardOrder(money.get(), chooseCardMonth)
            }, getUC())
            // When the order request yields null, nothing is posted, so the dialog stays open.
            if (platformCoinPayOrderEntity != null) {
                // This throws if no user is stored, which ends the coroutine before any payload is
                // posted.
                val localUser = model.getUser()!!
                // The type is 1 while chooseWeChatPay is true, which is the default, and 3
                // otherwise.
                val type = if (chooseWeChatPay.get()) {
                    1
                } else 3
                var orderPayH5Entity =
                    RequestOrderPayH5Entity(
                        localUser.token,
                        platformCoinPayOrderEntity.orderToken,
                        type,
                        1
                    )
                var payJsonData = GsonUtils.toJson(orderPayH5Entity)
                // encodeToByteArray uses UTF-8, and Base64 then turns every 3 bytes into 4
                // characters, so a 30-byte JSON string yields 40 characters.
                val data = payJsonData.encodeToByteArray()
                uiChangeObservable.payDataEvent.value = EncodeUtils.base64Encode2String(data)
            }
        }
    }
}
