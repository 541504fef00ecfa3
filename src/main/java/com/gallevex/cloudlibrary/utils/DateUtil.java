/*
 * Turns epoch milliseconds into display strings, either with a fixed month-day-year pattern or
 * with the device's own date and time formats.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.gallevex.cloudlibrary.R;
import com.quaranix.android.cloudlibrary.util.UIUtil;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final String DATE_PATTERN = "MMM dd, yyyy";

    /**
     * The pattern gives an abbreviated month, a two-digit day and a four-digit year, read in the
     * device's default time zone.
     */
    public static String formatDate(long millis) {
        return formatDate(millis, DATE_PATTERN);
    }

    public static String formatDate(long millis, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return DateFormat.format(pattern, cal).toString();
    }

    /**
     * Audio position or duration as [h:]m:ss, hours always shown when showHours is set.
     */
    public static String getTimeString(long milliseconds, boolean showHours) {
        return UIUtil.getTimeString(milliseconds, showHours);
    }

    /**
     * How long ago the date was: seconds under a minute, minutes under an hour, hours under a day,
     * days beyond.
     */
    public static String formatMessageTimeAgo(Context context, Date date) {
        long elapsed = System.currentTimeMillis() - date.getTime();
        if (elapsed < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.SecondsAgo, (int) (elapsed / 1000.0));
        } else if (elapsed < DateUtils.HOUR_IN_MILLIS) {
            return context.getString(R.string.MinutesAgo, (int) (elapsed / 1000.0 / 60.0));
        } else if (elapsed < DateUtils.DAY_IN_MILLIS) {
            return context.getString(R.string.HoursAgo, (int) (elapsed / 1000.0 / 60.0 / 60.0));
        } else {
            return context.getString(R.string.DaysAgo, (int) (elapsed / 1000.0 / 60.0 / 60.0 / 24.0));
        }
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
