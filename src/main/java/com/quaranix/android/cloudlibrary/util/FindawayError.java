package com.quaranix.android.cloudlibrary.util;

/**
 * Helper class for Findaway error messages.
 */
public class FindawayError {

    /**
     * Invalid session errors.
     */
    public static final Integer INVALID_SESSION = 4011;

    /**
     * Content not found error.
     */
    public static final String CONTENT_NOT_FOUND = "Content not found.";
}
