/*
 * Reads a typed Parcelable extra from an Intent, using the class-checked getter on API 33 and up
 * and the untyped one below.
 */
package me.goldze.mvvmhabit.ext.intent

import android.content.Intent
import android.os.Build
import android.os.Parcelable

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableExtraCompat(
    key: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }
}
