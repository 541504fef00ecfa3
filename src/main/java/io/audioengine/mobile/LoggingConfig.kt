/*
 * Bundles the app name and version used in log tags with the engine configuration.
 */
package io.audioengine.mobile

data class LoggingConfig(
    val applicationName: String,
    val applicationVersion: String,
    val audioEngineConfig: AudioEngineConfig
)
