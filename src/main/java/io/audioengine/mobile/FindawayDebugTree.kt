package io.audioengine.mobile

import android.util.Log
import timber.log.Timber

/** Implementation of a [Timber.Tree] with configurable rules. */
internal class FindawayDebugTree(private val loggingConfig: LoggingConfig) : Timber.DebugTree() {

    /**
     * The logcat tag is prefixed with the application name and version, e.g.
     * name/version/io.audioengine.mobile.SomeClass.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, "${loggingConfig.applicationName}/${loggingConfig.applicationVersion}/$tag", message)
    }

    /**
     * The tag is the caller's class name from createStackElementTag, so only library classes pass.
     * A null tag throws.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // We want to ignore any logs that do not come from the library.
        if (!tag!!.contains("io.audioengine.mobile")) {
            return false
        }

        // Otherwise, they should only be logged if the log level has been set to
        // include it.
        return when {
            // Each level admits its own priority and every higher one. NONE and any other value
            // reach else and log nothing.
            loggingConfig.audioEngineConfig.logLevel() == LogLevel.ERROR -> {
                priority == Log.ERROR
            }

            loggingConfig.audioEngineConfig.logLevel() == LogLevel.WARNING -> {
                priority == Log.WARN || priority == Log.ERROR
            }

            loggingConfig.audioEngineConfig.logLevel() == LogLevel.INFO -> {
                priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR
            }

            loggingConfig.audioEngineConfig.logLevel() == LogLevel.DEBUG -> {
                priority == Log.DEBUG || priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR
            }

            loggingConfig.audioEngineConfig.logLevel() == LogLevel.VERBOSE -> {
                true
            }

            // To disable logs, either don't plant the tree (logtype.none) or
            // just return false for any log priority.
            else -> false
        }
    }

    /**
     * Keeps the fully qualified class name so that the package check in isLoggable can match it.
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format("%s", element.className)
    }
}
