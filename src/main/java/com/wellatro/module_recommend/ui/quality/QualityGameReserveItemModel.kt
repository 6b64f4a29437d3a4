/*
 * Flattens a list of reservation groups into one bound row of ReserveGameWrapEntity items, one per
 * game. Each item is labelled with its group's time and week name or date. The label and item list
 * are built once in init, so later changes to list do not reach items. items and itemBinding drive
 * the bound list, which is laid out by the decoration from itemDecoration. Each bound item gets
 * itemClickCommand, which opens that game's details.
 */
package com.wellatro.module_recommend.ui.quality

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity
import com.wellatro.module_recommend.R
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 *
 * 精品游戏 预约列表
 * app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
 */
class QualityGameReserveItemModel(
    val viewModel: BaseViewModel<BaseModel>,
    val list: List<ReserveGameListEntity>
) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    /**
     * Sets each cell's width instead of offsets, e.g. a 1080px-wide list gives 270px cells, so
     * four fit across.
     */
    val itemDecoration: LineManagers.LineManagerFactory = object : LineManagers.LineManagerFactory {
        override fun create(recyclerView: RecyclerView?): RecyclerView.ItemDecoration? {
            return object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    // 每个条目占列表宽度的四分之一
                    val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                    layoutParams.width =
                        parent.width / 4
                    view.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Opens the detail page for the clicked wrapper's gameId.
     */
    val itemClickCommand = BindingCommand<ReserveGameWrapEntity> {
        ActivityManagerJumpImp.getInstance().openGameDetails(viewModel, it.gameId, false)
    }

    //list
    val items = ObservableArrayList<ReserveGameWrapEntity>()
    val itemBinding =
        ItemBinding.of<ReserveGameWrapEntity>(BR.entity, R.layout.item_list_quality_game_reserver_item)
            .bindExtra(BR.onClicklistener, itemClickCommand)

    /**
     * Groups whose games are null or empty add nothing.
     */
    init {
        items.clear()
        list.forEachIndexed() { _, entity ->
            if (!entity?.games.isNullOrEmpty()) {
                entity.games.forEach {
                    // A missing time becomes an empty string, so the label then starts with the
                    // newline.
                    val time = if (entity.timeName.isNullOrEmpty())
                        ""
                    else
                        entity.timeName
                    // With weekName "W" and timeName "T" the label is "T\n(W)"; without weekName
                    // the group's date is used as is, giving "T\n" followed by the date.
                    val week = if (entity.weekName.isNullOrEmpty())
                        entity.date
                    else
                        "(${entity.weekName})"

                    items.add(
                        ReserveGameWrapEntity(
                            "$time\n" + week,
                            it.icon.url,
                            it.gameName,
                            it.gameId,
                            true,
                            true
                        )
                    )
                }
            }
        }
        // The first item drops its left line and the last drops its right line; with a single item
        // both flags are cleared on it.
        if (items.isNotEmpty()) {
            items.first().showLeftLine = false
            items.last().showRightLine = false
        }
    }
}
