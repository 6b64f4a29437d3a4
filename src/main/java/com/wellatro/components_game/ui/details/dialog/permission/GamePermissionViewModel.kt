/*
 * View model behind the permission dialog: it sets a title and a close icon, holds the permission
 * list bound row by row to item_list_permission, and fills it from the repository. loadPermissions
 * runs the request in viewModelScope through handleRequest with the UI change holder, and only a
 * non-null result replaces the list contents.
 */
package com.wellatro.components_game.ui.details.dialog.permission

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.permission.PermissionListEntity

import com.wellatro.components_game.R

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class GamePermissionViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository,
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    init {
        setTitleText("该应用需要访问以下权限")
        setRightIconRes(R.drawable.icon_close_big)
    }

    val permissions = ObservableArrayList<PermissionListEntity>()
    /**
     * Each row receives its entity through the BR.entity variable of the row layout.
     */
    val itemBinding = ItemBinding.of<PermissionListEntity>(BR.entity, R.layout.item_list_permission)

    /**
     * The right icon acts as a close button and dismisses the dialog.
     */
    override fun onRightIconClick() {
        super.onRightIconClick()
        dismissPop()
    }

    fun loadPermissions(gameId: String) {
        viewModelScope.launch {
            handleRequest(
                { model.getGamePermissions(gameId) },
                getUC(),
            )?.let { result ->
                permissions.clear()
                // A result with a null list leaves the list empty, since it was cleared just
                // before.
                result.list?.let {
                    permissions.addAll(it)
                }
            }
        }
    }
}
