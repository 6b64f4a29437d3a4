/*
 * Runs one-off background checks and actions against the shared repository, each in a new
 * coroutine scope, and reports results through LiveEventBus channels instead of return values.
 * Each method sends its request through handleRequest and stops quietly when that yields null. The
 * version, popup and update checks post only when their own condition holds, and the VIP contact
 * method opens a URL directly. The methods share no state and need no call order.
 */
package com.evretro.library_commonlogic.model

import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.scheme.SchemeEntity
import app2.dfhondoctor.common.entity.version.VersionEntity
import app2.dfhondoctor.common.utils.CommonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.source.http.handleRequest

object HttpPreManage {
    var schemeEntity:SchemeEntity? =null

    /**
     * 检查版本
     */
    fun checkVersion() {
        // A fresh scope per call means repeated calls start independent requests; nothing here
        // cancels them.
        CoroutineScope(Dispatchers.Main).launch {
            val versionEntity: VersionEntity? = handleRequest({
                AppViewModelFactory.getInstance().repository.getAppVersion()
            })
            if (versionEntity != null) {
                if (CommonApiUtils.isUpdateAvailable(versionEntity)) {
                    // A non-forced update is skipped if the stored updateVersionTime is today. Any
                    // isForceUpgrade other than 0 always posts.
                    if(versionEntity.isForceUpgrade==0 && TimeUtils.isToday(ProjectInfoUtils.getInstance().updateVersionTime)){
                        return@launch
                    }
                    LiveEventBusUtils.observeVersionUpdate().post(versionEntity)
                }
            }
        }
    }

    /**
     * Posts the popup config when its version is newer than the accepted privacy version.
     */
    fun getPopupConfig(){
        CoroutineScope(Dispatchers.Main).launch {
            val model = AppViewModelFactory.getInstance().repository
            val entity: PopupConfigEntity? = handleRequest({ model.getPopupConfig() })
            if (entity != null){
                // The comparison is strict: a config versionCode of 3 posts when the accepted
                // privacy version is 2, but not when it is also 3.
                if (entity.versionCode > ProjectInfoUtils.getInstance().privacyVersionCode ){
                    LiveEventBusUtils.observePopupConfig().post(entity)
                }
            }
        }
    }
    /**查询是否有应用更新   */
    fun initApkUpdateList() {
        // Installed packages are read on IO, then the request and event posting switch to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val packInfoList = Utils.getApp().getPackageManager().getPackInfoList()
            withContext(Dispatchers.Main, block = {
                val model = AppViewModelFactory.getInstance().repository
                //是否全部安装了 是否还有没有下载的
                val categoryParentListEntity =
                    handleRequest({ model.getCategoriesByPackageInfo(packInfoList) })
                var list: List<GameCategoryListEntity>? = categoryParentListEntity?.list
                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        // The first category whose package name is not ignored posts true once and
                        // ends the loop. If every package is ignored, nothing is posted, not even
                        // false.
                        var ids: Set<String> = model.loadIgnoredPackages()
                        if (!ids.contains(item.android?.download?.packageName)) {
                            LiveEventBusUtils.observeApkUpdateInfo().post(true)
                            return@withContext
                        }
                    }
                }
            })
        }
    }
    fun openVipContact(){
        // A logged-out user returns before any request is made.
        if (!ActivityManagerJumpImp.getInstance().isLoggedIn){
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val model = AppViewModelFactory.getInstance().repository
            val entity: BaseResultEntity? = handleRequest({ model.getVipContact() })
            if (entity != null){
                // Only a non-empty contact is opened, in whatever activity is current.
                if (!entity.contact.isNullOrEmpty()){
                    CommonUtils.openUrl(AppManager.getAppManager().currentActivity(), entity.contact)
                }
            }
        }
    }
}
