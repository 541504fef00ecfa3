/*
 * Turns epoch milliseconds into display strings, either with a fixed month-day-year pattern or
 * with the device's own date and time formats.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class DateUtil {

    private static final String DATE_PATTERN = "MMM dd, yyyy";

    /**
     * The pattern gives an abbreviated month, a two-digit day and a four-digit year, read in the
     * device's default time zone.
     */
    public static String formatDate(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return DateFormat.format(DATE_PATTERN, cal).toString();
    }

    public static String getDeviceFormattedDate(Context context, long tsLong) {
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        return dateFormat.format(tsLong);
    }

    public static String getDeviceFormattedTime(Context context, long tsLong) {
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
        return dateFormat.format(tsLong);
    }

}
