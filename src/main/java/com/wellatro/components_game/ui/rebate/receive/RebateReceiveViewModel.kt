/*
 * Loads the rebate home data for a single game and splits it into five observable lists, one per
 * rebate kind, which the layout binds through one shared ItemBinding. The init block reads gameId
 * from the launch Bundle before resetData issues the first request, so that request uses the id
 * the caller passed. Each later login-success event from LiveEventBusUtils calls resetData again,
 * which clears and refills all five lists. Item clicks reach openDetails or contactCustomerService
 * through the extras bound to itemBinding.
 */
package com.wellatro.components_game.ui.rebate.receive

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.rebate.ReBateListEntity
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.wellatro.components_game.R
import com.wellatro.components_game.ui.rebate.details.RebateDetailsActivity
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ListUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

/**
 * 返利领取 viewModel
 */
class RebateReceiveViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository?
) : ToolbarViewModel<DemoRepository>(
    application,
    stateRegistryOwner,
    bundle,
    model
) {
    // gameId
    var gameId: String = ""

    // Rcv 单个项目 UI 绑定
    var itemBinding: ItemBinding<ReBateListEntity> = ItemBinding.of(BR.entity, R.layout.item_list_rebate)
    /**
     * The five lists are filled only by resetData, each from the matching section of the response
     * (single, singleDay, limitedTime, longTerm, other).
     */
    var singleList: ObservableList<ReBateListEntity> = ObservableArrayList()
    var singleDayList: ObservableList<ReBateListEntity> = ObservableArrayList()
    var limitedTimeList: ObservableList<ReBateListEntity> = ObservableArrayList()
    var longTermList: ObservableList<ReBateListEntity> = ObservableArrayList()
    var otherList: ObservableList<ReBateListEntity> = ObservableArrayList()

    // ListEmpty
    val emptyVisible: ObservableBoolean = ObservableBoolean(true)


    /**
     * 打开详情
     */
    private fun openDetails(bean: ReBateListEntity) {
        // Only the entity's id goes to the details screen. The details are then identified by that
        // id alone.
        RebateDetailsActivity.start(mViewModel, bean.id)
    }

    /**
     * 联系客服
     */
    private fun contactCustomerService(bean: ReBateListEntity?) {
        // The clicked entity is ignored, so every item opens the same contact entry.
        HttpPreManage.openVipContact()
    }

    init {
        setTitleCharSequence("返利活动")
        setBackgroundColor(Color.TRANSPARENT)
        // If there is no Bundle or no id under IntentConfig.id, gameId stays an empty string, and
        // the request is still made with it.
        bundle?.let {
            gameId = it.getString(IntentConfig.id, "")
        }
        // The event observer is registered before the first load, so a login that finishes during
        // that load also triggers a reload.
        observeRefresh()
        // 初始化
        resetData()
        // BR.onClicklistener and BR.onCallClicklistener must match variables declared in item_list_rebate, or the item clicks are
        // never bound.
        itemBinding.bindExtra(BR.onClicklistener, BindingCommand<ReBateListEntity> { bean -> openDetails(bean) })
        itemBinding.bindExtra(BR.onCallClicklistener, BindingCommand<ReBateListEntity> { bean -> contactCustomerService(bean) })
    }

    /**
     * The event payload is ignored. Any login-success event reloads every list in full.
     */
    private fun onRefreshEvent(o: Any?) {
        resetData()
    }

    /**
     * 重置数据
     */
    override fun resetData() {
        // The base reset runs first, and then this method starts its own request.
        super.resetData()
        // 请求首页数据并且直接处理
        viewModelScope.launch {
            // handleRequest gets getUC() and returns null when nothing usable comes back. In that
            // case the old list contents stay as they were, but emptyVisible is still set again
            // afterwards from whatever the five lists hold.
            val data = handleRequest({ model.getRebateHome(gameId) }, getUC())
            // The lists are cleared only once a response has arrived, so a failed reload never
            // blanks content that is already on screen.
            data?.let {
                // 清空
                ListUtils.clearLists(singleList, singleDayList, limitedTimeList, longTermList, otherList)
                // 添加 单折列表
                if (it.single?.list != null && it.single?.list?.isNotEmpty() == true) {
                    singleList.addAll(it.single?.list!!)
                }
                // 添加 单日列表
                if (it.singleDay?.list != null && it.singleDay?.list?.isNotEmpty() == true) {
                    singleDayList.addAll(it.singleDay?.list!!)
                }
                // 添加 限时列表
                if (it.limitedTime?.list != null && it.limitedTime?.list?.isNotEmpty() == true) {
                    limitedTimeList.addAll(it.limitedTime?.list!!)
                }
                // 添加 长期列表
                if (it.longTerm?.list != null && it.longTerm?.list?.isNotEmpty() == true) {
                    longTermList.addAll(it.longTerm?.list!!)
                }
                // 添加 其它列表
                if (it.other?.list != null && it.other?.list?.isNotEmpty() == true) {
                    // Because each list is cleared before it is filled, sending the same event
                    // twice refreshes the data without doubling any entries.
                    otherList.addAll(it.other?.list!!)
                }
            }
            // 控制空列表显示
            emptyVisible.set(
                ListUtils.allEmpty(singleList, singleDayList, limitedTimeList, longTermList, otherList)
            )
        }
    }

    /**
     *  监听列表切换刷新事件
     */
    private fun observeRefresh() {
        // 监听返利首页列表刷新事件
        LiveEventBusUtils.observeLoginSuccess()
            .observe(lifecycleOwner
            ) { o -> onRefreshEvent(o) }
    }
}
