/*
 * Returns current over total as a fraction, not a percentage, with total as the first argument: 50
 * of 200 gives 0.25.
 */
package io.audioengine.mobile

import rx.functions.Func2

internal object PercentageOfTotalSize : Func2<Long, Long, Float> {
    override fun call(totalSize: Long, currentSize: Long): Float {
        return currentSize.toFloat() / totalSize
    }
}
