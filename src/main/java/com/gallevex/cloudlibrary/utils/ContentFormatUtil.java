/*
 * Formats a millisecond duration as hours:minutes:seconds, zero-padding each field below 10, and
 * a file size for display.
 */
package com.gallevex.cloudlibrary.utils;

import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;

public class ContentFormatUtil {

    /**
     * The size in bytes, KB, MB... without parentheses, e.g. "1.50 MB"; the formatting is the
     * shared one of ContentTypeHelper.
     */
    public static String convertFileSizeNoParenthesis(Long fileSizeBytes) {
        return ContentTypeHelper.convertFileSizeNoParenthesis(fileSizeBytes);
    }

    public static String getFormattedDuration(Long durationMillis) {
        String duration = "";

        if (durationMillis != null) {
            // Larger units are removed first: 3,723,000 ms gives 1 h, 2 min and 3 s, printed
            // "01:02:03". A null duration returns an empty string.
            long hours = durationMillis / 1000 / 60 / 60;
            long minutes = (durationMillis - (hours * 1000 * 60 * 60)) / 1000 / 60;
            long seconds = (durationMillis - (hours * 1000 * 60 * 60) -(minutes * 1000 * 60)) / 1000;


            duration = hours < 10 ? "0" + hours : String.valueOf(hours);
            duration += ":";
            duration += minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            duration += ":";
            duration += seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        }
        return duration;
    }
}
