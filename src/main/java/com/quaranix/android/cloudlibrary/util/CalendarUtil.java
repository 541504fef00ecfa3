/*
 * Does date arithmetic and builds user-facing availability text for loans and holds. Before
 * subtracting, each difference adds to the epoch millis the calendar time zone's offset at that
 * instant, so times are compared as local wall-clock values. Day counts are then rounded to the
 * nearest whole day. The text comes from the app's localized string resources through the
 * application context.
 */
package com.quaranix.android.cloudlibrary.util;

import android.content.Context;
import android.content.res.Resources;

import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

	/**
	 * The products are computed in int and widened to long; 86,400,000 fits in an int.
	 */
	public static final long MILLISECS_PER_DAY = 24 * 3600 * 1000;
	public static final long MILLISECS_PER_HOUR = 3600 * 1000;
	public static final long MILLISECS_PER_MINUTE = 60 * 1000;
	
	/**
	 * Example: 10:00 one day to 22:00 the next is 1.5 days and rounds to 2, six hours rounds to 0,
	 * and an end before the start gives a negative count.
	 */
	public static long getDifferenceInDays(Calendar startCal, Calendar endCal) {
		long startDateMillisecs = startCal.getTimeInMillis() + startCal.getTimeZone().getOffset(startCal.getTimeInMillis());
		long endDateMillisecs = endCal.getTimeInMillis() + endCal.getTimeZone().getOffset(endCal.getTimeInMillis());

		double daysDifference = (endDateMillisecs - startDateMillisecs) / (double) MILLISECS_PER_DAY;
		return Math.round(daysDifference);      
	}
	
	public static long getDifferenceInDays(long startMillisecs, long endMillisecs) {
		Calendar toCalendar = Calendar.getInstance();
		Calendar fromCalendar = Calendar.getInstance();
		
		fromCalendar.setTimeInMillis(startMillisecs);
		toCalendar.setTimeInMillis(endMillisecs);     
		
		return getDifferenceInDays(fromCalendar, toCalendar);
	}
	
	/**
	 * The argument is used as the start and now as the end, so a time in the past gives a positive
	 * count and a future time a negative one.
	 */
	public static long getDifferenceInDaysFromNow(long endMillisecs) {
		Calendar toCalendar = Calendar.getInstance();
		Calendar fromCalendar = Calendar.getInstance();
		
		fromCalendar.setTimeInMillis(endMillisecs);
		
		return getDifferenceInDays(fromCalendar, toCalendar);
	}

	/**
	 * Same local-time shift but unrounded, so 90 minutes gives 1.5.
	 */
	public static double getDifferenceInHours(Calendar startCal, Calendar endCal) {
		long startDateMillisecs = startCal.getTimeInMillis() + startCal.getTimeZone().getOffset(startCal.getTimeInMillis());
		long endDateMillisecs = endCal.getTimeInMillis() + endCal.getTimeZone().getOffset(endCal.getTimeInMillis());

		return (endDateMillisecs - startDateMillisecs) / (double) MILLISECS_PER_HOUR;
	}

	public static long getDifferenceInMilliSeconds(Calendar startCal, Calendar endCal) {
		return (endCal.getTimeInMillis() + endCal.getTimeZone().getOffset(endCal.getTimeInMillis())) 
				- (startCal.getTimeInMillis() + startCal.getTimeZone().getOffset(startCal.getTimeInMillis()));
	}
	
	/**
	 * Reads the year in the device's default time zone.
	 */
	public static String getYear(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return String.valueOf(cal.get(Calendar.YEAR));
	}
	
	public static String getAvailabilityString(long availabilityAt) {
		Calendar calendarFuture = Calendar.getInstance();
		calendarFuture.setTimeInMillis(availabilityAt);
		
		return getAvailabilityString(calendarFuture);
	}
	
	/**
	 * Null or empty input gives the fixed text "Unknown days". Any other text must be decimal
	 * epoch millis, or Long.parseLong throws NumberFormatException.
	 */
	public static String getAvailabilityString(String availabilityAt) {
		if(availabilityAt == null || availabilityAt.isEmpty()) {
			return "Unknown days";
		}
		
		return getAvailabilityString(Long.parseLong(availabilityAt));
	}
	
	
	/**
	 * Rounds the days from now to availabilityAt. More than 1 gives the plural "expires in N days"
	 * text, exactly 1 the singular, and 0 or any past date the expires-today text. Example: 1.4
	 * days ahead rounds to 1 and uses the singular.
	 */
	public static String getAvailabilityString(Calendar availabilityAt)  {
		StringBuilder availabilityString = new StringBuilder();
		Calendar calendarPast = Calendar.getInstance();
		Resources res = UtilityApplication.getAppContext().getResources();
		
		long daysDifference = CalendarUtil.getDifferenceInDays(calendarPast, availabilityAt);

		if (daysDifference > 1) {
			availabilityString.append(
					String.format("%s %d %s", 
							res.getString(R.string.ExpiresIn), 
							daysDifference, 
							res.getString(R.string.Days)));
		} else if (daysDifference == 1){
			availabilityString.append(
					String.format("%s %d %s", 
							res.getString(R.string.ExpiresIn), 
							daysDifference, 
							res.getString(R.string.Day)));
		} else {
			availabilityString.append(
					String.format("%s", 
							res.getString(R.string.ExpiresToday)));
		}
		
		return availabilityString.toString();
	}
	
	/**
	 * Returns null for null input. Unparseable text is treated as time 0, which lies in the past.
	 * Up to 24 hours ahead the hours are rounded up: 90 minutes gives 2 hours, exactly one hour
	 * gives the one-hour text, and zero or less gives the available-today text. Beyond 24 hours
	 * the days are rounded up, so 25 hours gives 2 days.
	 */
	public static String getFormattedGuaranteedAvailability(String millsSinceEpoch){
		String formattedString = null;
		Context c = UtilityApplication.getAppContext();

		if(millsSinceEpoch != null){
			// parse the millis since epoch and format the time left until then
			long expireTime = 0;
			try {
				expireTime = Long.parseLong(millsSinceEpoch);
			} catch (NumberFormatException e) {
				expireTime = 0;
			}
			long now = System.currentTimeMillis();
			long difference = expireTime - now;

			if (difference <= 24 * 60 * 60 * 1000) {
				// use hours
				int diffInHours = (int) Math.ceil(difference
						/ 1000.0 / 60.0 / 60.0);

				if (diffInHours == 1) {
					formattedString = c
							.getString(R.string.AvailableIn1Hour);
				} else if (diffInHours > 1) {
					formattedString = c.getString(
							R.string.AvailableInHours,
							diffInHours);
				} else {
					formattedString = c.getString(R.string.AvailableToday);
				}
			} else {
				// use days
				int diffInDays = (int) Math.ceil(difference
						/ 1000.0 / 60.0 / 60.0 / 24.0);

				if (diffInDays == 1) {
					formattedString = c
							.getString(R.string.AvailableIn1Day);
				} else {
					formattedString = c.getString(
							R.string.AvailableInDays,
							diffInDays);
				}
			}
		}
		return formattedString;

	}
}
