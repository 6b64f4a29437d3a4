/*
 * Inflates the skeleton image layout through data binding, sets the given drawable as its icon
 * variable and returns the root view.
 */
package me.goldze.mvvmhabit.ext.layoutinflater

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import me.goldze.mvvmhabit.R
import me.goldze.mvvmhabit.databinding.LayoutSkeletonImgBinding

fun LayoutInflater.createSkeletonView(picture: Drawable): View {
    // No parent and no attach, so the caller places the returned view itself.
    val inflate = DataBindingUtil.inflate<LayoutSkeletonImgBinding>(
        this,
        R.layout.layout_skeleton_img,
        null,
        false
    )
    inflate.icon = picture
    return inflate.root
}
