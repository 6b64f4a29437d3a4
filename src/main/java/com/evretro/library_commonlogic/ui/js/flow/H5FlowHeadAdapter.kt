/*
 * Binds each running game to a row of the floating bar's RecyclerView. Tapping a row reopens that
 * game from the activity the app-wide tracker reports as current.
 */
package com.evretro.library_commonlogic.ui.js.flow

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.evretro.library_commonlogic.R
import com.evretro.library_commonlogic.databinding.ItemListH5FlowHeadBinding
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.ui.js.WebViewUtils

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.binding.command.BindingCommand

class H5FlowHeadAdapter : BaseQuickAdapter<H5GameInfoEntity,DataBindingHolder<ItemListH5FlowHeadBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemListH5FlowHeadBinding>, position: Int, item: H5GameInfoEntity?) {
        holder.binding.entity = item

        // The clicked entity arrives as the command's argument, so the same lambda serves every
        // row and captures nothing from this position.
        holder.binding.onClicklistener = BindingCommand<H5GameInfoEntity>{
            onItemClick(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemListH5FlowHeadBinding> {
        return  DataBindingHolder<ItemListH5FlowHeadBinding>(R.layout.item_list_h5_flow_head,parent)
    }

    fun onItemClick(entity: H5GameInfoEntity){
        // The game is launched from whichever activity the tracker reports, which may not be the
        // activity hosting the bar.
        WebViewUtils.launchOnlineGameInContext(AppManager.getAppManager().currentActivity(),entity.gameId)
    }
}
