/*
 * Converts Joda DateTime values to and from epoch milliseconds for Room, in both Long and double
 * forms. The double forms delegate to the Long ones. Reading truncates toward zero, so 1500.9
 * becomes 1500 ms. Every value read back carries the UTC zone, whatever zone it was written with,
 * while the instant itself is kept.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTypeConverter {

    @TypeConverter
    static public DateTime toDate(double time){
        // boxed so the Long overload is chosen instead of this one
        return toDate(Long.valueOf((long) time));
    }

    @TypeConverter
    static public double toDouble(DateTime date){
        Long millis = toLong(date);
        return millis == null ? Double.NaN : millis;
    }

    @TypeConverter
    static public DateTime toDate(Long timestamp){
        if(timestamp != null ){
            return new DateTime(timestamp, DateTimeZone.UTC);
        }
        return null;
    }

    @TypeConverter
    static public Long toLong(DateTime date) {
        return (date == null ? null : date.getMillis());
    }
}
