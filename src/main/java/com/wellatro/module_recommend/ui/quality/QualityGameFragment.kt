/*
 * Shows a banner, a scrolling background layer and a list built from viewModel.mergedItems. The
 * vertical scroller moves the background layer, and the banner is built only when the view model
 * signals that its data has loaded. One item decoration on the list adds spacing around runs of
 * GameListEntity rows. On each draw it also groups consecutive GameListEntity children into
 * CardItemEntity spans and paints each span as one white rounded card behind the rows. Both
 * decoration methods index mergedItems by adapter position, so the adapter's positions must match
 * that list.
 */
package com.wellatro.module_recommend.ui.quality

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.RecyclerView
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.module_recommend.R
import com.wellatro.module_recommend.databinding.FragmentQualityGameBinding
import com.wellatro.module_recommend.ui.banner.GameHomeBannerAdapter
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.ext.layoutinflater.createSkeletonView
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class QualityGameFragment : BaseFragment<FragmentQualityGameBinding, QualityGameViewModel>() {
    /**
     * Created once and reused on every draw of the card backgrounds.
     */
    val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Utils.getColor3(R.color.color_white)
        style = Paint.Style.FILL
    }

    /**
     * Pixel values; cardMargin is both the offset reserved above and below a game run and the
     * amount each drawn card is extended, so the card fills that gap.
     */
    val cornerRadius = ConvertUtils.dp2px(12f).toFloat()
    val cardMargin = ConvertUtils.dp2px(4f)

    /**
     * Scratch list that is rebuilt on every draw call and holds only spans of currently attached
     * children.
     */
    val cardEntities = ArrayList<CardItemEntity>()

    /**
     * 连续的游戏条目合并绘制为一张圆角卡片背景
     */
    private fun drawCardBackgrounds(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Cards span the full RecyclerView width, ignoring its padding.
        val left = 0f
        val right = parent.width.toFloat()
        val childCount = parent.childCount

        // The list is a field, so without clearing it spans from earlier frames would be drawn
        // again.
        cardEntities.clear()
        var cardEntity: CardItemEntity? = null

        // 保存当前画布状态
        val saveCount = c.save()
        try {
            // Children are visited in layout order, e.g. items [category, game, game, reserve,
            // game] yield two spans: one from the first game's top to the second game's bottom,
            // and one for the last game alone.
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                //越界
                if (position > viewModel.mergedItems.size - 1 || position < 0)
                    // A child with no adapter position (-1) or a position beyond mergedItems ends
                    // the scan, but spans collected so far are still drawn.
                    break

                val item = viewModel.mergedItems[position]
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Margins are included so the card covers the child's whole slot.
                val top = child.top - params.topMargin
                val bottom = child.bottom + params.bottomMargin

                if (item is GameListEntity) {
                    // A null cardEntity means the previous child broke the run, so a new span
                    // starts here; otherwise the open span grows downward.
                    if (cardEntity == null) {
                        cardEntity = CardItemEntity(top, bottom, true)
                        cardEntities.add(cardEntity)
                    } else {
                        cardEntity.bottom = bottom
                    }
                } else {
                    // 断开连续
                    cardEntity = null
                }
            }

            // Each span is widened by cardMargin at top and bottom, into the offsets that
            // getItemOffsets reserves at a run's edges.
            cardEntities.forEach {
                c.drawRoundRect(
                    left,
                    it.top.toFloat() - cardMargin,
                    right,
                    it.bottom.toFloat() + cardMargin,
                    cornerRadius,
                    cornerRadius, cardPaint
                )
            }
        } finally {
            // 恢复画布状态
            c.restoreToCount(saveCount)
        }

    }

    /**
     * 设置布局
     */
    override fun initComponents() {
        super.initComponents()
        binding.listener = viewModel.getRefreshListener()
        // Skeleton placeholder shown over layoutLine using the recommend-home drawable.
        showSkeletonScreen(binding.layoutLine, layoutInflater.createSkeletonView(
            Utils.getDrawable4(R.drawable.recommend_skeleton_recommend_home)
        ))

        setupBanner()
        setupScrollListener()
        setupRecyclerView()
    }

    /**
     * banner 轮播图初始化
     */
    private fun setupBanner() {
        // Indicator and corner sizes are converted from dp to px; the carousel advances every 5000
        // ms.
        binding.layoutBannerBig.banner.run {
            setLifecycleRegistry(lifecycle)
            setIndicatorStyle(4)
            setIndicatorSliderRadius(ConvertUtils.dp2px(2f))
            setIndicatorHeight(ConvertUtils.dp2px(4f))
            setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(12f))
            setIndicatorSliderColor(Utils.getColor3(R.color.color_8285a3), Utils.getColor3(R.color.color_cbcde2))
            setRoundCorner(ConvertUtils.dp2px(12f))
            setInterval(5000)
            setAdapter(GameHomeBannerAdapter())
        }
    }

    /**
     * 滚动控制
     */
    private fun setupScrollListener() {
        // The background layer is shifted by the negative scroll offset, e.g. scrollY 200 gives
        // translationY -200, so it moves up with the content.
        binding.consecutiveScroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            binding.layoutBg.translationY = -scrollY.toFloat()
        }
    }

    /**
     * 初始化列表
     */
    private fun setupRecyclerView() {
        binding.recyclerview.run {
            // 游戏条目的卡片间距与背景绘制
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Positions with no adapter position or beyond the list get no offsets.
                    if (position > viewModel.mergedItems.size - 1 || position < 0)
                        return
                    val item = viewModel.mergedItems[position]
                    val nextItem = if (position >= viewModel.mergedItems.size - 1)
                        null
                    else
                        viewModel.mergedItems[position + 1]

                    if (item is GameListEntity) {
                        // The first game in a run gets cardMargin above it and the last gets
                        // cardMargin below, while middle games get none; a one-game run matches
                        // only this first branch.
                        if (position == 0 || viewModel.mergedItems[position - 1] !is GameListEntity) {
                            outRect.set(0, cardMargin, 0, 0)
                        } else if (nextItem !is GameListEntity) {
                            outRect.set(0, 0, 0, cardMargin)
                        } else {
                            super.getItemOffsets(outRect, view, parent, state)
                        }
                    } else if (item is CategorizeRecommendItemModel && nextItem is GameListEntity) {
                        outRect.set(0, 0, 0, ConvertUtils.dp2px(12f))
                    } else if (item is QualityGameReserveItemModel) {
                        outRect.set(0, 0, 0, ConvertUtils.dp2px(12f))
                    } else
                        super.getItemOffsets(outRect, view, parent, state)
                }

                // onDraw runs before the children are drawn, so the cards sit beneath the rows.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    drawCardBackgrounds(c, parent, state)
                }
            })

            // Auto load-more helper bound to loadStateEnum; when it fires it runs loadMoreCommand.
            RecyclerViewAutoLoadMoreHelp(
                this, 5,
                viewModel.loadStateEnum,
                RecyclerViewAutoLoadMoreHelp.ModeEnum.NONE
            ) {
                viewModel.loadMoreCommand.execute()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event rebuilds the banner from the current viewModel.bannerList.
        viewModel.uiChangeObservable.bannerLoadedEvent.observe(viewLifecycleOwner) {
            //收到推荐游戏数据，初始化 banner
            binding.layoutBannerBig.banner.create(viewModel.bannerList)
        }
    }

    /**
     * The view model comes from the shared AppViewModelFactory initializer.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<QualityGameViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(QualityGameViewModel::class.java)
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }
}
