package io.audioengine.mobile

import android.content.Context

/**
 * Interface wrapping the required configuration components for an [AudioEngine]
 */
interface AudioEngineConfig {
    /**
     * Read by the module on every request, so a changed context is picked up without rebuilding
     * the client.
     */
    fun context() : Context
    fun logLevel() : LogLevel
    fun version() : String
    fun sessionId() : String
}
