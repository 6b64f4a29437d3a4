/*
 * Backs a dialog listing game icons under a title. updateData swaps the title and the contents of
 * iconEntities, an observable list that layouts bound through itemBinding redraw from. Clicking an
 * item opens that game's details, and both the right toolbar icon and closeCommand dismiss the
 * dialog.
 */
package com.wellatro.components_game.ui.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding

class GameListDialogViewModel constructor(application: Application) :
  ToolbarViewModel<BaseModel>(application) {
  val iconEntities = ObservableArrayList<GameIconLabelEntity>()

  val itemBinding: ItemBinding<GameIconLabelEntity> =
    ItemBinding.of<GameIconLabelEntity>(BR.entity, R.layout.item_list_game_icon)

  /**
   * Runs the same call as the onRightIconClick() override.
   */
  var closeCommand = BindingCommand<Any> {
    dismissPop()
  }

  init {
    setRightIconRes(R.drawable.icon_close_big)
    // Every item layout receives this command as its onClicklistener variable, and the clicked
    // entity's id picks which game's details open.
    itemBinding.bindExtra(BR.onClicklistener, BindingCommand<GameIconLabelEntity> {
      ActivityManagerJumpImp.getInstance()
        .openGameDetails(mViewModel, it.id, false)
    })
  }

  override fun onRightIconClick() {
    super.onRightIconClick()
    dismissPop()
  }

  fun updateData(pair: Pair<String, List<GameIconLabelEntity>?>) {
    // The list is cleared before the null check, so a null list leaves the dialog empty under the
    // new title instead of keeping the old icons.
    iconEntities.clear()
    setTitleText(pair.first)
    pair.second?.let { iconEntities.addAll(it) }
  }
}
