/*
 * Holds the reserve-game dialog's state: the game list bound into item layouts, a per-item click
 * command that toggles each game's isChoose flag, and the download button's label. replaceGames
 * fills the list and then fetches download details for every game in a coroutine. Each toggle
 * rebuilds the label from the chosen games' package sizes, and the download command starts a task
 * per chosen game and closes the popup.
 */
package com.evretro.wbhd.ui.reserve

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity

import com.arialyy.aria.util.CommonUtil
import com.evretro.wbhd.R
import com.wellatro.components_download.utils.DownLoadUtils

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class ReserveGameDialogViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    defaultArgs: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(
    application, savedStateRegistryOwner, defaultArgs, model
) {
    /**
     * The list is observable so the bound adapter sees the clear and addAll calls in replaceGames;
     * the click command and fetchDownloadUrls change its items in place.
     */
    val games = ObservableArrayList<ReserveGameHomeListEntity>()
    // 13: item variable id in the data binding layout
    val itemBinding =
        ItemBinding.of<ReserveGameHomeListEntity>(
            13,
            R.layout.item_list_reserve_game
        )


    private val buttonText = ObservableField<String>("立即下载")
    fun replaceGames(list: List<ReserveGameHomeListEntity>) {
        games.clear()
        games.addAll(list)
        fetchDownloadUrls()
    }

    init {
        setTitleText("预约游戏上线")
        setRightIconRes(R.drawable.icon_close_big)
        // 38: click command variable id in the item layout
        itemBinding.bindExtra(
            38,
            BindingCommand<ReserveGameHomeListEntity> {
                // Selection is flipped on the item itself, and the label is then rebuilt from the
                // whole list rather than adjusted step by step.
                it.isChoose = !it.isChoose
                updateButtonText()
            }
        )
    }

    override fun onRightIconClick() {
        dismissPop()
    }


    fun downloadSelectedGames() {
        // An empty selection only shows a toast and returns before dismissPop(), so no download task
        // is created.
        val selectedGames = games.filter { it.isChoose }

        if (selectedGames.isEmpty()) {
            ToastUtils.showShort("请先选择游戏")
            return
        }
        selectedGames.forEach {
            DownLoadUtils.createGameDownloadTask(it.downloadDetails)
        }
        ToastUtils.showShort("游戏开始下载")
        dismissPop()
    }

    /**
     * Wraps downloadSelectedGames so the layout can bind it through getDownloadCommand.
     */
    private val downloadCommand = BindingCommand<Any>({
        downloadSelectedGames()
    })

    fun getDownloadCommand(): BindingCommand<Any> = downloadCommand



    fun getButtonText(): ObservableField<String> = buttonText

    fun updateButtonText() {
        val selected = games.filter { it.isChoose }
        if (selected.isEmpty()) {
            buttonText.set("立即下载")
            return
        }

        // Example: two chosen games with packageSize 100 and 250 sum to 350, and formatFileSize
        // renders that total as the label's suffix.
        val totalSize = selected.sumOf { it.android.download.packageSize }
        buttonText.set("立即下载(${CommonUtil.formatFileSize(totalSize.toDouble())})")
    }

    fun fetchDownloadUrls() {
        viewModelScope.launch {
            // Requests run one after another inside the single coroutine; a null result leaves
            // that game's existing downloadDetails unchanged.
            games.forEach { game ->
                val detail = handleRequest({
                    model.getGameDownloadInfo(game.gameId)
                })
                detail?.let { game.downloadDetails = it }
            }
        }
    }


}
