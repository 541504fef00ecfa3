package com.pspdfkit.reader.util

/**
 * Passes each change on to the wrapped tracker, then tells the listener the weighted progress.
 */
class NotifyingProgressTracker(private val tracker: ScaledProgressTracker, private val listener: (Int) -> Unit) {

    fun progressChange(progress: Int) {
        tracker.progressChange(progress)
        listener(tracker.progress())
    }

    fun progress(): Int = tracker.progress()
}
