/*
 * Loads one rebate's details by id for data binding. detailsEntity holds the whole response, and
 * items holds the table rows, with a header row placed first. The init block reads the id from the
 * launch Bundle before it calls resetData, so the first request already carries the id. resetData
 * starts a coroutine in viewModelScope and passes the repository call through handleRequest with
 * getUC(). When that returns null, the current data is left unchanged.
 */
package com.wellatro.components_game.ui.rebate.details

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.table.TableListEntity
import com.evretro.library_commonlogic.model.HttpPreManage
import com.wellatro.components_game.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.IntentConfig
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class RebateDetailsViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository?,
) : ToolbarViewModel<DemoRepository>(
    application,
    savedStateRegistryOwner,
    bundle,
    model
) {

    /**
     * Keeps its empty default when no Bundle is passed.
     */
    var id: String = ""

    /**
     * Set to the whole response, even when its table has no rows.
     */
    val detailsEntity = ObservableField<ReBateDetailsEntity?>()

    var itemBinding: ItemBinding<TableListEntity> =
        ItemBinding.of<TableListEntity>(BR.entity, R.layout.item_list_rebate_table)

    var items: ObservableList<TableListEntity> = ObservableArrayList()

    override fun resetData() {
        super.resetData()
        viewModelScope.launch {
            handleRequest({
                model.getRebateDetails(id)
            }, getUC())?.let {
                detailsEntity.set(it)
                // Clearing first keeps a repeated reset from stacking duplicate rows. If the new
                // table has no rebate entries, the list ends up empty.
                items.clear()
                // The header row is added only when rebate rows exist, so an empty table shows no
                // header either.
                if (!it.table?.rebate.isNullOrEmpty()) {
                    // 表头行：标题为空时使用默认文案
                    items.add(
                        TableListEntity(
                            if (it.table.rechargeTitle.isNullOrEmpty()) "充值档位" else it.table.rechargeTitle,
                            it.table.title,
                            true
                        )
                    )
                    // The data rows follow the header in the order the server sent them.
                    items.addAll(it.table.rebate)
                }
            }
        }
    }

    init {
        setTitleText("返利详情")
        bundle?.let {
            id = it.getString(IntentConfig.id, "")
        }
        // Runs after the id is read, so the request uses the Bundle's id and not the empty
        // default.
        resetData()
    }

    class UIChangeObservable {
        val changeEvent = SingleLiveEvent<ReBateDetailsEntity>()

    }


    var uiChangeObservable =
        UIChangeObservable()


    /**
     * The layout binds this command, and invoking it opens the contact screen through
     * HttpPreManage.
     */
    val contactServiceCommand = BindingCommand<Any?>(BindingAction {
        HttpPreManage.openVipContact()
    })
}
