/*
 * Keeps one floating view that moves between activities and, when tapped, opens the package name
 * last stored. showPackageIcon stores the name and sets the icon. attachToActivity points the
 * view's MutableContextWrapper at the activity and adds the view to its content frame, and does
 * nothing while the name is null or empty. detachFromActivity and resetToAppContext point the
 * wrapper back at the application and remove the view.
 */
package com.evretro.wbhd.ui.h5.flow

import android.app.Activity
import android.content.MutableContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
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

object H5FlowManage {
    // Inflated with a swappable context so the view can move between activities
    val floatView: View by lazy {
        LayoutInflater.from(MutableContextWrapper(XApplication.getInstance())).inflate(R.layout.layout_sdk_flow, null)
    }

    /**
     * Reading floatView here forces the lazy inflation as soon as the object is first used.
     */
    init {
        // Tapping the floating view launches the stored package
        floatView.setOnTouchListener(
            DragTouchListener(
                true,
                BindingCommand<Any?> {
                    launchPackage()
                }
            )
        )
    }

    val ivIcon by lazy { floatView.findViewById<ImageView>(R.id.icon_sdk) }
    private var packageName: String? = ""

    fun launchPackage() {
        if (!packageName.isNullOrEmpty()) {
            // packageName is a mutable property, so no smart cast applies and the !! relies on the
            // check above.
            AppUtils.Z(packageName!!)
        }
    }

    fun getContentView(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)

    fun detachFromActivity(activity: Activity) {
        // Resets only when the view belongs to this activity, so a late detach from an old
        // activity does not pull the view out of the new one.
        if ((floatView.context is MutableContextWrapper) && (floatView.context as MutableContextWrapper).baseContext == activity) {
            resetToAppContext()
        }
    }

    fun showPackageIcon(packageName: String?) {
        this.packageName = packageName
        if (packageName != null) {
            try {
                // Any exception from getAppIcon leaves the previous drawable in place; a null name
                // is stored but also keeps the old icon.
                ivIcon.setImageDrawable(AppUtils.getAppIcon(packageName))
            }catch (e:Exception){

            }
        }
    }

    fun resetToAppContext() {
        if (floatView.context is MutableContextWrapper) {
            (floatView.context as MutableContextWrapper).baseContext = XApplication.getInstance()
        }
        removeFloatView()
    }

    fun removeFloatView() {
        val parent = floatView.parent
        if (parent != null && parent is ViewGroup) {
            KLog.d("移除了悬浮view")
            parent.removeView(floatView)
        }
    }

    fun attachToActivity(activity: Activity) {
        if (packageName.isNullOrEmpty()) {
            return
        }
        if (floatView.context == activity) {
            return
        }
        if (floatView.context is MutableContextWrapper && (floatView.context as MutableContextWrapper).baseContext == activity) {
            return
        }
        val group = getContentView(activity)
        // A View can have only one parent, so it is removed from the previous activity before
        // addView.
        removeFloatView()
        if (floatView.context is MutableContextWrapper) {
            KLog.d("!22222")
            (floatView.context as MutableContextWrapper).baseContext = activity
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        group.addView(floatView, layoutParams)
        KLog.d(".....添加了悬浮view  " + activity.localClassName)

    }
}
