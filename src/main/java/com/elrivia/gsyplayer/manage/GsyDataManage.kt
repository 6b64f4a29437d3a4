/*
 * A process-wide singleton holding two mutable flags that both start as true.
 */
package com.elrivia.gsyplayer.manage

object GsyDataManage {

    var playbackFlag = true

    var cacheFlag = true

}
