/*
 * Reads a typed Parcelable from a Bundle, passing the class to the getter on API 33 and up,
 * untyped below.
 */
package me.goldze.mvvmhabit.ext.bundle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableCompat(
    key: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable(key)
    }
}
