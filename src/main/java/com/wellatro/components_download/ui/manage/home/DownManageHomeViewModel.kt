/*
 * Holds the toolbar title and two observable counters, starting at 0, whose changes the home
 * activity turns into tab labels.
 */
package com.wellatro.components_download.ui.manage.home

import android.app.Application
import androidx.databinding.ObservableInt
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.ToolbarViewModel

class DownManageHomeViewModel(application: Application) :
    ToolbarViewModel<BaseModel>(application) {

    val downloadCount = ObservableInt()
    val updateCount = ObservableInt()

    init {
        setTitleText("游戏管理")
    }

}
