/*
 * Backs one category card in a list. It exposes the card and a copy of its games as observables
 * and renders each game with item_list_categorize_recommend_game. Tapping a game opens its
 * details, and clicking the card posts the card's categoryId on the event bus.
 */
package com.wellatro.module_recommend.ui.categorize.recommend

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.game.card.CardBasedListEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.module_recommend.R
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CategorizeRecommendItemModel(viewModel: BaseViewModel<BaseModel>, entity: CardBasedListEntity) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    val cardEntity = ObservableField<CardBasedListEntity>()
    val games:ObservableArrayList<GameListEntity> = ObservableArrayList()
    /**
     * This captures the constructor's entity, so the posted id stays that of the original card
     * even if cardEntity is later set to another value.
     */
    var clickCommand =  BindingCommand<Any> { postCardEntity(entity) }

    /**
     * Each game is bound to the layout's entity variable. One command instance is passed as
     * onClicklistener to every row and receives the tapped game.
     */
    val itemBinding = ItemBinding.of<GameListEntity>(BR.entity, R.layout.item_list_categorize_recommend_game).apply {
        bindExtra(
            BR.onClicklistener,
            BindingCommand<GameListEntity> { openGameDetail(viewModel,it) })
    }

    private fun openGameDetail(viewModel: BaseViewModel<BaseModel>, entity: GameListEntity) {
        ActivityManagerJumpImp.getInstance().openGameDetails(viewModel, entity.gameId,false)
    }

    /**
     * This runs after the property initializers above it, so cardEntity and games already exist
     * here.
     */
    init {
        cardEntity.set(entity)
        // Clearing first keeps games an exact copy of entity.games.
        games.clear()
        games.addAll(entity.games)
    }

    private fun postCardEntity(entity: CardBasedListEntity) {
        LiveEventBusUtils.observeJumpCategorizeId().post(entity.categoryId)
    }
}
