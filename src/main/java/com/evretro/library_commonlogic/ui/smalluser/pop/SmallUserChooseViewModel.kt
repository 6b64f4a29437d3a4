/*
 * Holds the users the dialog can pick from and tracks the pick through each SmallUser's isChoose
 * flag. loadUsers must run first: it stores gameId and preselects the user whose uid matches the
 * repository's saved default. Row clicks go through selectUser. confirmCommand posts the first
 * chosen item to uc.userEvent and saves its uid as the game's default.
 */
package com.evretro.library_commonlogic.ui.smalluser.pop

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.library.baseAdapters.BR
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.R
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository

class SmallUserChooseViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    defaultArgs: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(
    application,
    stateRegistryOwner,
    defaultArgs,
    model
) {

    val items = ObservableArrayList<SmallUser>()
    /**
     * Every row gets the same selectUser command as its onClicklistener, with the row's SmallUser
     * passed as entity.
     */
    val itemBinding: ItemBinding<SmallUser> =
        ItemBinding.of<SmallUser>(BR.entity, R.layout.item_list_small_user_choose)
            .bindExtra(BR.onClicklistener, selectUser())

    var gameId: String? = ""

    var uc = UIChangeObservable()

    //选中
    private fun selectUser(): BindingCommand<SmallUser> {
        return BindingCommand<SmallUser> {
            // All flags are cleared before the clicked one is set, so after any click only that
            // item is chosen.
            for (item in items) {
                item.isChoose = false
            }
            it.isChoose = true
        }
    }


    //取消
    val cancelCommand =
        BindingCommand<Any> {
            dismissPop()
        }

    //确认
    val confirmCommand = BindingCommand<Any> {
        // If nothing is chosen, no event is posted and the dialog stays open. The break means only
        // the first chosen item is used.
        for (item in items) {
            if (item.isChoose) {
                uc.userEvent.value = item
                model.saveGameDefaultAccount(gameId, item.uid)
                break
            }
        }
    }

    class UIChangeObservable {
        //确认选中的用户
        val userEvent = SingleLiveEvent<SmallUser>()
    }

    fun loadUsers(users: List<SmallUser>?, gameId: String?) {
        this.gameId = gameId
        users?.let { us ->
            if (!us.isNullOrEmpty()) {
                val cache = model.getGameDefaultAccount(gameId)
                us.forEach {
                    // For example, if the cached default is "42", only users whose uid is "42"
                    // start chosen. If no uid matches, nothing is preselected until a row is
                    // clicked.
                    it.isChoose = it.uid == cache
                    items.add(it)
                }
            }
        }

    }
}
