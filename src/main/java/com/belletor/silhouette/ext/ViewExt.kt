/*
 * These extensions forward size and padding changes to ViewUtil. setViewSize works out its 10dp
 * default through Float.dp on each call that leaves out size.
 */
package com.belletor.silhouette.ext

import android.view.View
import com.belletor.silhouette.utils.ViewUtil

fun View.setViewSize(
    size: Int = 10f.dp()
) {
    ViewUtil.setViewSize(this, size)
}

fun View.setViewPadding(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    ViewUtil.setViewPadding(
        this,
        left,
        top,
        right,
        bottom
    )
}
