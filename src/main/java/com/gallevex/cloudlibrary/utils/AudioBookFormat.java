/*
 * Format of a stored audiobook, kept by Room as its format string (AudioBookFormatConverter).
 */
package com.gallevex.cloudlibrary.utils;

public enum AudioBookFormat {
    MP3("mp3");

    private final String format;

    AudioBookFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * The format whose string matches, ignoring case; null for null or an unknown string.
     */
    public static AudioBookFormat getBookFormat(String format) {
        for (AudioBookFormat audioBookFormat : values()) {
            if (audioBookFormat.format.equalsIgnoreCase(format)) {
                return audioBookFormat;
            }
        }
        return null;
    }
}
