/*
 * Turns game entries into banner pages. Each page is inflated from layout_game_home_banner and
 * bound to its GameListEntity through data binding. Its bottom spacer depends on how many items
 * the banner holds, and tapping it opens that game's details.
 */
package com.wellatro.module_recommend.ui.banner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.module_recommend.R
import com.wellatro.module_recommend.databinding.LayoutGameHomeBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ConvertUtils

class GameHomeBannerAdapter : BaseBannerAdapter<GameListEntity>() {

    private fun openGameDetails(binding: LayoutGameHomeBannerBinding,entity: GameListEntity) {
        GameDetailsActivity.start(binding.root.context,entity.gameId)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.layout_game_home_banner

    override fun bindData(
        holder: BaseViewHolder<GameListEntity>,
        data: GameListEntity,
        position: Int,
        pageSize: Int
    ) {
        // bind reuses the binding already attached to a recycled page or creates one. If it
        // returns null, the page is left unbound.
        DataBindingUtil.bind<LayoutGameHomeBannerBinding>(holder.itemView)?.let { binding ->
            binding.entity = data
            (binding.ivSpace.layoutParams as ConstraintLayout.LayoutParams).let {
                // Spacing is 20 when mList.size is above 1 and 10 otherwise, passed through
                // ConvertUtils.dp2px.
                it.bottomMargin = ConvertUtils.dp2px(if (mList.size>1) 20f else 10f)
                binding.ivSpace.layoutParams = it
            }
            binding.onClicklistener = BindingCommand<GameListEntity> { openGameDetails(binding,it) }
            // Applying bindings now rather than on the next frame keeps a reused page from briefly
            // showing the previous item.
            binding.executePendingBindings()
        }
    }
}
