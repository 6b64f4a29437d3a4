/*
 * Backs a game details screen: it loads the game, its 648 benefit state and its welfare summary,
 * and turns them into observable fields and one-shot events for the view. resetData runs the
 * details request and then the benefit request in order, because the benefit check reads the
 * stored details; the welfare request runs alongside them. The download button's mode lives in
 * taskState, downloadTaskId and filePath. refreshButtonState writes them from installed packages
 * and the Aria download cache, onAriaTaskUpdate writes them from live task events, and
 * downloadGame writes them for a new download. onDownloadClick reads that mode to decide between
 * reserving, downloading, resuming, stopping, installing or launching. Bus events keyed by game id
 * trigger a retry or a full reload, and ON_START and login success refresh parts of the state.
 */
package com.wellatro.components_game.ui.details

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface.GameTaskEnum
import app2.dfhondoctor.common.entity.game.GameDetailsEntity
import app2.dfhondoctor.common.entity.game.download.GameDownloadEntity
import app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity
import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity
import app2.dfhondoctor.common.entity.label.Label
import app2.dfhondoctor.common.utils.CommonUtils
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadReceiver
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.CommonUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.velnonix.api.tool_download.entity.DownLoadCacheEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.utils.DownLoadUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.gift.receive.GiftReceiveFragment
import com.wellatro.components_game.ui.rebate.receive.RebateReceiveActivity
import com.wellatro.components_game.ui.safe.SafePlayActivity
import com.wellatro.components_game.ui.type.GameTypeListFragment
import com.wellatro.components_game.ui.voucher.receive.VoucherReceiverFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.StringUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.defaultErrorHandler
import xm.xxg.http.data.source.http.handleRequest

/**
 * Compared with the error status in initGameDetails and downloadGame; on a match the
 * game-info-change event is posted with 1 and the screen finishes.
 */
const val TOKEN_ERROR = "22011"

/**
 * The args Bundle supplies the game id and the autoDownload flag; everything else is fetched
 * through the DemoRepository model.
 */
class GameDetailsViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner,
    args: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, args, model) {

    /**
     * Sent with every request and compared with the game id carried by the retry and
     * apk-check-error bus events, so only events for this game act.
     */
    var gameId: String = ""


    // 游戏详情
    val gameDetails: ObservableField<GameDetailsEntity> = ObservableField()

    // 福利中心
    val welfareInfo: ObservableField<GameWelfareEntity> = ObservableField()

    // 图片列表
    val contentList: ObservableArrayList<Any> = ObservableArrayList()

    // 下载按钮文字
    val buttonText = ObservableField<String>()

    // 上方版本号
    val versionText = ObservableField<String>()

    /**
     * Holds the game's labels followed by its categories; buildContentLists gives each entry a
     * layoutRes that picks its item layout.
     */
    val labelList: ObservableArrayList<Label> = ObservableArrayList()

    /**
     * One-shot events the view observes, such as page loaded, progress, share and the benefit
     * obtain result.
     */
    var uiChange: UIChangeObservable = UIChangeObservable()

    /**
     * Current mode of the download button. refreshButtonState, its helpers, updateReservationState
     * and onAriaTaskUpdate write it; onDownloadClick dispatches on it and onBenefitClick checks it
     * for COMPLETE.
     */
    var taskState: GameTaskEnum = GameTaskEnum.DEFAULT
    /**
     * Id of the Aria task tied to this game, used by retry, resume and stop. onAriaTaskUpdate
     * ignores any task whose id differs, and updateStateFromApk resets it to 0 when the button
     * follows an installed package.
     */
    var downloadTaskId: Long = 0
    /**
     * Path of the cached or newly started apk, handed to installApp when the button is in INSTALL
     * mode.
     */
    var filePath: String? = null

    // ======================判断是否已经领取福利==========================
    val benefitClaimed = ObservableBoolean()
    /**
     * True when the 648 benefit has a non-empty giftId or couponId; set in fetchBenefitState.
     */
    val benefitVisible = ObservableBoolean()
    /**
     * True only when both giftId and couponId are present and, once the state request answers,
     * both states equal 1.
     */
    val bothBenefitsClaimable = ObservableBoolean()

    ////  ===================其它==========================
    val downloadReceiver: DownloadReceiver by lazy {
        // Created on first use; findDownloadCache scans its task list.
        AriaHelp.manage
    }

    /**
     * When true, initGameDetails runs downloadCommand once the details have loaded.
     */
    var autoDownload = false

    init {
        args?.let {
            // A missing ID leaves gameId empty. It is read before resetData() below, which sends it in
            // every request.
            gameId = it.getString(IntentConfig.id, "")
            autoDownload = it.getBoolean(IntentConfig.autoDownload, false)
        }
        // These run before resetData() and the observers are registered after it. resetData() launches its
        // requests right away, so results may arrive only once the observers are in place.
        setUnReadCircleVisible(model.isLoggedIn())
        // Placeholder title; initGameDetails replaces it with the game name once loaded.
        setTitleText("游戏详情")

        resetData()

        initLiveEventBus()
    }

    /**
     * Every observer here is bound to lifecycleOwner(), so it stops delivering when that owner is
     * destroyed.
     */
    private fun initLiveEventBus() {
        // 应用更新监听
        LiveEventBusUtils.observeApkUpdateInfo().observeSticky(lifecycleOwner()) { aBoolean: Boolean ->
            onApkUpdateFlagChanged(aBoolean)
        }

        // 下载广播
        LiveEventBusUtils.observeForeverUntilDestroy(lifecycleOwner(), DownloadLiveEventBusUtils.downloadRetryObservable()) {
            // The event carries a game id; only a matching id starts a fresh download.
            onDownloadEvent(it)
        }

        // A matching game id here reloads everything through resetData, which rebuilds the button
        // state.
        DownloadLiveEventBusUtils.apkCheckErrorObservable().observe(lifecycleOwner()) {
            onGameDownloadRefresh(it)
        }

        // Receives updates for every Aria task; onAriaTaskUpdate keeps only the one matching
        // downloadTaskId.
        AriaLiveEventBusUtils.observeState().observe(lifecycleOwner()) { task: DownloadTask ->
            onAriaTaskUpdate(task)
        }

        // Running refreshButtonState on each ON_START re-reads the installed packages and the
        // download cache, so an install, uninstall or download change made while the screen was
        // stopped shows on return.
        lifecycleOwner().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> refreshButtonState()
                    else -> {}
                }
            }
        })

        // Any change of buttonText resets progress to 0.
        buttonText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // updateStateFromCache and onAriaTaskUpdate set the text first and the percent
                // after it, so this reset is overwritten by the real percent. Setting the percent
                // before the text would leave the bar at 0.
                uiChange.progressEvent.setValue(0)
            }
        })

        // After a login a token exists, so the benefit state that fetchBenefitState skipped
        // without a token is fetched now.
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner()) {
            onLoginRefresh(it)
        }
    }

    /**
     * async followed at once by await makes the two loads run one after the other, because
     * fetchBenefitState reads the gameDetails that initGameDetails stores. hideSkeleton runs once
     * both have finished. Welfare loads in its own coroutine and may finish before or after them.
     */
    override fun resetData() {
        viewModelScope.launch {
            async { initGameDetails() }.await()
            async { fetchBenefitState() }.await()

            hideSkeleton()
        }
        loadWelfareInfo()
    }

    private fun loadWelfareInfo() {
        viewModelScope.launch {
            // A null result leaves welfareInfo as it was.
            handleRequest(block = { model.getGameWelfare(gameId) })?.let {
                welfareInfo.set(it)
                // A reserved game must show "已预约". If details are not loaded yet,
                // refreshButtonState returns early; buildContentLists refreshes the button again
                // once they arrive.
                if (1 == it.reserveState) {
                    refreshButtonState()
                }
            }
        }
    }

    // ======================在线游戏==========================
    var webCommand  = BindingCommand<Any>{
        openGameWebView()
    }

    private fun openGameWebView(){
        // Opens the online game only when isLoggedIn returns true; otherwise the click has no
        // effect here.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            WebViewUtils.launchOnlineGameFromModel(mViewModel, gameId)
        }
    }

    /**
     * Returns at once if details are not loaded. It claims with the couponId and giftId of
     * benefit648. On a non-null result it posts the result to obtainEvent, marks the benefit
     * claimed and clears bothBenefitsClaimable.
     */
    fun obtainBenefit648() {
        val gameDetailsEntity = gameDetails.get() ?: return
        viewModelScope.launch {
            handleRequest(
                block = {
                    model.obtainBenefit(
                        gameId = gameId,
                        couponId = gameDetailsEntity.benefit648!!.couponId,
                        giftId = gameDetailsEntity.benefit648!!.giftId
                    )
                },
                uc = getUC()
            )?.let {
                uiChange.obtainEvent.setValue(it)
                benefitClaimed.set(true)
                bothBenefitsClaimable.set(false)
            }
        }
    }

    var giftCommand  = BindingCommand<Any>{
        openGiftReceive()
    }
    private fun openGiftReceive(){
        (welfareInfo.get()?.giftNum ?: 0).let {
            if (it > 0) {
                GiftReceiveFragment.startWithModel(mViewModel, gameId)
            } else {
                ToastUtils.showShort("暂无可领取礼包")
            }
        }
    }

    var rebateCommand  = BindingCommand<Any>{
        openRebate()
    }

    private fun openRebate(){
        (welfareInfo.get()?.rebateNum ?: 0).let {
            if (it > 0) {
                RebateReceiveActivity.start(mViewModel, gameId)
            } else {
                ToastUtils.showShort("暂无更多返利活动")
            }
        }
    }

    var voucherCommand  = BindingCommand<Any>{
        openVoucherReceive()
    }
    private fun openVoucherReceive(){
        (welfareInfo.get()?.couponAmount ?: 0L).let {
            if (it > 0L) {
                VoucherReceiverFragment.startWithModel(mViewModel, gameId)
            } else {
                ToastUtils.showShort("暂无可领取代金券")
            }
        }
    }

    var safePlayCommand  = BindingCommand<Any>{
        openSafePlay()
    }
    private fun openSafePlay(){
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            // Null when details are not loaded or the game has no download info; it is passed on
            // as is.
            val packageName = gameDetails.get()?.android?.download?.packageName
            SafePlayActivity.start(mViewModel, gameId, packageName)
        }
    }

    val openServerCommand = BindingCommand<Any>{
        showOpenServers()
    }

    private fun showOpenServers() {
        // Falls back to 0 when details are not loaded.
        uiChange.openServerEvent.setValue(gameDetails.get()?.openServerType ?: 0)
    }

    val labelCommand = BindingCommand<Label> {
        openLabelDetail(it)
    }

    private fun openLabelDetail(it: Label){
        // Only labels with recommendShowType 1 open a list; buildContentLists gives such
        // categories the arrow layout.
        if (1 == it.recommendShowType) {
            GameTypeListFragment.start(mViewModel, it)
        }
    }

    var savingCardCommand = BindingCommand<Any>  {
        openSavingCard()
    }
    private fun openSavingCard(){
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            ActivityManagerJumpImp.getInstance().openSavingCard(mViewModel)
        }
    }

    val downloadManagerCommand  = BindingCommand<Any>{
        openDownloadManager()
    }
    private fun openDownloadManager(){
        ActivityManagerJumpImp.getInstance().openDownloadManager(mViewModel)
    }

    val shareCommand = BindingCommand<Any> {
        openShare()
    }
    private fun openShare(){
        uiChange.shareEvent.call()
    }

    var permissionCommand  = BindingCommand<Any>{
        openPermissions()
    }
    private fun openPermissions(){
        uiChange.permissionEvent.call()
    }

    var privacyCommand  = BindingCommand<Any>{
        onPrivacyClick()
    }
    private fun onPrivacyClick(){
        val url = gameDetails.get()?.privatePolicyUrl
        // Without a policy URL, a built-in explanation page opens. With one, a confirm dialog
        // opens first, and the URL is read again from gameDetails when the user confirms.
        if (url.isNullOrEmpty()) {
            val config = WebViewConfig()
            config.pageType = "privacyUrlGame"
            config.title = "如何查看隐私政策"
            config.isImageWidthMatch = true
            JsWebviewActivity.startFromViewModel(mViewModel, config)
        } else {
            val infoParams = InfoController.InfoParams()
            infoParams.setTitle("该隐私政策内容由应用方提供，是否前往外部地址查看")
            infoParams.setConfirmText("前往查看")
            infoParams.setListener(object : InfoListenerAdapter() {
                override fun onConfirm(
                    dialog: InfoDialog,
                    isOk: Boolean,
                    msg: String?
                ) {
                    dialog.dismissAllowingStateLoss()
                    if (isOk) {
                        CommonUtils.openUrl(
                            AppManager.getAppManager().currentActivity(),
                            gameDetails.get()?.privatePolicyUrl
                        )
                    }
                }
            })
            showInfoDialog(infoParams)
        }
    }

    var ageCommand  = BindingCommand<Any>{
        showAgeRange()
    }
    private fun showAgeRange(){
        // Always opens the built-in age range page; it does not depend on the loaded game.
        val config = WebViewConfig()
        config.pageType = "age"
        config.title = "游戏适龄范围提示说明"
        config.isImageWidthMatch = true
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    var benefitCommand  = BindingCommand<Any>{
        onBenefitClick()
    }
    private fun onBenefitClick(){
        // Only acts when isLoggedIn returns true.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            // A successful obtainBenefit648 sets benefitClaimed to true. After that, a click
            // opens the game or shows a toast instead of claiming again.
            if (benefitClaimed.get()) {
                // 如果游戏下载完成，去应用里面领取
                val packageName = gameDetails.get()?.android?.download?.packageName
                // COMPLETE is set only when the installed version is at least the server
                // versionCode, so the game can be launched to use the benefit.
                if (GameTaskEnum.COMPLETE == taskState) {
                    AppUtils.launchApp(packageName)
                } else {
                    ToastUtils.showShort("请下载游戏后在游戏内使用")
                }
            } else {
                obtainBenefit648()
            }
        }
    }

    // 查询648福利领取状态
    private suspend fun fetchBenefitState() {
        // The three flags are cleared first so that a game without benefit648, or a reload, never
        // keeps values from an earlier fetch.
        benefitVisible.set(false)
        benefitClaimed.set(false)
        bothBenefitsClaimable.set(false)

        val gameDetailsEntity = gameDetails.get() ?: return
        if (gameDetailsEntity.benefit648 == null) {
            return
        }

        // 如果优惠券跟礼品都没有
        val benefit648 = gameDetailsEntity.benefit648!!
        // Example: giftId "g" and couponId "" make benefitVisible true and bothBenefitsClaimable
        // false.
        benefitVisible.set(!StringUtils.isAllEmpty(benefit648.giftId, benefit648.couponId))
        bothBenefitsClaimable.set(!StringUtils.isAnyEmpty(benefit648.giftId, benefit648.couponId))

        // 如果没登陆
        if (!benefitVisible.get() || TextUtils.isEmpty(model.token)) {
            return
        }

        handleRequest(
            block = {
                model.getBenefit648States(
                    listOf(benefit648)
                )
            }
        )?.let {
            // Only the first entry is read. Example: couponState 1 and giftState 0 give claimed
            // false and both false; both at 1 give claimed false and both true; neither at 1 gives
            // claimed true.
            if (it.list != null && !it.list.isEmpty()) {
                val result = it.list[0]
                benefitClaimed.set(
                    1 != result.couponState && 1 != result.giftState
                )
                bothBenefitsClaimable.set(
                    1 == result.couponState && 1 == result.giftState
                )
            }
        }
    }


    // ===========================预约游戏==============================
    private fun handleReservation() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            // The click toggles: reserve is true when welfare is missing or reserveState is not 1,
            // and false (cancel) when it is 1.
            val reserve = !(welfareInfo.get() != null && 1 == welfareInfo.get()!!.reserveState)
            // 预约需要登录并绑定手机号
            val shouldShowBindPhoneAlert =
                reserve && TextUtils.isEmpty(model.user!!.phone)
            if (shouldShowBindPhoneAlert) {
                val infoParams = InfoController.InfoParams()
                infoParams.setTitle("预约提醒")
                infoParams
                    .setMessage("预约游戏将会在游戏上线前短信提醒你，接收短信需先绑定手机号，是否绑定？")
                infoParams.setMessageGravity(Gravity.START)
                infoParams.setCancelText("暂不预约")
                infoParams.setConfirmText("前往绑定")
                infoParams.setListener(object : InfoListenerAdapter() {
                    override fun onConfirm(
                        dialog: InfoDialog,
                        isOk: Boolean,
                        msg: String?
                    ) {
                        dialog.dismissAllowingStateLoss()
                        if (isOk) {
                            ActivityManagerJumpImp.getInstance()
                                .openBindPhone(mViewModel)
                        }
                    }
                })
                showInfoDialog(infoParams)
                return
            }
            // On success the local reserveState is flipped without a refetch. If welfare is
            // missing it is reloaded instead, and updateReservationState then shows "预约" until
            // loadWelfareInfo finds reserveState 1 and refreshes the button.
            viewModelScope.launch {
                handleRequest(
                    block = { model.setGameReserve(reserve, gameId) },
                    uc = getUC(),
                    onSuccess = {
                        welfareInfo.get()?.let { it.reserveState = if (reserve) 1 else 0 } ?: loadWelfareInfo()
                        updateReservationState()
                        ToastUtils.showShort(if (reserve) "游戏上线后将通过短信提醒你" else "预约已取消")
                    }
                )
            }
        }
    }

    /**
     * welfareInfo decides both the mode and the text: reserveState 1 gives HAS_RESERVATION and
     * "已预约"; anything else, including no data, gives RESERVATION and "预约".
     */
    private fun updateReservationState() {
        if (welfareInfo.get() != null && 1 == welfareInfo.get()!!.reserveState) {
            taskState = GameTaskEnum.HAS_RESERVATION
            buttonText.set("已预约")
        } else {
            taskState = GameTaskEnum.RESERVATION
            buttonText.set("预约")
        }
    }

    /**
     * On error the default handler runs first; a TOKEN_ERROR status also posts the
     * game-info-change event and finishes the screen. A null result leaves every field unchanged,
     * and pageEvent is not sent.
     */
    private suspend fun initGameDetails() {
        val result = handleRequest(
            block = { model.getGameDetails(gameId) },
            uc = getUC(),
            onError = {
                defaultErrorHandler(it)
                if (TOKEN_ERROR == it.result.status) {
                    GameLiveEventBusUtils.getGameInfoChangeObservable().post(1)
                    finish()
                }
            }
        )
        result?.let {
            gameDetails.set(it)
            setTitleText(it.gameName)
            // buildContentLists ends with refreshButtonState, so taskState is computed before the
            // auto download below. downloadCommand dispatches on taskState, so an up-to-date
            // install launches the game instead of downloading.
            buildContentLists()
            if (autoDownload) {
                // autoDownload is cleared so that later reloads through resetData(), such as from
                // onGameDownloadRefresh, do not start it again.
                downloadCommand.execute()
                autoDownload = false
            }
            // Sent last, after the title, lists and button are set.
            uiChange.pageEvent.call()
        }
    }

    /**
     * contentList gets one header item and then the screenshots with a non-empty url. The header
     * is the video if its url is non-empty, else the poster if its url is non-empty. Example: a
     * video with an empty url and a poster with a url give [poster, screenshots...].
     */
    private fun buildContentLists() {
        val gameDetailsEntity = gameDetails.get() ?: return
        val contentList = contentList
        contentList.clear()

        // 视频封面
        val video = gameDetailsEntity.video
        if (video != null && !video.videoUrl.isNullOrEmpty()) {
            contentList.add(video)
        } else {
            // 没有视频时使用海报
            val poster = gameDetailsEntity.poster
            if (poster != null && !poster.url.isNullOrEmpty()) {
                contentList.add(poster)
            }
        }

        // 截图列表
        val list = gameDetailsEntity.screenshots
        if (list != null) {
            contentList.addAll(list.filter {
                !it.url.isNullOrEmpty()
            })
        }

        // 标签
        val labelList = labelList
        labelList.clear()

        // Labels come first with the gradient layout, and categories are appended after them.
        gameDetailsEntity.label?.forEachIndexed { index, label ->
            if (index >= 0) {
                label.layoutRes = R.layout.layout_flex_item_gradient_main_2
                labelList.add(label)
            }
        }

        // 类别
        gameDetailsEntity.category?.forEach {
            // Categories with recommendShowType 1 get the arrow layout; openLabelDetail opens only
            // those.
            if (1 == it.recommendShowType) {
                it.layoutRes = R.layout.layout_flex_item_gray_arrow
            } else {
                it.layoutRes = R.layout.layout_flex_item_gray_no_bold
            }
            labelList.add(it)
        }

        // 刷新下载按钮状态
        refreshButtonState()
    }

    /**
     * Returns quietly until details with android info exist. androidState 1 takes the download
     * path, 2 the reservation path, and any other value shows "暂无下载". versionText is cleared
     * first, so only the download path with download info shows a version.
     */
    private fun refreshButtonState() {
        val gameDetailsEntity = gameDetails.get() ?: return

        val androidEntity = gameDetailsEntity.android ?: return

        versionText.set("")

        when (androidEntity.androidState) {
            1 -> {
                if (androidEntity.download == null) {
                    return
                }

                versionText.set(androidEntity.download?.versionName)

                // 检测安装包跟安装包信息是否已经安装了
                val download = androidEntity.download!!
                val packageName = download.packageName

                val appEntity = findInstalledPackage(packageName)
                val apk = findDownloadCache(packageName)

                // When both exist, the cache wins only if its versionCode is at least the server's
                // and above the installed one. Example: installed 10, server 12, cache 12 gives
                // the cache path. Installed 12 and cache 12 give the installed path and COMPLETE.
                if (appEntity != null && apk != null) {
                    // 如果安装了旧版本，但是apk是新版本，以apk为主
                    if (apk.second.versionCode >= download.versionCode
                        && apk.second.versionCode > appEntity.versionCode
                    ) {
                        updateStateFromCache(download, apk)
                    } else {
                        updateStateFromApk(download, appEntity)
                    }
                } else if (appEntity != null) {
                    updateStateFromApk(download, appEntity)
                } else if (apk != null) {
                    // 读取缓存
                    updateStateFromCache(download, apk)
                } else {
                    // Example: before launchServerTime the text is "预下载" followed by the formatted
                    // package size.
                    taskState = GameTaskEnum.DEFAULT
                    buttonText.set(
                        downloadLabel
                                + CommonUtil.formatFileSize(download.packageSize.toDouble())
                    )
                }
            }

            2 -> {
                updateReservationState()
            }

            else -> {
                taskState = GameTaskEnum.NO_DOWNLOAD
                buttonText.set("暂无下载")
            }
        }
    }

    /**
     * Clears downloadTaskId so the button follows the installed package. An installed versionCode
     * below the server's gives UPDATE; otherwise it gives COMPLETE.
     */
    private fun updateStateFromApk(download: GameDownloadEntity, apkInfo: PackInfoEntity) {
        downloadTaskId = 0
        if (apkInfo.versionCode < download.versionCode) {
            taskState = GameTaskEnum.UPDATE
            buttonText.set("更新")
        } else {
            taskState = GameTaskEnum.COMPLETE
            buttonText.set("开始玩")
        }
    }

    private fun updateStateFromCache(
        download: GameDownloadEntity,
        apk: Pair<DownloadEntity, DownLoadCacheEntity>
    ) {
        // Records the task id and file path so that later retry, resume, stop or install act on
        // this cached task.
        downloadTaskId = apk.first.getId()
        filePath = apk.first.getFilePath()

        // Maps the Aria entity state to a mode. A state value not listed here leaves taskState and
        // buttonText as they were.
        when (apk.first.state) {
            0 -> {
                taskState = GameTaskEnum.FAIL
                buttonText.set("重试")
            }

            1 -> {
                // A finished download older than the server version offers an update rather than
                // installing the stale apk.
                if (download.versionCode > apk.second.versionCode) {
                    taskState = GameTaskEnum.UPDATE
                    buttonText.set("更新")
                } else {
                    taskState = GameTaskEnum.INSTALL
                    buttonText.set("安装")
                }
            }

            2 -> {
                taskState = GameTaskEnum.STOP
                buttonText.set("继续下载 " + apk.first.percent + "% ")
                uiChange.progressEvent.setValue(apk.first.percent)
            }

            3 -> {
                taskState = GameTaskEnum.WAIT
                buttonText.set("等待中")
            }

            4 -> {
                taskState = GameTaskEnum.RUNNING
                buttonText.set(
                    apk.first.percent.toString() + "%  " + (apk.first.convertSpeed ?: "")
                )
                uiChange.progressEvent.setValue(apk.first.percent)
            }
        }
    }

    var downloadCommand  = BindingCommand<Any>{
        onDownloadClick()
    }
    private fun onDownloadClick(){
        // Reservation modes are handled before the details checks, so they work even when the game
        // has no download info.
        if (GameTaskEnum.RESERVATION == taskState || GameTaskEnum.HAS_RESERVATION == taskState) {
            handleReservation()
            return
        }

        val gameDetailsEntity = gameDetails.get() ?: return

        val androidEntity = gameDetailsEntity.android ?: return

        if (androidEntity.download == null) {
            return
        }

        val gameDownloadEntity = androidEntity.download!!

        when (taskState) {
            GameTaskEnum.COMPLETE ->{
                AppUtils.launchApp(gameDownloadEntity.packageName)
            }
            GameTaskEnum.RESERVATION,
            GameTaskEnum.HAS_RESERVATION ->{
                handleReservation()
            }
            GameTaskEnum.DEFAULT,
            GameTaskEnum.UPDATE ->{
                // Starts a new download; downloadGame stores the new task id and path when the
                // request succeeds.
                downloadGame()
            }
            GameTaskEnum.FAIL ->{
                // Uses the id stored from the cache or from downloadGame's callback.
                DownLoadUtils.retryTask(downloadTaskId)
            }
            GameTaskEnum.WAIT,
            GameTaskEnum.STOP ->{
                DownLoadUtils.resumeTask(downloadTaskId)
            }
            GameTaskEnum.RUNNING ->{
                DownLoadUtils.stopTask(downloadTaskId)
            }
            GameTaskEnum.INSTALL ->{
                // Installs from the filePath recorded from the cache or from downloadGame.
                DownLoadUtils
                    .installApp(lifecycleOwner().lifecycle, filePath)
            }
            else -> {}
        }

    }

    /**
     * Linear scan of the installed package list that returns the first entry whose packageName
     * equals the given name, or null if none matches.
     */
    private fun findInstalledPackage(packageName: String?): PackInfoEntity? {
        val pm = mApplication.packageManager
        for (item in pm.getPackInfoList()) {
            if (item.packageName == packageName) {
                return item
            }
        }
        return null
    }

    private fun findDownloadCache(packageName: String?): Pair<DownloadEntity, DownLoadCacheEntity>? {
        // A null task list means no cache. Entries with an empty str, or whose str does not parse
        // into a DownLoadCacheEntity after EncodeUtils.urlDecode, are skipped.
        for (item in downloadReceiver.taskList ?: return null) {
            if (item.str.isNullOrEmpty()) {
                continue
            }

            // Entries store the cache entity as URL-encoded JSON in str.
            val json = EncodeUtils.urlDecode(item.str)
            val cache =
                GsonUtils.fromJson(json, DownLoadCacheEntity::class.java)
                    ?: continue

            // The first task that matches the package name and has a resumable file is
            // returned. Later matches are not examined.
            if (cache.packageName == packageName &&
                DownLoadUtils.hasResumableFile(item)
            ) {
                return Pair(item, cache)
            }
        }
        return null
    }

    /**
     * Errors are handled as in initGameDetails, and a TOKEN_ERROR status finishes the screen. On
     * success the callback receives a pair of task id and file path; a null pair keeps the
     * previous values.
     */
    private fun downloadGame() {
        DownLoadUtils
            .fetchGameDownloadDetails(
                viewModelScope,
                model,
                gameId,
                getUC(),
                {
                    defaultErrorHandler(it)
                    if (TOKEN_ERROR == it.result.status) {
                        GameLiveEventBusUtils.getGameInfoChangeObservable().post(1)

                        finish()
                    }
                },
                {
                    if (it != null) {
                        downloadTaskId = it.first
                        filePath = it.second
                    }
                }
            )
    }

    private val downloadLabel: String
        get() {
            gameDetails.get()?.let {
                // launchServerTime is compared in seconds. Example: now 1000 s and launch 2000 s
                // give "预下载"; without details the label is "下载".
                return if ((System.currentTimeMillis() / 1000) < it.launchServerTime) {
                    "预下载"
                } else {
                    "下载"
                }
            }
            return "下载"
        }

    private fun onDownloadEvent(gid: String) {
        // Only retries when the event is for this game.
        if (gameId == gid) {
            downloadGame()
        }
    }

    private fun onGameDownloadRefresh(whatEvent: String) {
        // Matching id reloads details, benefits and welfare, which also rebuilds the button.
        if (gameId == whatEvent) {
            resetData()
        }
    }

    private fun onAriaTaskUpdate(task: DownloadTask) {
        // Ignores updates until details with download info are loaded.
        val gameDetailsEntity = gameDetails.get() ?: return

        val androidEntity = gameDetailsEntity.android ?: return

        val download = androidEntity.download ?: return

        KLog.d(".........   " + task.getState() + "    " + downloadTaskId + "    " + task.downloadEntity.id)

        // Only updates for the task this screen tracks go further, so other games' downloads do
        // not change this button.
        if (downloadTaskId != task.downloadEntity.id) {
            return
        }

        when (task.state) {
            0 -> {
                taskState = GameTaskEnum.FAIL
                buttonText.set("重试")
            }

            1 -> {
                // Unlike updateStateFromCache, a finished task goes straight to INSTALL without
                // comparing versions.
                taskState = GameTaskEnum.INSTALL
                buttonText.set("安装")
            }

            2 -> {
                taskState = GameTaskEnum.STOP
                buttonText.set("继续下载" + task.percent + "%")
                uiChange.progressEvent.setValue(task.percent)
            }

            3 -> {
                taskState = GameTaskEnum.WAIT
                buttonText.set("等待中")
            }

            4 -> {
                taskState = GameTaskEnum.RUNNING
                KLog.d("....... 下载中  " + task.convertSpeed)
                buttonText.set(
                    task.percent.toString() + "%  " + (task.convertSpeed ?: "")
                )
                uiChange.progressEvent.setValue(task.percent)
            }

            7 -> {
                // Shows "重试" plus the package size while keeping WAIT mode; a click then resumes
                // the task.
                taskState = GameTaskEnum.WAIT
                buttonText.set(
                    "重试" + CommonUtil.formatFileSize(download.packageSize.toDouble())
                )
            }
        }
    }

    private fun onApkUpdateFlagChanged(hasUpdate: Boolean) {
        // Shows the unread dot when the sticky update flag is true.
        setUnReadCircleVisible(hasUpdate)
    }

    /**
     * The event payload is ignored; any login success triggers the refetch.
     */
    private fun onLoginRefresh(@Suppress("UNUSED_PARAMETER") event: Any?) {
        viewModelScope.launch {
            fetchBenefitState()
        }
    }

    //LiveData
    class UIChangeObservable {
        /**
         * Called by initGameDetails once the loaded details are in place.
         */
        val pageEvent = SingleLiveEvent<Any>()
        val permissionEvent = SingleLiveEvent<Any>()
        /**
         * Carries a download percent; each buttonText change first resets it to 0.
         */
        val progressEvent = SingleLiveEvent<Int>()
        /**
         * Carries the result of a successful 648 benefit claim.
         */
        val obtainEvent = SingleLiveEvent<BenefitObtainResultEntity>()
        /**
         * Carries openServerType, or 0 without details.
         */
        val openServerEvent = SingleLiveEvent<Int>()
        val shareEvent = SingleLiveEvent<Any>()
    }
}
