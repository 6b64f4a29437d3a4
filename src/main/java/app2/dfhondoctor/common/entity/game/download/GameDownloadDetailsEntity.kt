/*
 * Holds a game's id and name together with an optional icon poster and optional download details,
 * as one Parcelable value.
 */
package app2.dfhondoctor.common.entity.game.download

import android.os.Parcelable
import app2.dfhondoctor.common.entity.poster.PosterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameDownloadDetailsEntity(
    var gameId: String,
    var gameName: String,
    var icon: PosterEntity?,
    var download: GameDownloadEntity?
) : Parcelable
