/*
 * Drives the platform-coin recharge screen: the user either taps one of six preset amounts or
 * types an amount, and the chosen amount is kept in selectedMoney and shown, with any discount
 * applied, in moneyText. resetData loads the platform config, from which the discount rate for the
 * amount labels is derived, and also refreshes the user summary and user info. createOrderCommand
 * sends the order, routes a few error statuses to dialogs, and on success hands the view a Base64
 * payment payload through uiChangeObservable. The preset list and the input box share the
 * selection: tapping a preset clears the input, and clearing the input falls back to the checked
 * preset.
 */
package com.evretro.module_mine.ui.platformcoin

import android.app.Application
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity
import app2.dfhondoctor.common.entity.request.pay.RequestOrderPayH5Entity
import app2.dfhondoctor.common.entity.request.pay.RequestPlatformCreateOrderEntity
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.user.UserSummary
import app2.dfhondoctor.common.utils.BigDecimalUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.module_mine.R
import com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsHomeFragment
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.defaultErrorHandler
import xm.xxg.http.data.source.http.handleRequest

/**
 * Toolbar ViewModel over DemoRepository; every network call runs in viewModelScope through
 * handleRequest, and a null result skips the follow-up block.
 */
class MinePlatformCoinViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner,
    args: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, args, model) {
    //用户汇总信息
    val userSummaryInfo = ObservableField<UserSummary>()
    //平台配置
    val platformConfig: ObservableField<PlatformConfigEntity?> = ObservableField()

    /**
     * 平台币不可用说明
     */
    val tipSpanned = ObservableField<Spanned>()
    /**
     * Cached rule text for the giving-coins dialog; it is fetched only while it is still empty.
     */
    var ruleDescription = ""


    //充值档位列表
    val rechargeMoneyList = ObservableArrayList<RechargeMoneyEntity>()
    /**
     * Binds each RechargeMoneyEntity to the item layout; the click command is added as an extra in
     * init.
     */
    val rechargeMoneyItemBinding = ItemBinding.of<RechargeMoneyEntity>(
        BR.entity, R.layout.item_list_recharge_money
    )

    /**
     * Typed amount; the callback in init clamps it and mirrors it into selectedMoney. It starts as
     * "" so the !! reads in the callback and in checkInputMoney find a value.
     */
    val inputMoney: ObservableField<String> = ObservableField("")

    /**
     * 选中好的档位或输入的金额
     */
    var selectedMoney: String = ""

    /**
     * 显示的换算后的金额
     */
    val moneyText: ObservableField<String> = ObservableField("")

    /**
     * 平台币折扣兑换率
     * 不换算的情况下是1:1，否则是其他折扣
     */
    var exchangeRate = ""

    //用户信息
    val user: ObservableField<User> = ObservableField()

    //支付方式
    val selectedPayIndex: ObservableInt = ObservableInt(1)

    /**
     * UI事件观察，Event
     */
    var uiChangeObservable = UIChangeObservable()

    /**
     * The order here matters: the click binding and the input callback are set before the list is
     * filled. The first preset is selected before resetData runs, so the moneyText shown before
     * the config arrives is 1:1.
     */
    init {
        setTitleText("平台币")
        setRightText("明细")
        setBackgroundColor(Utils.getColor3(R.color.transparent))
        user.set(model.getUser())

        // A tap on an already checked preset does nothing. Otherwise the input is cleared first,
        // which fires the input callback, then every preset is unchecked and the tapped one's
        // amount becomes selectedMoney.
        rechargeMoneyItemBinding.bindExtra(BR.onClicklistener, BindingCommand<RechargeMoneyEntity> { entity ->
            if (!entity.isCheck) {
                inputMoney.set("")
                uiChangeObservable.hideKeyboardEvent.call()
                clearSelection()
                entity.isCheck = true
                updateSelectedMoney(entity.rechargeMoney)
            }
        })

        inputMoney.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // When checkInputMoney rewrites the text it returns false; the rewrite fires this
                // callback again, and that run handles the corrected value.
                if (!checkInputMoney()) {
                    return
                }
                val money = inputMoney.get()
                updateSelectedMoney(money!!)
                // Typing an amount does not uncheck the preset, so emptying the box lets the
                // checked preset's amount come back as selectedMoney.
                if (money.isNullOrEmpty()) {
                    //输入金额被清空，恢复已选择的档位金额
                    for (entity in rechargeMoneyList) {
                        if (entity.isCheck) {
                            //找到已选择的item
                            updateSelectedMoney(entity.rechargeMoney)
                            break
                        }
                    }
                }
            }
        })

        rechargeMoneyList.add(RechargeMoneyEntity("10", "10"))
        rechargeMoneyList.add(RechargeMoneyEntity("30", "30"))
        rechargeMoneyList.add(RechargeMoneyEntity("50", "50"))
        rechargeMoneyList.add(RechargeMoneyEntity("100", "100"))
        rechargeMoneyList.add(RechargeMoneyEntity("500", "500"))
        rechargeMoneyList.add(RechargeMoneyEntity("1000", "1000"))
        //默认选择第一项
        rechargeMoneyList[0].isCheck = true
        updateSelectedMoney(rechargeMoneyList[0].rechargeMoney)
        // The network results arrive later; until then exchangeRate is "" and amounts show
        // unchanged.
        resetData()
        initExtra()
    }

    override fun resetData() {
        // The config request is launched, but getUserSummary and getUserInfo below start right
        // away and do not wait for it.
        viewModelScope.launch {
            handleRequest({ model.getPlatformConfig() }, getUC())?.let {
                platformConfig.set(it)
                // Only a discount strictly between 0 and 1000 is applied. For example, 850 gives
                // exchangeRate 850/1000 = 0.85 and a preset label value of 850/100 = 8.5. A value
                // of 0, of 1000 or more, or a negative one clears both, so amounts stay 1:1.
                val extra = if (it.discount > 0 && it.discount < 1000) {
                    //折扣
                    exchangeRate =
                        BigDecimalUtils.divideStringsWithScale(it.discount.toString(), "1000", 2).toString()
                    BigDecimalUtils.divideStringsWithScale(it.discount.toString(), "100", 1).toString()
                } else {
                    exchangeRate = ""
                    ""
                }
                //转换成折扣
                rechargeMoneyList.forEach { entity ->
                    entity.discount = extra
                    // With rate 0.85, the preset "100" gets payMoney 100 × 0.85, rounded half-up.
                    // With no rate it is multiplied by "1".
                    entity.payMoney = BigDecimalUtils.multiplyStringsHalfUp(
                        entity.rechargeMoney,
                        if (exchangeRate.isEmpty()) "1" else exchangeRate
                    )
                }
                //更新默认选中的金额
                updateSelectedMoney(selectedMoney)
                // The tip is set only when disabledDesc has text. Its orange suffix is clickable
                // and raises showUnusableGamesEvent.
                if (!it.disabledDesc.isNullOrEmpty()) {
                    tipSpanned.set(
                        SpanUtils()
                            .append(it.disabledDesc)
                            .append(" 查看不可用名单>")
                            .setForegroundColor(Utils.getColor3(R.color.color_ff8049))
                            .setClickSpan(object : NoRefCopySpan() {
                                override fun onClick(widget: View) {
                                    super.onClick(widget)
                                    uiChangeObservable.showUnusableGamesEvent.call()
                                }
                            })
                            .create()
                    )
                }
            }
        }
        getUserSummary()
        getUserInfo()
    }

    fun getUserSummary() {
        viewModelScope.launch {
            handleRequest({ model.getUserSummary() })?.let {
                userSummaryInfo.set(it)
            }
        }
    }

    /**
     * Changes the real-name state on the User object already held in user; nothing happens when
     * user is empty.
     */
    fun updateRealNameState(realNameVerifyState: Int){
        user.get()?.let { it.realNameInfo.setRealNameVerifyState(realNameVerifyState) }
    }

    /**
     * Hides the keyboard before opening the details page.
     */
    override fun onRightTextClick() {
        uiChangeObservable.hideKeyboardEvent.call()
        PlatformCoinDetailsHomeFragment.start(mViewModel)
    }

    fun initExtra() {
    }

    /**
     * Unchecks every preset and empties selectedMoney and moneyText. A caller that wants a new
     * selection sets it afterward.
     */
    fun clearSelection() {
        for (entity in rechargeMoneyList) {
            entity.isCheck = false
        }
        updateSelectedMoney("")
    }

    /**
     * Returns true when the text can be used as it is. It returns false after writing a corrected
     * value back into inputMoney.
     */
    fun checkInputMoney(): Boolean {
        val text = inputMoney.get()!!
        if (text.isEmpty()) {
            return true
        }
        // toBigInteger throws on text that is not digits, so input must be numeric. Values above Int are capped.
        val number: Int = text.toBigInteger().min(Int.MAX_VALUE.toBigInteger()).toInt()
        //如果第一个是0，去除0
        if (text.startsWith("0")) {
            inputMoney.set(number.toString())
            return false
        }
        // Amounts above 10000 are replaced by "10000", e.g. "25000" becomes "10000", and so does
        // anything capped at Int.MAX_VALUE.
        if (number > 10000) {
            inputMoney.set("10000")
            return false
        }
        return true
    }

    /**
     * The single place where selectedMoney and moneyText are changed together. With rate 0.85,
     * "30" is shown as "¥" plus 30 × 0.85 rounded half-up. With no rate it is shown as "¥30".
     */
    private fun updateSelectedMoney(money: String) {
        this.selectedMoney = money
        if (money.isEmpty()) {
            moneyText.set("")
        } else {
            if (exchangeRate.isEmpty()) {
                moneyText.set("¥"+money)
            }else {
                moneyText.set("¥" + BigDecimalUtils.multiplyStringsHalfUp(money, exchangeRate))
            }
        }
    }

    /**
     * The index stored here is later sent as the payment method in the pay payload.
     */
    val selectPayCommand: BindingCommand<Int> = BindingCommand<Int> { index ->
        selectedPayIndex.set(index)
        uiChangeObservable.hideKeyboardEvent.call()
    }

    val lookSendCoinsTipCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        // If the fetch fails, ruleDescription stays empty and the dialog is still shown with the
        // rendered empty text.
        viewModelScope.launch {
            if (ruleDescription.isEmpty()) {
                handleRequest({ model.getRuleDescription("givingPlatformCoin") })?.let { ruleDescription = it.content }
            }
            val span = DatabindingUtils.renderMarkdown(ruleDescription)
            showLookSendCoinsTipDialog(span)
        }
    })

    /**
     * The markdown is shown as the dialog title, left-aligned at size 15. The cancel text is empty
     * and confirm only dismisses the dialog.
     */
    private fun showLookSendCoinsTipDialog(title: CharSequence) {
        val params = InfoController.InfoParams()
        params.setCancelText("")
        params.setTitle(title)
        params.setTitleSize(15)
        params.setTitleGravity(Gravity.START)
        params.setConfirmText("我知道了")
        params.setListener(object : InfoListenerAdapter() {
            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                dialog.dismissAllowingStateLoss()
            }
        })
        showInfoDialog(params)
    }

    var createOrderCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        if (this.selectedMoney.isEmpty()) {
            ToastUtils.showShort("请先选择充值金额")
        } else {
            // selectedMoney holds whole units from a preset or from the digit-only input. It is
            // multiplied by 100 and passed as both the coin count and the money, e.g. "30" gives
            // 3000 and 3000.
            val moneyCent = this.selectedMoney.toLong() * 100
            createOrder(moneyCent, moneyCent)
        }
    })

    fun createOrder(platformCoins: Long, money: Long) {
        viewModelScope.launch {
            val entity = RequestPlatformCreateOrderEntity
                .Builder(platformCoins, money, "平台币充值")
                .setChannelId(ActivityManagerJumpImp.getInstance().getPayChannelId())
                .setProductId("1")
                .build()
            // The custom error block replaces the default handling for three groups: 23008 opens
            // the dialog that can start real-name verification, 23002–23004 only show the message,
            // and every other status goes to defaultErrorHandler.
            handleRequest({ model.createPlatformOrder(entity) }, getUC()) { throwable ->
                when (throwable.result.status){
                    "23008" -> showRealNameTip(throwable.result.msg)
                    "23002", "23003","23004" -> handleNeedRealNameErrorTipCode(throwable.result.msg)
                    else -> defaultErrorHandler(throwable)
                }
            }?.let {
                // Built from the stored user's token, the returned order token and the selected
                // pay index. It is serialized to JSON, Base64-encoded, and posted on payEvent for
                // the view.
                val payEntity = RequestOrderPayH5Entity(
                    model.getUser()!!.token,
                    it.orderToken,
                    selectedPayIndex.get(),
                    1
                )
                uiChangeObservable.payEvent.value =
                    EncodeUtils.base64Encode2String(GsonUtils.toJson(payEntity).toByteArray())
            }
        }
    }

    /**
     * Raises realNameEvent only when the confirm button closes the dialog with isOk true; closing
     * it does nothing more.
     */
    private fun showRealNameTip(msg: String){
        val params = InfoController.InfoParams().apply {
            this.setTitle("温馨提示")
            this.setMessage(msg)
            this.setCancelText("关闭")
            this.setConfirmText("去认证")
            this.setListener(object : InfoListenerAdapter() {
                override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                    dialog.dismissAllowingStateLoss()
                    if (isOk) {
                        uiChangeObservable.realNameEvent.call()
                    }
                }
            })
        }
        showInfoDialog(params)
    }
    /**
     * Message-only dialog: the cancel text is empty and confirm just dismisses it.
     */
    private fun handleNeedRealNameErrorTipCode(msg: String){
        val params = InfoController.InfoParams().apply {
            this.setTitle("温馨提示")
            this.setMessage(msg)
            this.setCancelText("")
            this.setListener(object : InfoListenerAdapter() {
                override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        }
        showInfoDialog(params)
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // The refreshed user is saved first and then read back from the repository, so user
            // reflects the stored copy.
            handleRequest({ model.refreshUser() })?.let {
                CommonApiUtils.saveUserInfo(it)
                user.set(model.getUser())
            }
        }
    }


    /**
     * View事件线
     */
    class UIChangeObservable {
        //收起键盘事件
        val hideKeyboardEvent = SingleLiveEvent<Any?>()
        /**
         * Carries the Base64 pay payload that createOrder builds.
         */
        val payEvent = SingleLiveEvent<String>()
        /**
         * Raised from the confirm button of the real-name dialog.
         */
        val realNameEvent = SingleLiveEvent<Any?>()
        /**
         * Raised by the clickable orange suffix of tipSpanned.
         */
        val showUnusableGamesEvent = SingleLiveEvent<Any?>()
    }
}
