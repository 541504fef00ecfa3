/*
 * Static helpers for joining strings with commas and formatting a millisecond duration as a clock
 * time.
 */
package io.audioengine.mobile.persistence.util;

import java.util.List;

public class StringUtils {

    public static String concatAttributeList(List<String> list) {
        StringBuffer sb = new StringBuffer();
        for (String s : list) {
            // For ["a", "b"] the buffer holds ", a, b" and substring(2) drops the leading
            // separator, giving "a, b"; an empty list gives "".
            sb.append(", " + s);
        }
        if (sb.length() > 0) {
            return sb.substring(2);
        } else {
            return sb.toString();
        }
    }

    public static String getTimeString(final long millis) {
        StringBuffer buf = new StringBuffer();

        // For 3,723,000 ms this yields 1 hour, 2 minutes and 3 seconds, shown as "01:02:03"; with
        // zero hours the hour field is left out, so 65,000 ms gives "01:05".
        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) (((millis % (1000 * 60 * 60)) / (1000 * 60)));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        if (hours != 0) {
            buf
                    .append(String.format("%02d", hours))
                    .append(":");
        }

        buf
                .append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));


        return buf.toString();
    }
}
