/*
 * Backs a settings screen with observable fields for the version label, login state and loading
 * flag, plus binding commands that the layout fires to open account safety, common settings,
 * about, and web pages for the agreement and privacy texts. The init block sets the title and
 * initial version label, reads the token into loggedIn, starts the version request, then builds
 * every command. The version request stores its result in versionEntity, which updateVersion later
 * reads to either emit versionEvent or show a toast. Logout goes through a confirmation dialog,
 * then a server call, a local logout and finish().
 */
package com.evretro.module_mine.ui.setup

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.version.VersionEntity
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.module_mine.R
import com.evretro.module_mine.ui.setup.about.AboutFragment
import com.evretro.module_mine.ui.setup.account.AccountSafeFragment
import com.evretro.module_mine.ui.setup.common.CommonSetUpFragment
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SetUpViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    /**
     * Starts empty, then init sets "V" plus getVersionName(); checkVersion may replace it with a
     * span.
     */
    val versionText: ObservableField<CharSequence> = ObservableField("")
    /**
     * Null until checkVersion's request returns, and set back to null if that request yields null;
     * updateVersion treats null as already up to date.
     */
    val versionEntity: ObservableField<VersionEntity> = ObservableField<VersionEntity>()
    /**
     * Set once in init: true only when the repository token is neither null nor empty, so a later
     * login or logout does not update it here.
     */
    val loggedIn = ObservableBoolean()
    // 测试/正式环境切换入口，默认不显示
    val showSwitchApi = ObservableBoolean()
    val loading = ObservableBoolean()

    fun openAccountSafe() {
        // Navigates only when isLoggedIn() returns true; otherwise the tap does nothing.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            AccountSafeFragment.start(mViewModel)
        }
    }



    /**
     * Each web page opener differs only in the pageType and title put into WebViewConfig before
     * JsWebviewActivity is started from this view model.
     */
    fun openPersonalInfo() {
        val config = WebViewConfig()
        config.pageType = "userInfo"
        config.title = "个人信息共享清单"
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    fun openPrivacy() {
        val config = WebViewConfig()
        config.pageType = "privacy"
        config.title = "隐私政策"
        JsWebviewActivity.startFromViewModel(mViewModel, config)


    }

    fun openCommonSetUp() {
        CommonSetUpFragment.start(mViewModel);
    }

    fun showDialog() {
        uiChangeObservable.dialogEvent.call()
    }

    /**
     * One-shot events the view observes; SingleLiveEvent delivers each value to the observer once,
     * so a dialog is not shown again after a configuration change.
     */
    class UIChangeObservable {
        val versionEvent = SingleLiveEvent<VersionEntity>()
        val dialogEvent = SingleLiveEvent<Any>()
    }

    lateinit var uiChangeObservable: UIChangeObservable

    lateinit var loginOutCommand: BindingCommand<Any>

    fun updateVersion() {
        val entity = versionEntity.get()
        // Tapping before the version request has finished leaves entity null, so the user sees the
        // up-to-date toast instead of the update event.
        if (entity != null && CommonApiUtils.isUpdateAvailable(entity)) {
            uiChangeObservable.versionEvent.setValue(entity)
        } else {
            ToastUtils.showShort("当前已是最新版本")
        }
    }

    lateinit var accountSafeCommand: BindingCommand<Any>

    fun showLoginOutDialog() {
        val params = InfoController.InfoParams()
        params.setTitle("是否退出登录？")
        params.setListener(object : InfoListenerAdapter() {
            override fun onConfirm(
                dialog: InfoDialog,
                isOk: Boolean,
                msg: String?,
            ) {
                // Dismissed before checking isOk, so the dialog closes on both cancel and confirm;
                // only confirm starts the logout request.
                dialog.dismissAllowingStateLoss()
                if (isOk) {
                    loginOut()
                }
            }

        })
        showInfoDialog(params)
    }

    fun openUserAgreement() {
        val config = WebViewConfig()
        config.pageType = "user"
        config.title = "用户协议"
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    lateinit var commonSetUpCommand: BindingCommand<Any>

    lateinit var userAgreementCommand: BindingCommand<Any>

    lateinit var privacyCommand: BindingCommand<Any>

    lateinit var personalInfoCommand: BindingCommand<Any>

    lateinit var checkVersionCommand: BindingCommand<Any>

    fun openAbout() {
        AboutFragment.start(mViewModel)
    }

    lateinit var aboutCommand: BindingCommand<Any>

    lateinit var dialogCommand: BindingCommand<Any>

    fun checkVersion() {
        viewModelScope.launch {
            val response = handleRequest({
                model.getAppVersion()
            })
            // Stored before the null check, so a null response also overwrites any entity kept
            // from an earlier check.
            versionEntity.set(response)
            response?.let {
                // Only the value 1 swaps the label for a dot image plus text; for example
                // hasNewVersion 0 keeps the "V" + version name set in init.
                if (response.hasNewVersion == 1) {
                    versionText.set(
                        SpanUtils()
                            .appendImage(Utils.getDrawable4(R.drawable.shape_oval_ff5a50_8), 2)
                            .append(" 有新版本更新 ")
                            .create()
                    )
                }
            }
        }

    }

    fun loginOut() {
        viewModelScope.launch {
            handleRequest({
                // The logout request result is ignored; the steps below run once handleRequest
                // returns, whatever the response.
                model.logout()
            }, uc = getUC())
            // Runs only after handleRequest returns, so the local logout, the toast and finish() follow
            // the server call in this order.
            ActivityManagerJumpImp.getInstance().logout(true)
            ToastUtils.showShort("退出登录成功")
            finish()
        }
    }

    init {
        setTitleText("设置")
        // With a version name of 1.2.0 the label reads V1.2.0 until checkVersion finds a new
        // version.
        versionText.set("V" + ActivityManagerJumpImp.getInstance().getVersionName())
        loggedIn.set(!model.getToken().isNullOrEmpty())
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared;
        // it writes only versionEntity and versionText.
        checkVersion()
        loading.set(false)
        loginOutCommand = BindingCommand {
            showLoginOutDialog()
        }
        // Created in init before any command can run, since showDialog and updateVersion read this
        // lateinit property and would throw if it were unset.
        uiChangeObservable = UIChangeObservable()
        accountSafeCommand = BindingCommand {
            openAccountSafe()
        }
        commonSetUpCommand = BindingCommand {
            openCommonSetUp()
        }
        userAgreementCommand = BindingCommand {
            openUserAgreement()
        }
        privacyCommand = BindingCommand {
            openPrivacy()
        }
        personalInfoCommand = BindingCommand {
            openPersonalInfo()
        }
        checkVersionCommand = BindingCommand {
            updateVersion()
        }
        aboutCommand = BindingCommand {
            openAbout()
        }

        dialogCommand = BindingCommand {
            showDialog()
        }
    }
}
