package io.audioengine.mobile

import android.util.Log
import timber.log.Timber

/**
 * Implementation of a [Timber.Tree] that logs only error messages to LogCat.
 */
internal class FindawayTree(private val loggingConfig: LoggingConfig) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        android.util.Log.println(priority, tag, message)
    }

    /**
     * Only ERROR passes, whatever log level loggingConfig holds.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority == Log.ERROR
    }
}
