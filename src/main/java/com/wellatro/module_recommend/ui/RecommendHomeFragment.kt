/*
 * Hosts the recommend home screen: a three-tab pager over the quality, new and ranking game
 * fragments, plus a badge and search and download-manager buttons. initComponents builds the
 * pager, sets the badge from the stored update-unread flag and wires the buttons.
 * initViewObservable then subscribes to the sticky update-info event, which drives the same badge
 * through setUnReadVisible.
 */
package com.wellatro.module_recommend.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.module_recommend.R
import com.wellatro.module_recommend.databinding.FragmentRecommendHomeBinding
import com.wellatro.module_recommend.ui.new_.NewGameFragment
import com.wellatro.module_recommend.ui.quality.QualityGameFragment
import com.wellatro.module_recommend.ui.ranking.RankingGameFragment
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseVp2Adapter
import me.goldze.mvvmhabit.utils.magicindicator.MagicEntity
import me.goldze.mvvmhabit.utils.magicindicator.MagicUtils
import xm.xxg.http.AppViewModelFactory

class RecommendHomeFragment: BaseFragment<FragmentRecommendHomeBinding,RecommendHomeViewModel>(){

    /**
     * Shows the badge for true and removes it for false. Both the stored update-unread flag and the
     * update-info event feed it.
     */
    fun setUnReadVisible(apkUpdateUnread: Boolean) {
        binding.ivUnRead.visibility = if (apkUpdateUnread) View.VISIBLE else View.GONE;
    }

    fun initViewPage2(){
        // Tab titles must stay in the same order as the fragment classes given to the adapter
        // below, because the indicator pairs titles with pages by index.
        val labels = listOf("精选","新游","排行")

        // The selected tab's text grows from 16 to 19 and changes color. The indicator and
        // background are both transparent, so text size and color are the only highlight.
        MagicUtils.bindViewPager(binding.magicIndicator, labels, binding.vp2,MagicEntity().apply {
            setNormalSize(16)
            setSelectedSize(19)
            setNormalColor(R.color.font_gray_low_default)
            setSelectedColor(R.color.font_title_default)
            setIndicatorColor(R.color.transparent)
            setBackgroundColor(R.color.transparent)
        },false);

        binding.vp2.let {
            // With only three pages, a limit of 3 keeps every page's fragment alive instead of
            // recreating it on each tab switch.
            it.offscreenPageLimit = 3
            it.adapter = BaseVp2Adapter(mFragment,listOf(QualityGameFragment::class.java,NewGameFragment::class.java,RankingGameFragment::class.java) as List<Class<Any>>,null)
            it.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // once the pager settles, swiping is turned off
                    if (state == ViewPager2.SCROLL_STATE_IDLE){
                        it.isUserInputEnabled = false
                    }
                }
            })
        }
        binding.layoutFrame.setViewPage2(binding.vp2)
    }

    override fun initComponents() {
        super.initComponents()
        initViewPage2()
        // The initial badge comes from the repository flag, so it is correct before any update
        // event arrives.
        setUnReadVisible(viewModel.model.isApkUpdateUnread())

        // applySingleDebouncing ignores further taps inside its debounce window, so a quick double
        // tap opens only one screen.
        ClickUtils.applySingleDebouncing(binding.ivRight) {
            ActivityManagerJumpImp.getInstance()
                .openDownloadManager(viewModel)
        }
        ClickUtils.applySingleDebouncing(binding.ivSearch) {
            ActivityManagerJumpImp.getInstance().openSearch(viewModel)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // observeSticky hands the last posted value to this observer at once and stops delivery
        // when the view lifecycle ends, so a recreated view reapplies the latest state.
        LiveEventBusUtils.observeApkUpdateInfo().observeSticky(viewLifecycleOwner, Observer<Boolean> {
            // This can override the visibility set from isApkUpdateUnread in initComponents.
            setUnReadVisible(it)
        })
    }

    override fun getViewModelInitializer(): ViewModelInitializer<RecommendHomeViewModel> {
       return AppViewModelFactory.getInstance().createInitializer(RecommendHomeViewModel::class.java)
    }

    override fun useLoadSirActivity(): Boolean = true
}
