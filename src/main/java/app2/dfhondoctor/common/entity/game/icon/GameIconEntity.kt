/*
 * Parcelable holder for a game icon's file location, preview, type and pixel size, all nullable.
 */
package app2.dfhondoctor.common.entity.game.icon

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GameIconEntity(
    var url: String?,
    var thumbUrl: String?,
    var fileType: String?,
    var width: Int?,
    var height: Int?
) : Parcelable
