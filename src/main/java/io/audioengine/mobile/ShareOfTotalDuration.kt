package io.audioengine.mobile

import rx.functions.Func2

internal object ShareOfTotalDuration : Func2<Long, Long, Float> {
    override fun call(total: Long, chapterDuration: Long): Float {
        // Unlike DownloadedDurationPercentage, this returns a 0..1 fraction with no zero guard.
        return chapterDuration.toFloat() / total
    }
}
