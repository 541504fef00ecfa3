package io.audioengine.mobile.config;

/**
 * Log level. Determine how verbose the logger output/
 */
public enum LogLevel {
    /**
     * No logs
     */
    NONE,
    /**
     * Log errors only
     */
    ERROR,
    /**
     * Log errors and warnings
     */
    WARNING,
    /**
     * log info, warnings and errors
     */
    INFO,
    /**
     * Log everything
     */
    VERBOSE
}
