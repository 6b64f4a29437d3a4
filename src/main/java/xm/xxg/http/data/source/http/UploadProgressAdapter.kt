/*
 * Turns ProgressRequestBody's byte counts into the listener's progress value.
 */
package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.utils.BigDecimalUtils
import xm.xxg.http.file.FileProgressListener
import xm.xxg.http.file.entity.ProgressRequestBody

class UploadProgressAdapter(private val listener: FileProgressListener?) :
    ProgressRequestBody.UploadProgressListener {
    override fun onProgress(currentLength: Long, totalLength: Long) {
        // Both lengths are converted to strings and divided by BigDecimalUtils with scale 2.
        listener?.onProgress(BigDecimalUtils.divideStringsWithScale(currentLength.toString(), totalLength.toString(), 2))
    }
}
