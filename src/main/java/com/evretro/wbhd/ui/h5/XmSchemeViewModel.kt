/*
 * Handles a scheme request from another app. saveUserInfo fetches the current user, passes the
 * token back to the calling url and package, and clears the pending scheme entry. On error it
 * clears the user and posts a token event. It then saves the request result and fires finishEvent,
 * which reaches observers through uiChangeObservable.
 */
package com.evretro.wbhd.ui.h5

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.scheme.SchemeEntity
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.library_commonlogic.utils.SchemeUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class XmSchemeViewModel(
    application: Application,
    owner: SavedStateRegistryOwner?,
    args: Bundle?,
    model: DemoRepository?
) : BaseViewModel<DemoRepository>(application, owner, args, model) {
    var uiChangeObservable = UIChangeObservable()

    fun saveUserInfo(schemeEntity: SchemeEntity) {
        viewModelScope.launch {
           // On success the token is read from model.user rather than from the fetched value, so
           // it relies on that field being set.
           val saveSt= handleRequest<User?>(
                block = {
                    model.getCurrentUser()
                },
                onSuccess = {
                    SchemeUtils.returnRefreshToken(
                        AppManager.getAppManager().currentActivity(), schemeEntity.url, schemeEntity.packageName, model.user!!.token
                    )
                    HttpPreManage.schemeEntity = null
                },
                onError = { error ->
                    model.setUser(null)
                    //调用接口都会报token错误,直接触发弹登录框
                    LiveEventBusUtils.observeTokenScheme().post(1)
                }
            )
            // These steps run once handleRequest returns, after either callback, so the result is
            // saved and finishEvent fires on success and on error alike.
            KLog.d("..........执行了保存信息")
            CommonApiUtils.saveUserInfo(saveSt)
            uiChangeObservable.finishEvent.call()
        }
    }

    class UIChangeObservable {
        val finishEvent = SingleLiveEvent<Any>()
    }

}
