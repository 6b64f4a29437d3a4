/*
 * Declares the home screen's view model, which adds nothing and passes application, saved-state
 * owner, arguments and repository straight to BaseViewModel.
 */
package com.wellatro.module_recommend.ui

import android.app.Application
import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import me.goldze.mvvmhabit.base.BaseViewModel
import xm.xxg.http.data.DemoRepository

class RecommendHomeViewModel(application: Application, stateHandle: SavedStateRegistryOwner?, args:Bundle?, model:DemoRepository) : BaseViewModel<DemoRepository>(application,stateHandle,args, model) {

}
