/*
 * Runs the splash start-up as a three-node WorkFlow: a privacy agreement check, a login check that
 * reloads and refreshes the stored user, and a short wait that opens MainActivity. The first two
 * nodes advance by calling proceedToNext, which moves the shared workFlow on, and the last one
 * leaves the splash instead. If the agreement is missing, the first node raises showDialogEvent
 * and stops there. The flow then waits until the activity calls proceedToNext after the dialog is
 * accepted. startWorkFlow begins the sequence.
 */
package com.evretro.wbhd.ui.splash

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.wbhd.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.workflow.Node
import me.goldze.mvvmhabit.workflow.WorkFlow
import me.goldze.mvvmhabit.workflow.WorkNode
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SplashViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository?
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    class UIChangeObservable {
        val showDialogEvent = SingleLiveEvent<Any>()
    }

    var uiChangeObservable = UIChangeObservable()

    /**
     * Built lazily on first access, so startWorkFlow and proceedToNext drive this one instance;
     * nodes are added in the order agreement, login, delay.
     */
    val workFlow: WorkFlow by lazy {
        WorkFlow.Builder()
            .addNode(WorkNode(1, ::checkAgreementNode))
            .addNode(WorkNode(2, ::loginCheckNode))
            .addNode(WorkNode(3, ::startDelayNode))
            .build()
    }

    private fun checkAgreementNode(node: Node) {
        checkAgreementState()
    }

    private fun loginCheckNode(node: Node) {
        checkLoginState()
    }

    private fun startDelayNode(node: Node) {
        startDelay()
    }

    private fun checkLoginState() {
        viewModelScope.launch {
            // Without a token both user requests are skipped and the flow moves straight on.
            if (model.getToken() == null) {
                proceedToNext()
                return@launch
            }
            val user = handleRequest(
                { model.getCurrentUser() },
                onError = {
                    model.setUser(null)
                }
            )
            KLog.d("..........执行了保存信息")

            // Called before the null check, so it also runs when user is null.
            CommonApiUtils.saveUserInfo(user)
            if (user == null) {
                proceedToNext()
                return@launch
            }
            val newUser = handleRequest({ model.refreshUser() })
            if (newUser != null) {
                CommonApiUtils.saveUserInfo(newUser)
            }
            proceedToNext()
        }
    }

    fun proceedToNext() {
        workFlow.next()
    }

    fun startDelay() {
        viewModelScope.launch(Dispatchers.Default) {
            HttpPreManage.initApkUpdateList()
            HttpPreManage.getPopupConfig()
            // Waits 1500 ms after both HttpPreManage calls return, then switches to Main because
            // an activity has to be started from the main thread.
            delay(1500)
            withContext(Dispatchers.Main) {
                MainActivity.startFromViewModel(mViewModel)
            }
        }
    }

    fun checkAgreementState() {
        if (ProjectInfoUtils.getInstance().hasPrivacyCode()) {
            proceedToNext()
        } else {
            uiChangeObservable.showDialogEvent.call()
        }
    }

    fun startWorkFlow() {
        workFlow.start()
    }
}
