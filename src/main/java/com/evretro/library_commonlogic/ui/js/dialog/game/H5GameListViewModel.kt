/*
 * Backs the game list dialog. Its items are copied from the float bar's adapter when it is
 * created, a row click relaunches that game, and a row's delete button drops the game from both
 * this list and the shared pool.
 */
package com.evretro.library_commonlogic.ui.js.dialog.game

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.library.baseAdapters.BR

import com.evretro.library_commonlogic.R
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ListUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class H5GameListViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    val items = ObservableArrayList<H5GameInfoEntity>()

    val itemBinding: ItemBinding<H5GameInfoEntity> = ItemBinding.of(BR.entity, R.layout.item_list_h5_game)

    init {
        itemBinding.bindExtra(BR.onClicklistener,BindingCommand<H5GameInfoEntity>{
            onItemClick(it)
        })
        itemBinding.bindExtra(BR.onDeleteClicklistener,BindingCommand<H5GameInfoEntity>{
            onItemRemove(it)
        })
        // addAll copies into a separate list, so later changes in H5FlowManage do not reach it;
        // this is why onItemRemove edits both lists.
        items.addAll(H5FlowManage.getGames())
    }

    fun onItemClick(entity: H5GameInfoEntity){
        WebViewUtils.launchOnlineGameFromModel(mViewModel,entity.gameId)

        dismissPop()
    }

    fun onItemRemove(entity: H5GameInfoEntity){
        items.remove(entity)
        H5FlowManage.removeGame(entity.gameId)

        // The dialog closes once the last game is removed. By then removeGame has already detached
        // the float bar, and onDismiss will not re-add it because the adapter is empty.
        if (ListUtils.isEmpty(items)){
            dismissPop()
        }
    }

    val closeCommand = BindingCommand<Any>{
        dismissPop()
    }
}
