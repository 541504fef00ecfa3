/*
 * Converts downloaded and total amounts into a percentage, giving 0 when total is null or zero.
 */
package io.audioengine.mobile

import rx.functions.Func2

internal object DownloadedDurationPercentage : Func2<Long, Long, Float> {
    override fun call(downloaded: Long, total: Long?): Float {
        return if (total != null && total != 0L) {
            (downloaded.toFloat() / total) * 100
        } else {
            0f
        }
    }
}
