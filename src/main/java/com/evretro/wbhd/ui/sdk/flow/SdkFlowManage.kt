/*
 * Keeps one floating view, inflated once over a MutableContextWrapper around the application, and
 * moves it between activities' content frames. attachToActivity points the wrapper at the new
 * activity, detaches the view from its old parent and adds it to that activity. onActivityDestroy
 * and restoreAppContext point the wrapper back at the application and detach the view, so it does
 * not keep a destroyed activity as its context. A tap reported by the drag listener launches the
 * app whose package name was set. Until setPackageName gives a non-empty name, attaching does
 * nothing.
 */
package com.evretro.wbhd.ui.sdk.flow

import android.app.Activity
import android.content.MutableContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.evretro.wbhd.R
import com.evretro.wbhd.app.XApplication
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.widget.floatview.DragTouchListener

object SdkFlowManage {

    /**
     * The wrapper lets the base context be swapped later without inflating again; the null parent
     * means layout params are only supplied when the view is added.
     */
    private val floatViewLazy = lazy {
        LayoutInflater.from(MutableContextWrapper(XApplication.getInstance()))
            .inflate(R.layout.layout_sdk_flow, null)
    }

    private val iconViewLazy: Lazy<ImageView> =
        lazy { getFloatView().findViewById<ImageView>(R.id.icon_sdk)!! }

    /**
     * Runs on first use of the object, which also forces inflation, so every caller gets a view
     * that already handles touches.
     */
    init {
        getFloatView().setOnTouchListener(
            DragTouchListener(
                true, 2, BindingCommand<MotionEvent> { motionEvent: MotionEvent -> onFloatClick(motionEvent) }
            )
        )
    }

    private var packageName: String? = ""

    fun onFloatClick(motionEvent: MotionEvent) {
        // A null or empty name ignores the tap.
        if (packageName.isNullOrEmpty().not())
            AppUtils.launchApp(packageName)
    }

    fun getFloatView(): View {
        return floatViewLazy.value
    }

    fun getIconView(): ImageView {
        return iconViewLazy.value
    }

    /**
     * 获取内容 ViewGroup，用于添加/移除悬浮窗
     */
    fun getContentGroup(activity: Activity): ViewGroup {
        return activity.findViewById<ViewGroup>(android.R.id.content)!!
    }

    fun onActivityDestroy(activity: Activity) {
        KLog.d(".....准备移除 ${activity.localClassName}")
        val baseContext =
            (getFloatView().context.takeIf { it is MutableContextWrapper } as? MutableContextWrapper)?.baseContext
        // Only the activity currently backing the view triggers a restore; destroying any other
        // activity leaves the view where it is.
        if (baseContext is Activity && baseContext == activity) {
            restoreAppContext()
        }
    }

    /**
     * 设置SDK应用包名，未设置时，不展示悬浮窗
     */
    fun setPackageName(packageName: String?) {
        this.packageName = packageName
        try {
            // A null name keeps the old icon. A failure to load the icon is swallowed, but the
            // name is still stored, so attaching still works.
            packageName?.let { getIconView().setImageDrawable(AppUtils.getAppIcon(it)) }
        } catch (exception: Exception) {
        }
    }

    // 恢复到 Application 上下文，并确保视图从父容器移除
    fun restoreAppContext() {
        val ctx = getFloatView().context
        if (ctx is MutableContextWrapper) {
            ctx.baseContext = XApplication.getInstance()
        }
        removeFloatView()
    }


    fun removeFloatView() {
        val parent = getFloatView().getParent()
        if (parent != null) {
            if (parent is ViewGroup) {
                KLog.d("移除了悬浮view")
                parent.removeView(getFloatView())
            }
        }
    }

    // 让某个 Activity 承载悬浮窗视图
    fun attachToActivity(activity: Activity) {
        if (packageName.isNullOrEmpty()) return
        if (getFloatView().context === activity) {
            KLog.d("!2222222")
            return
        }
        val ctx = getFloatView().context
        val base = (ctx as? MutableContextWrapper)?.baseContext
        // The view is already hosted by this activity, so re-adding it is skipped.
        if (base === activity) {
            KLog.d("!1111")
            return
        }
        // 从旧父容器移除
        val content = getContentGroup(activity)
        // The view is detached first because a view cannot be added to a second parent.
        removeFloatView()

        // 切换承载 Activity
        if (ctx is MutableContextWrapper) {
            KLog.d("!22222")
            ctx.baseContext = activity
        }
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Places the view on the right edge, centred vertically, inside the activity's content
        // frame.
        lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        content.addView(getFloatView(), lp)
        KLog.d(".....添加了悬浮view  ${activity.localClassName}")
    }
}
