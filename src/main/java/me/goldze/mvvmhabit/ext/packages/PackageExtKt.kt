/*
 * Lists the launcher activities installed on the device and builds from them either package-name
 * strings or PackInfoEntity records carrying version code and name. Each system lookup uses the
 * flag-object overload on API 33 and up and the int-flag overload below. Failures give an empty
 * list or empty version data instead of throwing. Both list builders run the shared launcher query
 * first, then walk its results in order.
 */
@file:JvmName("PackageExtKt")

package me.goldze.mvvmhabit.ext.packages

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log

@Suppress("DEPRECATION")
fun PackageManager.queryLauncherActivities(): List<ResolveInfo> {
    //获取设备全部应用
    val intent = Intent(Intent.ACTION_MAIN)
    // Only activities declaring MAIN plus LAUNCHER match, so apps without a launcher entry are
    // left out.
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            queryIntentActivities(intent, PackageManager.GET_META_DATA)
        }
    } catch (e: Exception) {
        // Any query failure is printed and turns into an empty list, so callers simply iterate
        // nothing.
        e.printStackTrace()
        ArrayList()
    }
}

@Suppress("DEPRECATION")
fun PackageManager.getPackInfoList(): List<PackInfoEntity> {
    //获取设备全部应用
    val resolveInfoList = queryLauncherActivities()
    val list: ArrayList<PackInfoEntity> = ArrayList()
    for (info in resolveInfoList) {
        // A package with several launcher activities appears once per activity here.
        val packageName = info.activityInfo.packageName
        var versionName = ""
        // These defaults are kept when the lookup fails: an empty name and code 0.
        var versionCode = 0L
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val packageInfo = getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
                if (packageInfo != null) {
                    versionName = packageInfo.versionName ?: ""
                    versionCode = packageInfo.longVersionCode
                }
            } else {
                val packageInfo = getPackageInfo(packageName, PackageManager.GET_META_DATA)
                if (packageInfo != null) {
                    versionName = packageInfo.versionName ?: ""
                    // Below API 33 the int version code is widened to Long to fit the entity.
                    versionCode = packageInfo.versionCode.toLong()
                }
            }
        } catch (e: Exception) {
            Log.e("QAQ", "获取包名出现异常 $e")
        }
        // 如果版本名称为空
        if (TextUtils.isEmpty(versionName)) {
            versionName = ""
        }
        list.add(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                PackInfoEntity(packageName, versionCode, versionName)
            else
                PackInfoEntity(packageName, versionCode, versionName)
        )
    }
    return list
}

fun PackageManager.getPackageNames(): List<String> {
    //获取设备全部应用
    val resolveInfoList = queryLauncherActivities()
    val list: ArrayList<String> = ArrayList()
    for (info in resolveInfoList) {
        val packageName = info.activityInfo.packageName
        list.add(packageName)
    }
    return list
}
