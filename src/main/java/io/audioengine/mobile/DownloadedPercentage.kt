/*
 * Rx combiner that turns a current and a total byte count into a percentage from 0 to 100.
 */
package io.audioengine.mobile

import rx.functions.Func2

internal object DownloadedPercentage : Func2<Long, Long, Float> {
    override fun call(currentSize: Long, totalSize: Long): Float {
        // A zero total gives 0 rather than dividing by zero; otherwise 512 of 2048 gives 25.0.
        return if (totalSize == 0L) {
            0.0f
        } else currentSize.toFloat() / totalSize * 100
    }
}
