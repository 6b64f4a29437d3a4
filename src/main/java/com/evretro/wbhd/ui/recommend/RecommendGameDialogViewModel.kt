/*
 * Holds the queue of recommended games for the dialog and exposes the current game through an
 * observable field. loadGames replaces the queue and shows its first entry. nextCommand and
 * jumpCommand move through the queue and fire showEvent on each move after the first. For example,
 * loading [A, B] shows A. A next then shows B and fires showEvent. A further next finds the queue
 * empty and calls dismissPop.
 */
package com.evretro.wbhd.ui.recommend

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

import xm.xxg.http.data.DemoRepository

class RecommendGameDialogViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, savedStateRegistryOwner, bundle,model) {


    val currentGame: ObservableField<RecommendGamePopEntity?> = ObservableField()
    var uiChangeObservable: UIChangeObservable = UIChangeObservable()
    /**
     * The head of this list is the next game to show. The current game has already been removed
     * from it.
     */
    val gameQueue: MutableList<RecommendGamePopEntity> = arrayListOf()

    fun loadGames(list: List<RecommendGamePopEntity>) {
        gameQueue.clear()
        gameQueue.addAll(list)
        // An empty list leaves currentGame null and fires no event.
        currentGame.set(pollNextGame())
    }


    val nextCommand = BindingCommand<Any>({ this.showNextGame() })

    val jumpCommand = BindingCommand<Any>({ this.jumpToGame() })

    private fun showNextGame() {
        // When the queue is empty, dismissPop() runs instead and currentGame keeps the last game.
        pollNextGame()?.let { currentGame.set(it)
            uiChangeObservable.showEvent.call()
        }
            ?: dismissPop()
    }

    private fun jumpToGame() {
        // With no current game, a jump does nothing.
        val game = currentGame.get() ?: return

        ActivityManagerJumpImp.getInstance()
            .openGameDetails(mViewModel, game.linkId, false)
        // After opening the details, the dialog advances exactly as a next tap would. A jump from
        // the last game therefore also dismisses the dialog.
        nextCommand.execute()
    }

    /**
     * Removes and returns the head of the queue, or returns null when the queue is empty. This is
     * the only place the queue shrinks.
     */
    fun pollNextGame(): RecommendGamePopEntity? {
        return if (gameQueue.isNotEmpty()) {
            gameQueue.removeAt(0)
        } else null
    }
    class UIChangeObservable {
        /**
         * The payload is unused, and call() sends a null value.
         */
        val showEvent = SingleLiveEvent<Any?>()
    }
}
