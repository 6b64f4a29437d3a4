/*
 * Shows a game's detail page: a banner pager that mixes videos and posters, a switch row that
 * jumps between banner sections, a toolbar that fades in as the page scrolls, and dialogs opened
 * by view-model events. Data arrives through GameDetailsViewModel.uiChange. pageEvent rebuilds the
 * banner and the switch, and the other events open dialogs or update the download button. The
 * player, bannerRecycler and layoutManager fields are shared by the pager callbacks, the switch
 * listener, the scroll listener and the lifecycle methods. initComponents runs initBanner before
 * initMultiSwitch and initToolbar, so the pager's inner RecyclerView is captured before those
 * listeners read it.
 */
package com.wellatro.components_game.ui.details

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import app2.dfhondoctor.common.entity.poster.PosterEntity
import app2.dfhondoctor.common.entity.video.VideoEntity
import com.blankj.utilcode.util.BarUtils
import com.elrivia.gsyplayer.GsyPlayerVideoCustomer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.socialize.UMShareAPI
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.ActivityGameDetailsBinding
import com.wellatro.components_game.ui.details.adapter.GameBannerAdapter
import com.wellatro.components_game.ui.details.dialog.permission.GamePermissionDialog
import com.wellatro.components_game.ui.gift.dialog.GiftReceiveListDialog
import com.wellatro.components_game.ui.openserver.OpenServerDialog
import com.wellatro.components_game.ui.share.ShareGameDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.ext.layoutinflater.createSkeletonView
import me.goldze.mvvmhabit.ui.photoview.PhotoViewActivity
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ListUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import me.goldze.mvvmhabit.widget.recyclerview.scroller.SmoothIndexScroller
import me.goldze.mvvmhabit.widget.sw.ms.MultiSwitchListener
import xm.dialog.entity.ShareEntity
import xm.xxg.http.AppViewModelFactory

class GameDetailsActivity : BaseActivity<ActivityGameDetailsBinding, GameDetailsViewModel>() {

    // 视频播放器
    var player: GsyPlayerVideoCustomer? = null

    // Toolbar
    var toolbarAlpha = 0

    /**
     * Last color applied to the toolbar title and icons. It starts at 0, so the first scroll event
     * always repaints, even at scrollY 0 where the evaluated color is the white start color.
     */
    var toolbarColor = 0

    var statusBarLight = false

    // 垂直海报的自动滚动
    var layoutManager: LinearLayoutManager? = null

    // 垂直海报的自动滚动
    var bannerRecycler: RecyclerView? = null

    /**
     * Pending coroutine from autoScrollMultiSwitch. Each new call cancels it, so only the latest
     * page-state change syncs the switch.
     */
    var autoScrollJob: Job? = null

