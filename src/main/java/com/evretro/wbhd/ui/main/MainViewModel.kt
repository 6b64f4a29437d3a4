package com.evretro.wbhd.ui.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity
import app2.dfhondoctor.common.entity.version.VersionEntity
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.workflow.Node
import me.goldze.mvvmhabit.workflow.WorkFlow
import me.goldze.mvvmhabit.workflow.WorkNode
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class MainViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    defaultArgs: Bundle?,
    model: DemoRepository,
) : BaseViewModel<DemoRepository>(
    application,
    savedStateRegistryOwner,
    defaultArgs,
    model,
) {

    /**
     * Built on first access to workFlow; the init block touches it, so the flow exists once
     * construction finishes.
     */
    private val workFlowLazy = lazy(WorkFlowFactory())
    val workFlow get() = workFlowLazy.value
    fun proceedToNext() {
        workFlow.next()
    }

    // Startup steps in order: short delay, update check, recommendation popup, reserved games
    private inner class WorkFlowFactory : () -> WorkFlow {
        override fun invoke(): WorkFlow {
            return WorkFlow.Builder()
                .addNode(WorkNode(1) { runDelayStep(this@MainViewModel, it) })
                .addNode(WorkNode(2) {
                    runCheckUpdatesNode(
                        this@MainViewModel,
                        it
                    )
                })
                .addNode(WorkNode(3) { runBannerNode(this@MainViewModel, it) })
                .addNode(
                    WorkNode(4) { runReserveNode(this@MainViewModel, it) }
                )
                .build()
        }


        private fun runDelayStep(viewModel: MainViewModel, node: Node) {
            viewModel.viewModelScope.launch {
                // Fixed one-second wait before node.onCompleted(). Because it runs in viewModelScope,
                // the wait is cancelled if the ViewModel is cleared first.
                delay(1000)
                node.onCompleted()
            }
        }

        private fun runCheckUpdatesNode(viewModel: MainViewModel, node: Node) {
            runCheckUpdatesStep(viewModel, node)
        }

        private fun runBannerNode(viewModel: MainViewModel, node: Node) {
            runBannerRecommendStep(viewModel, node)
        }

        private fun runReserveNode(viewModel: MainViewModel, node: Node) {
            runReserveGameStep(viewModel, node)
        }


    }

    private fun runCheckUpdatesStep(self: MainViewModel, node: Node) {
        self.checkUpdates(node)
    }

    private fun runBannerRecommendStep(self: MainViewModel, node: Node) {
        self.loadRecommendPopupGames(node)
    }

    private fun runReserveGameStep(self: MainViewModel, node: Node) {
        self.loadReserveGameList(node)
    }

    private fun checkUpdates(node: Node) {
        viewModelScope.launch {
            val entity = handleRequest(
                block = {
                    model.getAppVersion()
                }
            )
            if (entity != null) {
                // Only a reported new version counts. A forced upgrade (isForceUpgrade == 1)
                // always opens; an optional one (0) opens only when TimeUtils.isToday is false for
                // the stored updateVersionTime. Any other flag value never opens.
                val openUpdate =
                    entity.hasNewVersion == 1 && (entity.isForceUpgrade == 1 ||
                            (entity.isForceUpgrade == 0 && !TimeUtils.isToday(
                                ProjectInfoUtils.getInstance().updateVersionTime
                            )))
                if (openUpdate) {
                    // This branch does not call node.onCompleted(); the node goes to the observer
                    // together with the entity.
                    uiChangeObservable.versionEvent.value = node to entity
                } else {
                    node.onCompleted()
                }
            } else {
                node.onCompleted()
            }
        }
    }


    private fun loadRecommendPopupGames(node: Node) {
        viewModelScope.launch {
            val resultData = handleRequest(
                block = {
                    model.getRecommendPopGames()
                }
            )
            if (resultData == null) {
                node.onCompleted()
            }
            resultData?.let { result ->
                val recommendGameList = result.list?.let { resultList ->
                    val entities = mutableListOf<RecommendGamePopEntity>()
                    resultList.forEach {
                        val time =
                            ProjectInfoUtils.getInstance().getRecommendGameListTime(it.id)
                        // Never shown yet, or frequency 2 and the last show time fails
                        // TimeUtils.isToday
                        if (time < 1 || (it.frequency == 2 && !TimeUtils.isToday(
                                time
                            ))
                        ) {
                            // The show time is saved when an entry is picked, before the UI sees
                            // it, so the next run's check already treats it as shown.
                            ProjectInfoUtils.getInstance().saveRecommendGameListTime(
                                it.id,
                                System.currentTimeMillis()
                            )
                            entities.add(it)
                        }
                    }
                    // An empty filtered list becomes null, so "nothing new to show" takes the same
                    // node.onCompleted() branch as a missing list.
                    entities.takeIf { list -> list.isNotEmpty() }
                }
                if (recommendGameList == null) {
                    node.onCompleted()
                } else {
                    // As with the version event, the node is handed over with the list instead of
                    // node.onCompleted() being called here.
                    uiChangeObservable.recommendGameEvent.value = node to recommendGameList
                }

            }
        }
    }

    private fun loadReserveGameList(node: Node) {
        val localAuth = model.getToken()
        // Without a stored token no request is made and the step calls node.onCompleted() straight
        // away.
        if (localAuth.isNullOrEmpty()) {
            node.onCompleted()
            return
        }
        val reserveGameListTime = ProjectInfoUtils.getInstance().reserveGameListTime
        if (reserveGameListTime > 1) {
            return
        }
        viewModelScope.launch {
            val resultData = handleRequest(
                block = {
                    model.getReserveHomeGames()
                }
            )
            resultData?.let { result ->
                if (result.list.isNullOrEmpty()) {
                    node.onCompleted()
                } else {
                    // A non-empty list goes to the observer with its node; an empty or null list
                    // calls node.onCompleted() instead.
                    uiChangeObservable.reserveGameEvent.value = node to result.list
                }
            }
        }
    }
    var uiChangeObservable: UIChangeObservable
    init {
        workFlow.start()
        uiChangeObservable=UIChangeObservable()
    }
    class UIChangeObservable {
        /**
         * Each event pairs its payload with the node of the step that raised it.
         */
        val versionEvent = SingleLiveEvent<Pair<Node, VersionEntity>>()
        val recommendGameEvent = SingleLiveEvent<Pair<Node, List<RecommendGamePopEntity>>>()
        val reserveGameEvent = SingleLiveEvent<Pair<Node, List<ReserveGameHomeListEntity>>>()
    }
}
