/*
 * Describes one downloadable APK by package name, version, signMd5 and fileMd5 values, size and
 * URL, made Parcelable by the generated Parcelize code.
 */
package app2.dfhondoctor.common.entity.game.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameDownloadEntity(
    var packageName: String?,
    var versionCode: Long,
    var versionName: String?,
    var signMd5: String?,
    var fileMd5: String?,
    var packageSize: Long,
    var apkUrl: String?,
) : Parcelable