    override fun getViewModelInitializer(): ViewModelInitializer<GameDetailsViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(GameDetailsViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        initBanner()
        initMultiSwitch()
        initToolbar()

        // 显示一个骨架图
        val skeletonScreen = this.layoutInflater.createSkeletonView(
            Utils.getDrawable4(
                R.drawable.game_skeleton_game_details
            )
        )
        showSkeletonScreen(binding.layoutFrame, skeletonScreen)
        // 设置任务进度
        binding.tvOnlinePlay.updateTask(EvreTroConstantsInterface.GameTaskEnum.ONLINE_PLAY)

        // 点击效果福利和简介卡片
        binding.layoutWelfareDesc.setOnClickListener { binding.tvWelfareDesc.toggle() }
        binding.layotGameDesc.setOnClickListener { binding.tvGameDesc.toggle() }

        // The callback first lets GSYVideoManager leave full-screen video. Otherwise it disables
        // itself, re-dispatches the back press so the next handler or the default finish runs, and
        // re-enables itself afterwards. Without the disable, onBackPressed would land in this same
        // callback again.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                //先退出全屏
                if (GSYVideoManager.backFromWindowFull(mActivity)) {
                    return
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The banner is recreated from contentList, so the old page's player is released first.
        // The offscreen limit equals the item count so every page stays laid out for
        // findViewByPosition in attachPlayerAt. When the list is empty it falls back to 1 instead
        // of 0.
        viewModel.uiChange.pageEvent.observe(this, Observer {
            // 释放播放器
            releasePlayer()
            // 横幅轮播
            binding.banner.setOffScreenPageLimit(if (viewModel.contentList.size > 0) viewModel.contentList.size else 1)
            binding.banner.create(viewModel.contentList)
            binding.banner.visibility = if (viewModel.contentList.isEmpty()) View.GONE else View.VISIBLE
            // 标题
            binding.tvTitle.text = viewModel.gameDetails.get()?.gameName ?: ""
            binding.tvTitle.restartMarquee()
            // 切换按钮
            updateMultiSwitch()
        })

        viewModel.uiChange.permissionEvent.observe(this, Observer {
            // 弹出权限申请弹窗
            GamePermissionDialog(viewModel.gameId).show2(supportFragmentManager)
        })

        // it is the progress value; the download button combines it with the view model's current
        // taskState.
        viewModel.uiChange.progressEvent.observe(this, Observer {
            //下载监听
            binding.tvDownload.updateTask(viewModel.taskState, it)
        })

        viewModel.uiChange.obtainEvent.observe(this, Observer {
            // 礼包列表弹窗
            GiftReceiveListDialog(it).show2(supportFragmentManager)
        })

        viewModel.uiChange.openServerEvent.observe(this, Observer {
            OpenServerDialog(viewModel.gameId, it).show2(supportFragmentManager)
        })

        viewModel.uiChange.shareEvent.observe(this, Observer {
            // Sharing does nothing until gameDetails holds a value. The markdown description is
            // rendered and flattened to plain text for the share content.
            viewModel.gameDetails.get()?.run {
                val shareEntity = ShareEntity(
                    icon = icon.thumbUrl,
                    url = shareUrl,
                    content = DatabindingUtils.renderMarkdown(gameDesc).toString(),
                    title = gameName
                )
                // 游戏分享弹窗
                ShareGameDialog(shareEntity).show2(supportFragmentManager)
            }
        })
    }

    /**
     * Called when the pager goes idle or settling. After 100 ms it highlights the switch tab at
     * the first fully visible item. A result of -1 (no item fully visible) is ignored, so the
     * switch keeps its previous tab.
     */
    private fun autoScrollMultiSwitch() {
        autoScrollJob?.cancel()
        autoScrollJob = lifecycleScope.launch {
            delay(100)
            layoutManager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it >= 0 }?.let {
                binding.multiSwitch.currentItem = it
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share SDK so its callbacks finish after the user returns from
        // a sharing app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the player before super.onDestroy, while its view is still attached.
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        val nestScroll = binding?.nestScroll
        // Resumes only if the banner is still on screen. This uses the same scrollY <=
        // banner.bottom threshold as the scroll listener, so returning to a scrolled-down page
        // does not restart the video.
        if (nestScroll != null && nestScroll.scrollY <= binding.banner.bottom) {
            resumeVideo()
        }
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    private fun isPortraitPosterAt(index: Int): Boolean {
        // An index out of range gives null, which is neither type, so the result is false.
        // Example: a poster with height 1920 and width 1080 gives true; a square poster gives
        // false.
        return binding?.banner?.data?.getOrNull(index).let {
            it !is VideoEntity && it is PosterEntity && it.height > it.width
        }
    }

    // Decided by the first video or poster in the banner
    private fun hasPortraitPoster(): Boolean {
        // Examples: [poster 1080x1920, video] gives true; [video, poster] gives false; an empty or
        // null banner list gives false.
        binding?.banner?.data?.forEach {
            if (it is VideoEntity) return false
            if (it is PosterEntity) return it.height > it.width
        }
        return false
    }

    fun pauseVideo() {
        player?.currentPlayer?.onVideoPause()
    }

    fun resumeVideo() {
        player?.currentPlayer?.onVideoResume(false)
    }

    /**
     * Finds the page's laid-out view in the inner RecyclerView and its gsy_player child. If either
     * lookup fails, player becomes null and nothing starts.
     */
    fun attachPlayerAt(index: Int) {
        player =
            bannerRecycler?.layoutManager?.findViewByPosition(index)?.findViewById<GsyPlayerVideoCustomer>(R.id.gsy_player)
        player?.run {
            startIfWifi()
        }
    }

    fun releasePlayer() {
        // The player is paused, then released, and the reference is cleared. After that, pause,
        // resume and scroll handling become no-ops until another video page is selected.
        player?.run {
            currentPlayer.onVideoPause()
            release()
        }
        player = null
    }

    private fun initBanner() {
        binding.banner.run {
            setLifecycleRegistry(lifecycle)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // The switch is synced both while the pager settles and when it goes idle.
                    // Because autoScrollMultiSwitch cancels earlier jobs, the pair collapses into
                    // one update.
                    if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_SETTLING) {
                        autoScrollMultiSwitch()
                    }
                }

                override fun onPageSelected(position: Int) {
                    KLog.d(".........   onPageSelected  $position")
                    // A video page takes over player. Any other page pauses the current video and
                    // drops the reference, so the scroll and lifecycle handlers stop driving it.
                    if (data[position] is VideoEntity) {
                        attachPlayerAt(position)
                    } else {
                        pauseVideo()
                        player = null
                    }
                }
            })
            val bannerAdapter = GameBannerAdapter()
            // Tapping a poster opens the photo viewer with every poster URL in banner order,
            // starting at the tapped one. Taps on videos are ignored.
            setOnPageClickListener { _, position ->
                val item = data[position]
                if (item is PosterEntity) {
                    PhotoViewActivity.navigateViewer(viewModel, data.asSequence().filterIsInstance<PosterEntity>()
                        .map { it.url }.toCollection(ArrayList()), item.url)
                }
            }
            setAdapter(bannerAdapter)

            // The pager's inner RecyclerView is located by searching the view tree. The item
            // decoration and both cached references are set only if it is found.
            Utils.findChildView(binding.banner, RecyclerView::class.java)?.run {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        val layoutParams = view.layoutParams
                        // Portrait posters are laid out side by side at a fixed width. The item at
                        // state.itemCount - 1 also gets a right inset so it does not touch the edge. All
                        // other items fill the pager width.
                        if (isPortraitPosterAt(position)) {
                            layoutParams.width = ConvertUtils.dp2px(110f)
                            if (position == state.itemCount - 1) {
                                outRect.right = ConvertUtils.dp2px(14f)
                            }
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        view.layoutParams = layoutParams
                    }
                })
                bannerRecycler = this
                // Stays null if the inner layout manager is not a LinearLayoutManager. The switch
                // jump and autoScrollMultiSwitch then do nothing.
                this@GameDetailsActivity.layoutManager = this.layoutManager as? LinearLayoutManager
            }
        }
    }

    private fun initMultiSwitch() {
        binding.multiSwitch.setMultiSwitchListener(object : MultiSwitchListener {
            override fun onHighlightMoving(pos: Int, percent: Float) {}

            // In the portrait layout the pager jumps without animation, and the list scrolls so
            // item pos sits at the start edge. Otherwise the inner RecyclerView is smooth-scrolled
            // to pos.
            override fun onItemSelected(pos: Int) {
                if (hasPortraitPoster()) {
                    binding.banner.setCurrentItem(pos, false)
                    layoutManager?.scrollToPositionWithOffset(pos, 0)
                } else {
                    bannerRecycler?.run {
                        SmoothIndexScroller(this).smoothScrollTo(pos, -1)
                    }
                }
            }
        })
    }

    /**
     * The local toolbarAlpha and toolbarColor shadow the fields. The locals hold the value
     * computed for the current scroll event, and the fields hold the value last applied. The page
     * starts with a transparent white background drawable, white icons and title, and the status
     * bar not in light mode.
     */
    private fun initToolbar() {
        // Toolbar
        var toolbarAlpha = 0
        var toolbarColor: Int
        val colorStart = Utils.getColor3(R.color.color_white)
        val colorEnd = Utils.getColor3(R.color.black)
        val drawable = ColorDrawable(Color.WHITE)
        drawable.alpha = toolbarAlpha
        viewModel.background.set(drawable)
        binding.ivBack.setColorFilter(colorStart, PorterDuff.Mode.SRC_IN)
        binding.ivDownload.setColorFilter(colorStart, PorterDuff.Mode.SRC_IN)
        binding.ivShare.setColorFilter(colorStart, PorterDuff.Mode.SRC_IN)
        viewModel.setTitleColorRes(R.color.color_white)
        BarUtils.setStatusBarLightMode(mActivity, false)
        binding.nestScroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            // Handle playback stops and resumes.
            if (player != null) {
                if (scrollY > binding.banner.bottom) {
                    pauseVideo()
                } else {
                    resumeVideo()
                }
            }

            // The fade distance is the top of the game info block minus the toolbar height.
            // Example: top 600 px and toolbar 150 px give 450. At scrollY 225, alpha is
            // 225*255/450 = 127.5, truncated to 127, and the color is halfway between white and
            // black.
            val bannerHeight = binding.layoutGameInfo.top - binding.tbToolbar.height
            if (scrollY > bannerHeight) {
                toolbarAlpha = 255
                toolbarColor = colorEnd
            } else {
                // 上拉 属于下滑
                // 下拉 属于上滑
                toolbarColor = ArgbEvaluator().evaluate(
                    scrollY.toFloat() / bannerHeight,
                    colorStart,
                    colorEnd
                ) as Int
                toolbarAlpha = (scrollY * 255 / bannerHeight.toFloat()).toInt()
            }
            // Only changed values are pushed to the drawable and the icon filters, so most scroll
            // events touch no views.
            if (toolbarAlpha != this.toolbarAlpha) {
                drawable.alpha = toolbarAlpha
                this.toolbarAlpha = toolbarAlpha
            }
            if (toolbarColor != this.toolbarColor) {
                binding.tvToolbarTitle.setTextColor(toolbarColor)
                //全部同一个方法，推荐写在一起
                binding.ivBack.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_IN)
                binding.ivDownload.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_IN)
                binding.ivShare.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_IN)
                this.toolbarColor = toolbarColor
            }

            // statusBarLight mirrors the value last passed to BarUtils.setStatusBarLightMode, starting from the false
            // set in initToolbar. The bar is only switched when the scroll crosses the toolbar
            // height.
            val lowBanner = scrollY > binding.tbToolbar.height
            if (lowBanner != statusBarLight) {
                BarUtils.setStatusBarLightMode(mActivity, lowBanner)
                statusBarLight = lowBanner
            }
        }
    }

    /**
     * Tab labels depend on how many screenshots there are compared with banner items. With no
     * screenshots, only "宣传片" is shown. Example: 3 items and 2 screenshots gives both labels. With
     * 2 items and 2 screenshots, only "宣传图" is shown.
     */
    private fun updateMultiSwitch() {
        if (ListUtils.isEmpty(viewModel.contentList)) {
            binding.multiSwitch.visibility = View.GONE
        } else {
            binding.multiSwitch.visibility = View.VISIBLE
            val screenCount = viewModel.gameDetails.get()?.screenshots?.size ?: 0
            binding.multiSwitch.setItemsArray(
                when {
                    screenCount < 1 -> arrayOf("宣传片")
                    viewModel.contentList.size > screenCount -> arrayOf(
                        "宣传片", "宣传图"
                    )

                    else -> {
                        arrayOf("宣传图")
                    }
                }
            )
        }
    }

    companion object {
        fun start(context: Context, id: String, autoDownload: Boolean = false) {
            // Passes the game id and the autoDownload flag as intent extras under the IntentConfig
            // keys.
            context.startActivity(Intent(context, GameDetailsActivity::class.java).apply {
                putExtra(IntentConfig.id, id)
                putExtra(IntentConfig.autoDownload, autoDownload)
            })
        }

        fun startWithModel(model: BaseViewModel<*>, id: String, autoDownload: Boolean = false) {
            // Same extras as start, launched through the view model's startActivity with a Bundle,
            // for callers that hold a view model rather than a Context.
            model.startActivity(
                GameDetailsActivity::class.java, Bundle().apply {
                    putString(IntentConfig.id, id)
                    putBoolean(IntentConfig.autoDownload, autoDownload)
                }
            )
        }
    }
}
