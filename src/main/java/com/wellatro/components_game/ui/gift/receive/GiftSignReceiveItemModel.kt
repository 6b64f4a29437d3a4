/*
 * A list row for one sign-in gift. It holds the entity for binding, copies its gift icons into an
 * observable list, and binds each icon with the item_list_gift_money layout through BR.entity. Its
 * click command opens the gift's details page in a web view that the parent view model starts.
 */
package com.wellatro.components_game.ui.gift.receive

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.gift.GiftIconListEntity
import app2.dfhondoctor.common.entity.gift.SignGiftListEntity
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding

class GiftSignReceiveItemModel(
    viewModel: BaseViewModel<BaseModel>,
    entity: SignGiftListEntity
) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    val signGift = ObservableField<SignGiftListEntity>()
    val giftIcons = ObservableArrayList<GiftIconListEntity>()
    val itemBinding: ItemBinding<GiftIconListEntity> = ItemBinding.of(BR.entity, R.layout.item_list_gift_money)
    /**
     * Set in init, so it is ready before any binding reads it.
     */
    lateinit var clickCommand: BindingCommand<Any>

    init {
        // Opens the sign-in gift details page
        clickCommand = BindingCommand {
            val config = WebViewConfig().apply {
                // The details URL is the page URL with the gift id added to the end, and the same
                // id builds the page's game parameters.
                url = WebViewUtils.getPageUrl("qian_dao_details") + entity.id
                ext = WebViewUtils.buildPageParamsByGame(entity.id)
                isMargin = false
            }
            JsWebviewActivity.startFromViewModel(
                viewModel,
                config
            )
        }
        signGift.set(entity)
        // The list is cleared first, so it holds only this entity's icons. If giftItems is null,
        // it stays empty.
        giftIcons.clear()
        entity.giftItems?.let { giftIcons.addAll(it) }
    }
}
