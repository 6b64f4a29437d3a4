/*
 * Shows recommended games one at a time in a dialog that cannot be closed by tapping outside it.
 * On setup it hands the list to the view model. Each time the view model fires showEvent, it fades
 * the background image out over 250 ms and back in over 250 ms, so each switch takes about 500 ms.
 */
package com.evretro.wbhd.ui.recommend

import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity

import com.evretro.wbhd.databinding.DialogRecommendGameBinding

import me.goldze.mvvmhabit.base.BaseDialog

import xm.xxg.http.AppViewModelFactory

class RecommendGameDialog(
    val recommendList: List<RecommendGamePopEntity>
) : BaseDialog<DialogRecommendGameBinding, RecommendGameDialogViewModel>() {

    override fun initComponents() {
        super.initComponents()
        setOutCancel(false)
        // loadGames sets the first game without firing showEvent, so the background fades only
        // when the dialog moves to a later game.
        viewModel.loadGames(recommendList)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The observer is tied to viewLifecycleOwner, so events stop arriving once the dialog's
        // view is destroyed.
        viewModel.uiChangeObservable.showEvent.observe(viewLifecycleOwner) { fadeOutBackground(it) }
    }

    /**
     * The fade-in is chained from the fade-out's end action, so the two animations run one after
     * the other rather than at the same time.
     */
    private fun fadeOutBackground(nextAction: Any?) {
        binding?.ivBg?.animate()
            ?.alpha(0f)
            ?.setDuration(250L)
            ?.withEndAction {
                fadeInBackground()
            }
            ?.start()
    }
    private fun fadeInBackground() {
        binding?.ivBg?.animate()
            ?.alpha(1f)
            ?.setDuration(250L)
            ?.start()
    }


    override fun getViewModelInitializer(): ViewModelInitializer<RecommendGameDialogViewModel>? {
        return AppViewModelFactory.getInstance()
            .createInitializer(RecommendGameDialogViewModel::class.java)
    }
}
