/*
 * Extension functions that turn dp and sp values into whole-pixel ints and read the screen width
 * or height. Each one hands its work straight to DensityUtil.
 */
package com.belletor.silhouette.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belletor.silhouette.utils.DensityUtil

// float的dp转px
fun Float.dp(): Int {
    return DensityUtil.dp2px(this)
}

// int的dp转px
fun Int.dp(): Int {
    return DensityUtil.dp2px(this)
}


fun AppCompatActivity.activityScreenWidth(): Int {
    return DensityUtil.getScreenWidth(applicationContext)
}

/**
 * requireContext throws if the fragment is not attached yet, so only call this while it is
 * attached.
 */
fun Fragment.fragmentScreenHeight(): Int {
    return DensityUtil.getScreenHeight(requireContext())
}

fun AppCompatActivity.activityScreenSize(): Int {
    return DensityUtil.getScreenWidth(applicationContext)
}

fun Fragment.fragmentScreenWidth(): Int {
    return DensityUtil.getScreenWidth(requireContext())
}

// float的sp转px
fun Float.sp(): Int {
    return DensityUtil.sp2px(this)
}

// int的sp转px
fun Int.sp(): Int {
    return DensityUtil.sp2px(this)
}
