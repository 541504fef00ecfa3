/*
 * Converts each duration unit to a fixed number of milliseconds.
 */
package com.utility.android.base.datacontract.shared;

public enum DurationUnit {
	
	SECOND,
	MINUTE,
	HOUR,
	DAY,
	WEEK,
	MONTH,
	QUARTER,
	YEAR;
	
	public long toMilliseconds() {
		long milliseconds;
		
		switch (this) {
		case SECOND:
			milliseconds = 1000L;
			break;
		case MINUTE:
			milliseconds = 60000L;
			break;
		case HOUR:
			milliseconds = 3600000L;
			break;
		case DAY:
			milliseconds = 86400000L;
			break;
		case WEEK:
			milliseconds = 604800000L;
			break;
		// Month-based units use fixed 30-day months, so YEAR is 360 days: 12 × 2592000000 =
		// 31104000000. It is not a calendar year.
		case MONTH:
			// 30 days
			milliseconds = 2592000000L;
			break;
		case QUARTER:
			// 3 months
			milliseconds = 7776000000L;
			break;
		case YEAR:
			// 12 months
			milliseconds = 31104000000L;
			break;
		// Every constant has its own case, so this zero branch is reached only if a constant is
		// added without a case.
		default:
			milliseconds = 0L;
		}
		
		return milliseconds;
	}
}
