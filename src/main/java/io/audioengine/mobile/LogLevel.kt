package io.audioengine.mobile

/**
 * Configurable logging rules for the library.
 */
enum class LogLevel {
    /**
     * Turn off library logging.
     */
    NONE,

    /**
     * Only errors logged.
     */
    ERROR,

    /**
     * Only warnings and above logged.
     */
    WARNING,

    /**
     * Informational messages, warnings, and errors.
     */
    INFO,

    /**
     * Debug messages, informational messages, warnings, and errors. This
     * level is less granular than [LogLevel.VERBOSE].
     */
    DEBUG,

    /**
     * Log all the things.
     */
    VERBOSE
}
