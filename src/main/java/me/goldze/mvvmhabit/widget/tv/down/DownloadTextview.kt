/*
 * Draws a pill-shaped button whose fill colour, text colour and optional progress strip follow a
 * GameTaskEnum state. Callers drive it through updateTask, which stores the state and progress,
 * picks the colours and invalidates. onDraw then clips to the rounded path that onSizeChanged
 * rebuilds on each resize. Inside that clip it paints the background and the progress strip,
 * restores the canvas, and only then lets the TextView draw its text and drawables on top.
 */
package me.goldze.mvvmhabit.widget.tv.down

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface.GameTaskEnum
import app2.dfhondoctor.common.utils.BigDecimalUtils

import me.goldze.mvvmhabit.R
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.widget.tv.DrawableHorizontalCenterTextView

class DownloadTextview : DrawableHorizontalCenterTextView {
    private val path: Path = Path()
    /**
     * This starting colour is replaced as soon as the init block calls updateTask.
     */
    private val backgroundPaint: Paint = Paint().apply {
        color = Utils.getColor2(context, R.color.color_disable)
        style = Paint.Style.FILL
    }
    private val progressPaint: Paint = Paint().apply {
        color = Utils.getColor2(context, R.color.color_main)
        style = Paint.Style.FILL
    }
    /**
     * These fields must stay above the init block, because Kotlin runs property initializers and
     * init blocks in source order and initView already reads them through updateTask.
     */
    var taskEnum: GameTaskEnum = GameTaskEnum.DEFAULT
    var progress = 0
    val max = 100f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        initView()
    }

    private fun initView() {
        gravity = Gravity.CENTER
        compoundDrawablePadding = ConvertUtils.dp2px(context, 6f)
        updateTask(taskEnum)
    }


    /**
     * progress defaults to 0, so a call that passes only a state also clears any drawn progress.
     * Every branch sets backgroundPaint, and only HAS_RESERVATION changes the text colour away
     * from white.
     */
    fun updateTask(taskEnum: GameTaskEnum, progress: Int = 0) {
        this.taskEnum = taskEnum
        this.progress = progress
        var tvColor = Utils.getColor2(context, R.color.color_white)//字的颜色
        setCompoundDrawables(null, null, null, null)//最开始全部先去掉图片
        when (taskEnum) {
            GameTaskEnum.INSTALL, GameTaskEnum.WAIT, GameTaskEnum.FAIL, GameTaskEnum.DEFAULT, GameTaskEnum.UPDATE -> { //等待 失败 未安装 安装 更新
                backgroundPaint.color = Utils.getColor2(context, R.color.color_main)
            }
            GameTaskEnum.RUNNING, GameTaskEnum.STOP -> {//暂停,运行
                backgroundPaint.color = Utils.getColor2(context, R.color.color_disable)
            }
            GameTaskEnum.RESERVATION -> {//预约
                backgroundPaint.color = Utils.getColor2(context, R.color.color_ffab34)
            }
            GameTaskEnum.HAS_RESERVATION -> {//已预约
                tvColor = Utils.getColor2(context, R.color.color_ffab34)
                backgroundPaint.color = Utils.getColor2(context, R.color.color_feeedb)
            }
            GameTaskEnum.NO_DOWNLOAD -> {
                backgroundPaint.color = Utils.getColor2(context, R.color.color_main_disable)
            }
            GameTaskEnum.ONLINE_PLAY -> {
                backgroundPaint.color = Utils.getColor2(context, R.color.color_27d4e0)
            }
            else -> {
                backgroundPaint.color = Utils.getColor2(context, R.color.color_main)
            }
        }
        setTextColor(tvColor)
        invalidate()//刷新
    }


    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        val save = canvas!!.save()
        // Until onSizeChanged has run the path is empty, so neither rectangle shows; after that
        // both are cut to the rounded outline.
        canvas.clipPath(path)
        //背景
        canvas.drawRect(0f, 0f, width, height, backgroundPaint)
        //进度
        if (progress > 0) {
            // The fill width is progress / max scaled by the view width through BigDecimalUtils
            // string arithmetic, e.g. progress 37 on a 200 px view gives 0.37 × 200 = 74 px;
            // values above 100 run past the width but stay inside the clip.
            canvas.drawRect(
                    0f,
                    0f,
                    BigDecimalUtils.multiplyStrings(
                            BigDecimalUtils.divideStringsWithScale(progress.toString(), max.toString(), 2).toString(),
                            width.toString()
                    ).toFloat(), height, progressPaint
            )
        }
        canvas.restoreToCount(save)
        // This runs after the canvas is restored, so the text and compound drawables are not
        // clipped by the rounded path.
        super.onDraw(canvas)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        // Half the height gives fully rounded ends; integer division means h = 45 yields a radius
        // of 22.
        val radius = (h / 2).toFloat()
        path.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), radius, radius, Path.Direction.CCW)
    }
}
