/*
 * Hosts five management tabs, each page a fragment, in a ViewPager2 with a MagicIndicator tab
 * strip. The `tabTitles` list passed to `MagicUtils.bindViewPager` is edited in place by the
 * observers on the view model's download and update counts. Each edit is followed by
 * `resetIndicator` so the navigator rebuilds its tabs from the changed list. Opening the screen
 * also clears the APK update flag in the repository and posts `false` on the update bus.
 */
package com.wellatro.components_download.ui.manage.home

import androidx.databinding.Observable
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.components_download.R
import com.wellatro.components_download.ui.manage.download.DownManageDownloadFragment
import com.wellatro.components_download.ui.manage.install.DownManageInstallFragment
import com.wellatro.components_download.ui.manage.play.DownManagePlayFragment
import com.wellatro.components_download.ui.manage.reservation.DownManageReservationFragment
import com.wellatro.components_download.ui.manage.update.DownManageUpdateFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseVp2Adapter
import me.goldze.mvvmhabit.databinding.LayoutToolVp2Binding
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.magicindicator.MagicEntity
import me.goldze.mvvmhabit.utils.magicindicator.MagicUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import xm.xxg.http.AppViewModelFactory

class DownManageHomeActivity : BaseActivity<LayoutToolVp2Binding, DownManageHomeViewModel>() {
    companion object {
        /**
         * Opens this screen through the given view model's `startActivity`, passing no extras.
         */
        fun start(model: BaseViewModel<*>) {
            model.startActivity(DownManageHomeActivity::class.java)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<DownManageHomeViewModel>? {
        return null
    }

    /**
     * Titles must stay in the same order as the fragment classes given to the adapter. Indices 0
     * and 2 are replaced by the count observers.
     */
    val tabTitles = mutableListOf<CharSequence>(
        "下载",
        "已装",
        "更新",
        "预约",
        "玩过",
    )

    /**
     * Assigned in `initComponents`, so calling `resetIndicator` before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var commonNavigator: CommonNavigator

    /**
     * Puts the scroll state back to idle (0) and rebuilds the tabs. The reselection of the pager's
     * current page is posted to the indicator's queue so it runs after the current pass, which
     * keeps the highlight on the page that is showing.
     */
    fun resetIndicator() {
        commonNavigator.onPageScrollStateChanged(0)
        commonNavigator.notifyDataSetChanged()
        binding.magicIndicator.post {
            commonNavigator.onPageSelected(binding.vp2.currentItem)
            commonNavigator.onPageScrolled(binding.vp2.currentItem, 0f, 0)
        }
    }
    var job: Job? = null
    /**
     * Does the same as `resetIndicator` after a 500 ms wait, so it must be called from a
     * coroutine.
     */
    suspend fun notifyDataSetChanged() {
        delay(500)
        commonNavigator.onPageScrollStateChanged(0)
        commonNavigator.notifyDataSetChanged()
        binding.magicIndicator.post {
            commonNavigator.onPageSelected(binding.vp2.currentItem)
            commonNavigator.onPageScrolled(binding.vp2.currentItem, 0f, 0)
        }
    }

    override fun initComponents() {
        super.initComponents()

        var entity = MagicEntity()
        entity.setAdjustMode(false)
        commonNavigator = MagicUtils.bindViewPager(
            binding.magicIndicator,
            tabTitles,
            binding.vp2,
            entity
        )
        // A limit of 8 covers all five pages on either side, so every fragment is created and kept
        // once the pager lays them out.
        binding.vp2.offscreenPageLimit = 8
        binding.vp2.adapter = BaseVp2Adapter(
            this@DownManageHomeActivity,
            mutableListOf(
                DownManageDownloadFragment::class.java,
                DownManageInstallFragment::class.java,
                DownManageUpdateFragment::class.java,
                DownManageReservationFragment::class.java,
                DownManagePlayFragment::class.java,
            ),
            null
        )
        // Runs after the adapter is set, so the indicator selects the pager's real current item.
        resetIndicator()
        // Visiting this screen counts as seeing the update notice: the stored flag is cleared and
        // listeners are told `false`.
        AppViewModelFactory.getInstance().repository.setApkUpdateFlag(false)
        LiveEventBusUtils.observeApkUpdateInfo().post(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.downloadCount.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // SpanUtils applies the colour and size to the last appended part. A count of 3
                // gives "下载 " followed by "(3)" in grey at 14 dp; a count of 0 gives plain "下载".
                var s = if (viewModel.downloadCount.get() > 0) {
                    SpanUtils()
                        .append("下载 ")
                        .append("(${viewModel.downloadCount.get()})")
                        .setForegroundColor(Utils.getColor3(R.color.font_gray_hight_default))
                        .setFontSize(14, true)
                        .create()
                } else {
                    "下载"
                }
                // Slot 0 is the download tab, matching `DownManageDownloadFragment` in the adapter
                // list.
                tabTitles[0] = s
                resetIndicator()
            }
        })
        viewModel.updateCount.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                // Same labelling as for downloads: a count of 2 gives "更新 (2)" with the number
                // part styled, while 0 restores "更新".
                var s = if (viewModel.updateCount.get() > 0) {
                    SpanUtils()
                        .append("更新 ")
                        .append("(${viewModel.updateCount.get()})")
                        .setForegroundColor(Utils.getColor3(R.color.font_gray_hight_default))
                        .setFontSize(14, true)
                        .create()
                } else {
                    "更新"
                }
                // Slot 2 is the update tab, matching `DownManageUpdateFragment`.
                tabTitles[2] = s
                resetIndicator()
            }
        })
    }

}
