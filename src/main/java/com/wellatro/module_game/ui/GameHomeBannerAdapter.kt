/*
 * Fills each banner page with a GameListEntity through data binding. It also sets the bottom
 * margin of the page's flexBox from how many items the adapter holds, and attaches a click command
 * that opens the details screen for that entity's gameId. bindData binds the layout that
 * getLayoutId returns.
 */
package com.wellatro.module_game.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.module_game.R
import com.wellatro.module_game.databinding.LayoutGameHomeBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ConvertUtils

class GameHomeBannerAdapter : BaseBannerAdapter<GameListEntity>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.game_layout_game_home_banner
    }

    override fun bindData(holder: BaseViewHolder<GameListEntity>, data: GameListEntity, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.bind<LayoutGameHomeBannerBinding>(holder.itemView)
        // When bind returns null, the page is left without its entity or click command.
        if (binding != null) {
            binding.entity = data
            // 多于一页时加大底部间距
            val flexBox = binding.flexBox
            // The cast throws ClassCastException unless flexBox's parent is a ConstraintLayout.
            val params = flexBox.layoutParams as ConstraintLayout.LayoutParams
            // Margin is 10 when mList holds one item or none, 25 otherwise, converted through
            // ConvertUtils.dp2px.
            params.bottomMargin = ConvertUtils.dp2px(if (mList.size <= 1) 10f else 25f)
            // Assigning the params back is what makes the view apply the new margin.
            flexBox.layoutParams = params
            binding.setOnClicklistener(BindingCommand<GameListEntity> { entity -> openGameDetails(binding, entity) })
            // Applies the entity and click command right away instead of on the next frame, so the
            // page shows this item at once.
            binding.executePendingBindings()
        }
    }

    companion object {
        private fun openGameDetails(binding: LayoutGameHomeBannerBinding, entity: GameListEntity) {
            GameDetailsActivity.start(binding.tvLabel.context, entity.gameId)
        }
    }
}
